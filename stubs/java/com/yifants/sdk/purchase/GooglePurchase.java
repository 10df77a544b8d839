/*
 * Stand-in for the maker's billing wrapper's purchase (com.yifants.sdk.purchase.GooglePurchase): the
 * product id and token of a Play Billing purchase.
 */
package com.yifants.sdk.purchase;

import com.android.billingclient.api.Purchase;

import org.json.JSONException;
import org.json.JSONObject;

public class GooglePurchase {
    private final String productId;
    private final String purchaseToken;

    GooglePurchase(Purchase purchase) throws JSONException {
        productId = new JSONObject(purchase.getOriginalJson()).getString("productId");
        purchaseToken = purchase.getPurchaseToken();
    }

    public String getProductId() {
        return productId;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }
}
