/*
 * Stand-in for the maker's purchase verification (com.yifants.sdk.purchase.VerifyPurchaseUtil): a
 * purchase is verified when the billing stand-in made it and it is still owned. The answer comes on
 * the main thread, printed.
 */
package com.yifants.sdk.purchase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.Purchase;

import org.json.JSONException;

public class VerifyPurchaseUtil {
    private static final VerifyPurchaseUtil INSTANCE = new VerifyPurchaseUtil();

    private int maxVerifyTime;
    private OnVerifyPurchaseListener listener;

    public static VerifyPurchaseUtil getInstance() {
        return INSTANCE;
    }

    public VerifyPurchaseUtil setMaxVerifyTime(int times) {
        maxVerifyTime = times;
        return this;
    }

    public VerifyPurchaseUtil setOnVerifyPurchaseListener(OnVerifyPurchaseListener l) {
        listener = l;
        return this;
    }

    public VerifyPurchaseUtil build(Activity activity) {
        return this;
    }

    /** billingType: 0 in-app, 1 subscription (as the billing stand-in reports it). */
    public void verifyPurchase(int billingType, Purchase purchase) {
        new Handler(Looper.getMainLooper()).post(() -> {
            GooglePurchase verified;
            try {
                verified = new GooglePurchase(purchase);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            String type = billingType == 0 ? SkuType.INAPP : SkuType.SUBS;
            boolean issued = GoogleBillingUtil.getInstance().find(type, purchase.getPurchaseToken()) != null;
            System.out.println("billing: purchase " + verified.getPurchaseToken() + (issued ? " verified" : " not verified"));
            if (issued) {
                listener.onVerifyFinish(verified);
            } else {
                listener.onVerifyError(BillingResponseCode.ITEM_NOT_OWNED, verified);
            }
        });
    }

    public interface OnVerifyPurchaseListener {
        void onVerifyError(int responseCode, GooglePurchase purchase);

        void onVerifyFinish(GooglePurchase purchase);
    }
}
