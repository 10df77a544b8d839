/* Stand-in for the Mintegral (Mobvista) SDK: only the members the code calls. */
package com.mbridge.msdk;

public class MBridgeSDK {
    public java.util.Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        return null;
    }
    public void init(java.util.Map<String, String> config, android.content.Context c, com.mbridge.msdk.out.SDKInitStatusListener l) {
    }
    public void setUserPrivateInfoType(android.content.Context c, String key, int status) {
    }
}
