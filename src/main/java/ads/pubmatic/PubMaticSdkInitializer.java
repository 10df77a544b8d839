/*
 * Sends OpenWrap an application info whose store URL is the Play store page for this app's
 * package. A static flag makes every call after the first one do nothing.
 */
package ads.pubmatic;

import com.pubmatic.sdk.common.OpenWrapSDK;
import com.pubmatic.sdk.common.models.POBApplicationInfo;

import java.net.MalformedURLException;
import java.net.URL;

import com.zenratra.core.plugin.AppContextHolder;

public class PubMaticSdkInitializer {

    private static boolean initialized = false;

    /**
     * Runs once per process: tells OpenWrap the app's store page.
     */
    public static void initSdk() {
        if (initialized) return;

        POBApplicationInfo appInfo = new POBApplicationInfo();
        try {
            // The app's own store page.
            appInfo.setStoreURL(new URL("https://play.google.com/store/apps/details?id=" + AppContextHolder.context.getPackageName()));
        } catch (MalformedURLException e) {
            // If the URL cannot be built, the info is still set, only without a store URL.
            e.printStackTrace();
        }
        // The flag is set only after the info reaches the SDK.
        OpenWrapSDK.setApplicationInfo(appInfo);
        initialized = true;
    }
}
