package ads.pubmatic;

import com.pubmatic.sdk.common.OpenWrapSDK;
import com.pubmatic.sdk.common.models.POBApplicationInfo;

import java.net.MalformedURLException;
import java.net.URL;

import ad.manager.AdManager;

public class PubMaticSdkInitializer {

    private static boolean initialized = false;

    /**
     * Runs once per process; a malformed URL is only printed, application info is still set
     * without a store URL, and there is no retry.
     */
    public static void initSdk() {
        if (initialized) return;

        POBApplicationInfo appInfo = new POBApplicationInfo();
        try {
            appInfo.setStoreURL(new URL(AdManager.getInstance().userId));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        OpenWrapSDK.setApplicationInfo(appInfo);
        initialized = true;
    }
}
