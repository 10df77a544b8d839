/* Stand-in for the Facebook Audience Network SDK: only the members the code calls. */
package com.facebook.ads;

public class AudienceNetworkAds {
    public static boolean isInitialized(android.content.Context c) {
        return false;
    }
    public static void initialize(android.content.Context c) {
    }
    public static InitSettingsBuilder buildInitSettings(android.content.Context c) {
        return new InitSettingsBuilder();
    }
    public static interface InitListener {
        void onInitialized(InitResult result);
    }
    public static interface InitResult {
        boolean isSuccess();
        String getMessage();
    }
    public static class InitSettingsBuilder {
        public InitSettingsBuilder withInitListener(InitListener l) {
            return this;
        }
        public void initialize() {
        }
    }
}
