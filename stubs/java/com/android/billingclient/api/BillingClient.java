/*
 * Stand-in for Google Play Billing's client (com.android.billingclient.api.BillingClient): only its
 * product types and the response codes the billing stand-in answers with.
 */
package com.android.billingclient.api;

public abstract class BillingClient {

    public interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public interface BillingResponseCode {
        int ITEM_NOT_OWNED = 8;
    }
}
