/* Stand-in for the Chartboost SDK: only the members the code calls. */
package com.chartboost.sdk.Privacy.model;

public class GDPR extends DataUseConsent {
    public static enum GDPR_CONSENT {
        NON_BEHAVIORAL, BEHAVIORAL;
    }
    public GDPR(GDPR_CONSENT consent) {
    }
}
