/* Stand-in for the Pangle (Toutiao) SDK: only the members the code calls. */
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }
        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }
        public AdSlot build() {
            return new AdSlot();
        }
    }
}
