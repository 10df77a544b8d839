/*
 * Stand-in for the Facebook Audience Network SDK: only the members the code calls. It starts at
 * once (an init listener hears success on the main thread).
 */
package com.facebook.ads;

import standin.AdNetwork;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static boolean isInitialized(android.content.Context c) {
        return initialized;
    }
    public static void initialize(android.content.Context c) {
        initialized = true;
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
        private InitListener listener;
        public InitSettingsBuilder withInitListener(InitListener l) {
            listener = l;
            return this;
        }
        /**
         * This stub always reports a successful start; the real SDK's start can fail and give
         * isSuccess false.
         */
        public void initialize() {
            initialized = true;
            final InitListener l = listener;
            if (l != null) AdNetwork.answer(() -> l.onInitialized(new InitResult() {
                public boolean isSuccess() {
                    return true;
                }
                public String getMessage() {
                    return "initialized";
                }
            }));
        }
    }
}
