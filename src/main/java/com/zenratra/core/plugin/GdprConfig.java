/*
 * Holds the plugin's shared settings as public static fields, which GdprManager and other classes
 * read and write directly with no synchronization, so a write anywhere is seen by every caller for
 * the life of the process. Small helpers build config, seed, image and plain URLs from a host and
 * a package name, and one parses a country-weight string into geoWeights. GdprManager writes
 * persisted copies of some flags to AppContextHolder.prefs.
 */
package com.zenratra.core.plugin;

import android.text.TextUtils;

import gamecode.client.ApiUrls;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/**
 * The type Gdpr config.
 */
public final class GdprConfig {
    public static String dName;
    public static String cName;
    public static String nName;
    public static String mName;
    public static String lName;
    public static String selfAdHost;
    public static String kName;
    public static String oName;

    public static String rText;
    public static String tText;

    public static String wText = "";
    public static String xText = "";

    public static String vText;
    public static String uText;
    public static String installChannel;
    public static HashSet<String> seenSet= new HashSet<>();

    public static Map<String, ConfigItem> itemMap = new HashMap<>();

    public static String language = "en";

    public static String geoCountry = "";
    public static int minAge = 2;

    //-1==default 1==IsEU
    public static int isEu = -1;

    /**
     * Set by setEnabled. It gates both the delayed fallback in GdprManager.init and the dialog
     * check after each geo refresh.
     */
    public static boolean canShow = true;
    public static boolean agreePolicy = false;

    public static boolean enabledFlag = true;

    public static int userAge = 20;
    /**
     * Becomes true once setPolicyAgreed runs, whichever answer was given. While it is false,
     * showDialogIfEu may show the dialog and init's delayed fallback reports disagree.
     */
    public static boolean confirmGdpr = false;//default is false
    public static String supportEmail = "contactmail.example";

    public static long firstTime = 0;
    public static long nextTime = 0;

    public static String userID = "";

    /** The caller's IP and its feature tag, from the geo service (GeoUpdater). */
    public static String ip;
    public static String ipFeature;
    /** The app key: in the ad-config URL and the key of its body's encoding (AdConfigManager). */
    public static String appKey = "";
    public static int requestTimeout;

    //method----------------------------------------------------------------------------------------
    public static String getGeoUrl() {
        return "https://spatial.geo-service.example/getgeo";
    }
    public static String buildV3Url(String config_host, String appkey, String config_name, String packageName) {
        return "http://" + config_host + "/v3/1/" + appkey + "/" + config_name + "/" + packageName + "?t=" + getTimeSuffix();
    }

    public static String buildSynseedUrl(String config_host, String appkey, String config_name, String packageName){
        return "http://" + config_host + "/v3/synseed/" + appkey + "/1/" + config_name + "/" + packageName;
    }

    public static String buildImageUrl(String config_host, String packageName){
        return "http://img." + config_host + "/res/1/" + packageName;
    }

    public static String buildUrl(String config_host, String packageName){
        return "http://" + config_host + "/"+ packageName;
    }

    public static long getTimeSuffix() {
        // Keeps the last four decimal digits of the epoch milliseconds, 0 to 9999, so consecutive
        // v3 URLs usually differ in their t value.
        return System.currentTimeMillis() % 10000;
    }
    public static HashMap<String,String> textMap= new HashMap<>();
    public static String zText = "";

    public static String jText="";
    public static String aText = "";
    public static int bValue = -1;

    /**
     * Empty or null input leaves the previous map untouched; any other input replaces it, so a
     * string with no valid pair yields an empty map. Example: "US:3,DE:5,FR" gives {US=3, DE=5},
     * because FR has no colon and is skipped. A repeated key keeps its last weight, and a
     * non-numeric weight throws NumberFormatException with the map only partly filled.
     */
    public static void parseGeoWeights(String value){
        if(TextUtils.isEmpty(value)){
            return;
        }
        geoWeights = new HashMap<>();
        String[] values = value.split(",");
        if(values.length>0){
            for (String item:values) {
                String[] kv=item.split(":");
                if(kv.length==2){
                    String key=kv[0];
                    Integer weight = Integer.valueOf(kv[1]);
                    geoWeights.put(key,weight);
                }
            }
        }
    }
    public static Map<String, Integer> geoWeights = new HashMap<>();

    /**
     * 21600 seconds is 6 hours.
     */
    public static int cacheSeconds = 21600;
    public static int cacheMaxSeconds = 259200;//24*3600*3=3day

    public static int rValue;


    public static String qValue;
    public static String pValue;

    public static List<ApiUrls> entries = new ArrayList<>();


    public static int retryCount = 0;

    public static String errorMessage=null;

    public static boolean useCallback = false;

    public static boolean shownFlag = false;

}
