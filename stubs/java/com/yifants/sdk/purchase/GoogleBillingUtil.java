/*
 * Stand-in for the maker's Play Billing wrapper (com.yifants.sdk.purchase.GoogleBillingUtil) and the
 * store behind it. It answers unpaid: setup succeeds, each product the game names costs 0.99 USD, a
 * purchase ends cancelled (this store takes no payment), and no purchase is owned, so queries find
 * none and a consume fails. Only a test may make it take payment (the private field paid). Answers
 * come on the main thread, each printed.
 */
package com.yifants.sdk.purchase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingClient.SkuType;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GoogleBillingUtil {
    private static final GoogleBillingUtil INSTANCE = new GoogleBillingUtil();
    private static final long PRICE_MICROS = 990_000;
    private static final String CURRENCY = "USD";

    /** False: no payment is taken. Nothing outside the tests sets it. */
    private boolean paid;
    /** Purchases made and not consumed, by product type. */
    final Map<String, List<Purchase>> owned = new HashMap<>();

    private VerifyPurchaseUtil verifier;
    private boolean autoConsume;
    private String[] inAppSkus;
    private String[] subsSkus;
    private OnStartSetupFinishedListener setupListener;
    private OnQueryFinishedListener queryListener;
    private OnPurchaseFinishedListener purchaseListener;
    private OnConsumeFinishedListener consumeListener;
    private OnQueryUnConsumeOrderListener unConsumeListener;
    private OnQueryHistoryQurchaseListener historyListener;
    private OnQueryPurchasesAsyncListener purchasesListener;

    public static GoogleBillingUtil getInstance() {
        return INSTANCE;
    }

    public GoogleBillingUtil setAutoVerifyPurchase(VerifyPurchaseUtil util) {
        verifier = util;
        return this;
    }

    public GoogleBillingUtil setInAppSKUS(String[] skus) {
        inAppSkus = skus;
        return this;
    }

    public GoogleBillingUtil setSubsSKUS(String[] skus) {
        subsSkus = skus;
        return this;
    }

    public GoogleBillingUtil setAutoConsumeAsync(boolean auto) {
        autoConsume = auto;
        return this;
    }

    public GoogleBillingUtil setOnStartSetupFinishedListener(OnStartSetupFinishedListener l) {
        setupListener = l;
        return this;
    }

    public GoogleBillingUtil setOnQueryFinishedListener(OnQueryFinishedListener l) {
        queryListener = l;
        return this;
    }

    public GoogleBillingUtil setOnPurchaseFinishedListener(OnPurchaseFinishedListener l) {
        purchaseListener = l;
        return this;
    }

    public GoogleBillingUtil setOnConsumeFinishedListener(OnConsumeFinishedListener l) {
        consumeListener = l;
        return this;
    }

    public GoogleBillingUtil setOnQueryUnConsumeOrderListener(OnQueryUnConsumeOrderListener l) {
        unConsumeListener = l;
        return this;
    }

    public GoogleBillingUtil setOnQueryHistoryQurchaseListener(OnQueryHistoryQurchaseListener l) {
        historyListener = l;
        return this;
    }

    public GoogleBillingUtil setOnQueryPurchasesAsyncListener(OnQueryPurchasesAsyncListener l) {
        purchasesListener = l;
        return this;
    }

    /** Connects to the store; once set up, the named products' details are queried. */
    public GoogleBillingUtil build(Activity activity) {
        post(() -> {
            System.out.println("billing: setup done");
            setupListener.onSetupSuccess();
            // Both product queries answer inside this same task, right after onSetupSuccess, and
            // never fail, though a real Play Billing query can. So onSetupFail, onSetupError,
            // onQueryFail and onQueryError are never called here.
            queryDetails(SkuType.INAPP, inAppSkus);
            queryDetails(SkuType.SUBS, subsSkus);
        });
        return this;
    }

    public void purchaseInApp(Activity activity, String sku) {
        purchase(SkuType.INAPP, sku);
    }

    public void purchaseSubs(Activity activity, String sku) {
        purchase(SkuType.SUBS, sku);
    }

    public void queryPurchasesInApp() {
        queryPurchases(SkuType.INAPP);
    }

    public void queryPurchasesSubs() {
        queryPurchases(SkuType.SUBS);
    }

    public void consumeAsync(String purchaseToken) {
        post(() -> {
            Purchase purchase = find(SkuType.INAPP, purchaseToken);
            if (purchase == null) {
                System.out.println("billing: consume " + purchaseToken + ": not owned");
                consumeListener.onConsumeFail(BillingResponseCode.ITEM_NOT_OWNED, "item not owned");
                return;
            }
            owned.get(SkuType.INAPP).remove(purchase);
            System.out.println("billing: consumed " + purchaseToken);
            consumeListener.onConsumeSuccess(purchaseToken);
        });
    }

    /** The purchase of that type with that token, if this store made it and it is still owned. */
    Purchase find(String type, String purchaseToken) {
        for (Purchase purchase : owned(type)) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) return purchase;
        }
        return null;
    }

    private List<Purchase> owned(String type) {
        List<Purchase> list = owned.get(type);
        if (list == null) owned.put(type, list = new ArrayList<>());
        return list;
    }

    private void queryDetails(String type, String[] skus) {
        if (skus == null) return;
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : skus) details.add(new SkuDetails(sku, PRICE_MICROS, CURRENCY));
        System.out.println("billing: " + skus.length + " " + type + " products at " + PRICE_MICROS / 1e6 + " " + CURRENCY);
        queryListener.onQuerySuccess(type, details);
    }

    private void purchase(String type, String sku) {
        post(() -> {
            if (!paid) {
                System.out.println("billing: purchase of " + sku + " cancelled (no payment)");
                purchaseListener.onPurchaseCanceled();
                return;
            }
            // Google Play issues a purchase's token; here each purchase gets a fresh random UUID,
            // which consumeAsync and verification later look up in owned.
            String token = UUID.randomUUID().toString();
            Purchase purchase;
            try {
                // A Play Billing purchase's JSON also holds an order id and package name. This one
                // holds only product, token, time and purchaseState 0, which Play Billing's
                // Purchase reads as purchased.
                purchase = new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"" + token
                        + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0}", "");
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            owned(type).add(purchase);
            System.out.println("billing: purchased " + sku + ", token " + token);
            // The billing type: 0 in-app, 1 subscription.
            purchaseListener.onPurchaseCompleted(SkuType.INAPP.equals(type) ? 0 : 1, purchase);
        });
    }

    private void queryPurchases(String type) {
        post(() -> {
            // owned lives only in memory, so a new process starts with no purchases, while Play
            // Billing's queryPurchasesAsync returns what the account still owns.
            List<Purchase> found = new ArrayList<>(owned(type));
            System.out.println("billing: " + found.size() + " " + type + " purchases owned");
            purchasesListener.onQueryPurchasesAsyncCallback(type, found);
        });
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public interface OnStartSetupFinishedListener {
        void onSetupSuccess();

        void onSetupFail(int responseCode);

        void onSetupError();
    }

    public interface OnQueryFinishedListener {
        void onQuerySuccess(String skuType, List<SkuDetails> list);

        void onQueryFail(int responseCode, String skuType, List<SkuDetails> list);

        void onQueryError();
    }

    public interface OnPurchaseFinishedListener {
        void onPurchaseCompleted(int billingType, Purchase purchase);

        void onPurchaseError(String msg);

        void onPurchaseFailed(int responseCode);

        void onPurchaseCanceled();

        void onPurchasePending(int billingType, Purchase purchase);
    }

    public interface OnConsumeFinishedListener {
        void onConsumeSuccess(String purchaseToken);

        void onConsumeFail(int responseCode, String msg);

        void onRepeatConsume(String msg);
    }

    public interface OnQueryUnConsumeOrderListener {
        void onQueryUnConsumeSuccess(int responseCode, List<GooglePurchase> list);

        void onQueryUnConsumeFail(int responseCode, String msg);
    }

    public interface OnQueryHistoryQurchaseListener {
        void onPurchaseHistoryResponse(String skuType, int responseCode, List<Purchase> list);
    }

    public interface OnQueryPurchasesAsyncListener {
        void onQueryPurchasesAsyncCallback(String skuType, List<Purchase> list);
    }
}
