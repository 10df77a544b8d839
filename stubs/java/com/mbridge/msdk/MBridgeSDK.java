/* Stand-in for the Mintegral (MBridge) SDK: only the members the code calls. It starts at once. */
package com.mbridge.msdk;

import java.util.HashMap;
import java.util.Map;

import standin.AdNetwork;

public class MBridgeSDK {
    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> config = new HashMap<>();
        config.put("appId", appId);
        config.put("appKey", appKey);
        return config;
    }
    public void init(Map<String, String> config, android.content.Context c, com.mbridge.msdk.out.SDKInitStatusListener l) {
        AdNetwork.answer(l::onInitSuccess);
    }
    public void setUserPrivateInfoType(android.content.Context c, String key, int status) {
    }
}
