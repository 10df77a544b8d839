/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
    public static class Builder {
        public Builder appId(String appId) {
            return this;
        }
        public Builder coppa(int coppa) {
            return this;
        }
        public Builder setGDPR(int gdpr) {
            return this;
        }
        public TTAdConfig build() {
            return new TTAdConfig();
        }
    }
}
