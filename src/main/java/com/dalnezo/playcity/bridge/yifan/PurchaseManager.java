/*
 * Connects a Cocos2d-x game's native code to Google Play in-app billing through the yifants
 * GoogleBillingUtil and VerifyPurchaseUtil helpers. init must run first: it posts to the main
 * thread to parse the SKU lists, builds the verifier once, then builds the billing helper with its
 * listeners. isBillingSetupDone becomes true only when the helper reports setup success. The
 * purchase, consume and query entry points all check checkBillEnvironment first, and a purchase
 * records its SKU in curSku so the asynchronous listener can report it back. Results return to the
 * game through the static native callbacks, and queries made before setup finishes are retried on
 * the main looper.
 */
package com.dalnezo.playcity.bridge.yifan;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.dalnezo.playcity.bridge.AndroidCommon;
import com.yifants.sdk.purchase.GoogleBillingUtil;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnConsumeFinishedListener;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnPurchaseFinishedListener;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnQueryFinishedListener;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnQueryHistoryQurchaseListener;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnQueryPurchasesAsyncListener;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnQueryUnConsumeOrderListener;
import com.yifants.sdk.purchase.GoogleBillingUtil.OnStartSetupFinishedListener;
import com.yifants.sdk.purchase.GooglePurchase;
import com.yifants.sdk.purchase.VerifyPurchaseUtil;
import com.yifants.sdk.purchase.VerifyPurchaseUtil.OnVerifyPurchaseListener;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseManager {
    private static final String TAG = "PurchaseManager";
    /**
     * These are implemented on the native side through JNI. purchaseItemComplete receives 0 for
     * success, 1 for failure and 2 for cancellation, with the purchase token, an empty string or a
     * reason in the orderId slot.
     */
    public static native void purchaseItemComplete(int responseCode, String sku, String orderId);
    public static native void checkMissingPurchaseComplete(int responseCode, String sku, String orderId);
    public static native void checkPurchaseItemPrice(String sku, String price);
    public static native void checkPurchaseCurrencyComplete(String currency);
    public static native void verifyPurchaseUtilComplete(boolean result, String sku, String purchaseToken);
    public static native void queryPurchasesInAppCallback(String json);
    public static native void queryPurchasesSubsCallback(String json);

    /**
     * Rebuilt by each init call and null until the first init's posted runnable has run, so every
     * use goes through checkBillEnvironment first.
     */
    private static GoogleBillingUtil googleBillingUtil = null;
    /**
     * Created only on the first init and reused afterwards, so its listener and settings are fixed
     * by that first call.
     */
    private static VerifyPurchaseUtil verifyPurchaseUtil = null;
    /**
     * Written only by the setup listener callbacks. It stays false after init returns until the
     * billing helper reports success, and drops back to false on setup failure or error.
     */
    private static boolean isBillingSetupDone = false;
    /**
     * SKU of the purchase in flight, shared between purchaseItem/purchaseSub and the purchase
     * listener. It holds a single value, so it tracks one purchase at a time, and it is reset to
     * "" after each reported outcome.
     */
    private static String curSku = "";

    /**
     * One handler and attempt counter per query kind. queryPurchasesInApp/queryPurchasesSubs
     * replace the handler and zero the counter on each call that finds billing not ready.
     */
    private static Handler querySubsHandler = null;
    private static Handler queryInappHandler = null;
    private static int querySubsHandlerCount = 0;
    private static int queryInappHandlerCount = 0;
    // Retries the in-app query every 500 ms until billing is ready, giving up after a few attempts
    private static Runnable queryInappRunnable = new Runnable () {
        // Trace: the first run comes 100 ms after queryPurchasesInApp. Each failed check with a
        // count from 0 through 10 reposts after 500 ms and increments, so the twelfth failed run
        // sees 11 and gives up, about 5.6 s after the request, without notifying the native side.
        public void run () {
            if (checkBillEnvironment() == true) {
                queryInappHandler.removeCallbacks(queryInappRunnable);
                googleBillingUtil.queryPurchasesInApp();
            }
            else {
                if (queryInappHandlerCount > 10) {
                    queryInappHandlerCount = 0;
                    queryInappHandler.removeCallbacks(queryInappRunnable);
                }
                else {
                    queryInappHandler.postDelayed(this, 500);
                    queryInappHandlerCount++;
                }
            }
        }
    };

    // Retries the subscription query every 500 ms until billing is ready, giving up after a few attempts
    private static Runnable querySubRunnable = new Runnable () {
        // Follows the same schedule as the in-app runnable. When it succeeds, the results arrive
        // through the purchases-async listener set in init rather than from this method.
        public void run () {
            if (checkBillEnvironment() == true) {
                querySubsHandler.removeCallbacks(querySubRunnable);
                googleBillingUtil.queryPurchasesSubs();
            }
            else {
                if (querySubsHandlerCount > 10) {
                    querySubsHandlerCount = 0;
                    querySubsHandler.removeCallbacks(querySubRunnable);
                }
                else {
                    querySubsHandler.postDelayed(this, 500);
                    querySubsHandlerCount++;
                }
            }
        }
    };

    /**
     * Defaults to true, so the check passes if GoogleApiAvailability.getInstance() yields null.
     * Otherwise any status other than ConnectionResult.SUCCESS makes it false.
     */
    public static boolean checkPlayServices() {
        boolean result = true;
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        if (googleAPI != null) {
            int val = googleAPI.isGooglePlayServicesAvailable(Cocos2dxActivity.getContext());
            if (val != ConnectionResult.SUCCESS) {
                result = false;
            }
        }

        return result;
    }

    /**
     * Both conditions are required. Play services can be present while setup is still pending
     * after init, and in that case every gated call fails, is deferred or is dropped.
     */
    public static boolean checkBillEnvironment() {
        return checkPlayServices() && isBillingSetupDone;
    }

    /**
     * Returns at once, because parsing and building happen later on the main thread, so billing is
     * never ready when this returns. Each argument is a JSON array of objects that carry a "sku"
     * field, e.g. [{"sku":"..."}].
     */
    public static void init(String inAppSkuJson, String subsSkuJson) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Copied into finals so the anonymous Runnable can capture them.
        final String iap_sku_json = inAppSkuJson;
        final String sub_sku_json = subsSkuJson;

        handler.post(new Runnable() {
            @Override
            public void run() {
                // These stay null when a list is empty or its text does not parse, and that null
                // is what setInAppSKUS/setSubsSKUS receive.
                String[] InAppSKUS = null;
                String[] SubsSKUS = null;
                JSONArray jsonItems = null;
                JSONObject jsonItem = null;
                try {
                    jsonItems = new JSONArray(iap_sku_json);
                    int num = jsonItems.length();
                    if (num > 0 ) {
                        InAppSKUS = new String[num];
                        for (int i=0; i<num; i++) {
                          // getJSONObject throws JSONException for an element that is not an
                          // object, and the catch then abandons the rest, leaving later slots
                          // null. optString gives "" for an object without "sku".
                          jsonItem= jsonItems.getJSONObject(i);
                          if (jsonItem != null){
                              InAppSKUS[i] = jsonItem.optString("sku");
                              Log.d(TAG, "init iap_sku_json sku = " + InAppSKUS[i]);
                          }
                        }
                    }
                }
                catch (JSONException e) {
                    Log.d(TAG, "init iap_sku_json JSONException");
                    e.printStackTrace();
                }

                try {
                    // The two lists are parsed in separate try blocks, so a bad in-app list does
                    // not stop the subscription list from loading.
                    jsonItems = new JSONArray(sub_sku_json);
                    int num = jsonItems.length();
                    if (num > 0 ) {
                        SubsSKUS = new String[num];
                        for (int i=0; i<num; i++) {
                          jsonItem= jsonItems.getJSONObject(i);
                          if (jsonItem != null){
                              SubsSKUS[i] = jsonItem.optString("sku");
                              Log.d(TAG, "init sub_sku_json sku = " + SubsSKUS[i]);
                          }
                        }
                    }
                }
                catch (JSONException e) {
                    Log.d(TAG, "init sub_sku_json JSONException");
                    e.printStackTrace();
                }

                // The null check keeps one verifier across repeated init calls.
                if (verifyPurchaseUtil == null) {
                    verifyPurchaseUtil = VerifyPurchaseUtil.getInstance()
                        .setMaxVerifyTime(30)
                        .setOnVerifyPurchaseListener(new OnVerifyPurchaseListener(){
                            @Override
                            public void onVerifyError(int responseCode, GooglePurchase curPurchase) {
                                Log.d(TAG, "init setOnVerifyPurchaseListener onVerifyError, purchase.id = " + curPurchase.getProductId() + ", responseCode = " + responseCode);
                                // The verification outcome reaches the game separately from
                                // purchaseItemComplete. The purchase token sent here matches the
                                // orderId value that purchaseItemComplete already delivered.
                                verifyPurchaseUtilComplete(false, curPurchase.getProductId(), curPurchase.getPurchaseToken());
                            }

                            @Override
                            public void onVerifyFinish(GooglePurchase curPurchase){
                                Log.d(TAG, "init setOnVerifyPurchaseListener onVerifyFinish, purchase.id = " + curPurchase.getProductId());
                                verifyPurchaseUtilComplete(true, curPurchase.getProductId(), curPurchase.getPurchaseToken());
                            }
                        })
                        .build(AndroidCommon.appActivity);
                }

                googleBillingUtil = GoogleBillingUtil.getInstance()
                    .setAutoVerifyPurchase(verifyPurchaseUtil)
                    .setInAppSKUS(InAppSKUS)
                    .setSubsSKUS(SubsSKUS)
                    .setAutoConsumeAsync(false)
                    .setOnStartSetupFinishedListener(new OnStartSetupFinishedListener() {
                        @Override
                        public void onSetupSuccess() {
                            // This is the only place billing becomes usable; purchases, consumes
                            // and immediate queries all depend on this flag.
                            isBillingSetupDone = true;
                            Log.d(TAG, "init googleBillingUtil onSetupSuccess");
                        }

                        @Override
                        public void onSetupFail(int responseCode) {
                            isBillingSetupDone = false;
                            Log.d(TAG, "init googleBillingUtil onSetupFail, responseCode = " + responseCode);
                        }

                        @Override
                        public void onSetupError(){
                            isBillingSetupDone = false;
                            Log.d(TAG, "init googleBillingUtil onSetupError");
                        }
                    })
                    .setOnQueryFinishedListener(new OnQueryFinishedListener() {
                        @Override
                        public void onQuerySuccess(String billingType, List<SkuDetails> skuDetailsList) {
                            Log.d(TAG, "init googleBillingUtil onQuerySuccess");
                            String priceCurrency = "";
                            String msg = "";
                            if (skuDetailsList != null) {
                                int len = skuDetailsList.size();
                                for (int i=0; i<len; i++) {
                                    SkuDetails detail = skuDetailsList.get(i);
                                    String sku = detail.getSku();
                                    // Converts micro-units to a decimal string: 1990000 micros
                                    // gives 1.99, which is sent as "1.99". Each SKU gets its own
                                    // checkPurchaseItemPrice call.
                                    String regularPrice = new Double(detail.getPriceAmountMicros() / Double.valueOf(1e6)).toString();
                                    msg = msg + "sku: " + sku + ", price: " + regularPrice + "\n";
                                    checkPurchaseItemPrice(sku,regularPrice);
                                    // Overwritten on every item, so only the last SKU's currency
                                    // code is reported.
                                    priceCurrency = detail.getPriceCurrencyCode();
                                }

                                Log.d(TAG, "init googleBillingUtil onQuerySuccess, currency = " + priceCurrency + "\n" + msg);
                                // An empty list leaves priceCurrency as "", so no currency
                                // callback fires.
                                if (priceCurrency.equals("") == false) {
                                    checkPurchaseCurrencyComplete(priceCurrency);
                                }
                            }
                        }

                        @Override
                        public void onQueryFail(int responseCode, String msg, List<SkuDetails> skuDetailsList) {
                            // The failure is only logged, and the game receives no price callbacks
                            // for the failed query.
                            String skuList = "";
                            if (skuDetailsList != null) {
                                for (SkuDetails item : skuDetailsList) {
                                    skuList = skuList + "sku: " + item.getSku() + "\n";
                                }
                            }

                            Log.d(TAG, "init googleBillingUtil onQueryFail, msg = " + msg + ", responseCode = " + responseCode + "\n" + skuList);
                        }

                        @Override
                        public void onQueryError() {
                            Log.d(TAG, "init googleBillingUtil onQueryError");
                        }
                    })
                    .setOnPurchaseFinishedListener(new OnPurchaseFinishedListener() {
                        @Override
                        public void onPurchaseCompleted(int billingType, final Purchase purchase) {
                            Log.d(TAG, "init googleBillingUtil onPurchaseCompleted");
                            if (verifyPurchaseUtil != null) {
                                // Starts verification, whose outcome arrives later through the
                                // verifier listener. The completion below is reported without
                                // waiting for it.
                                verifyPurchaseUtil.verifyPurchase(billingType, purchase);
                            }
                            // The purchase token, not an order id, goes in the orderId slot; it is
                            // the value consumeAsync later expects.
                            String orderId = purchase.getPurchaseToken();
                            purchaseItemComplete(0, curSku, orderId);
                            curSku = "";
                            // Runs after the native callback and the curSku reset, for every
                            // completed purchase, whether in-app or subscription.
                            AnalyticsManager.FirebasePurchaseLogEvent();
                        }

                        @Override
                        public void onPurchaseError(String msg) {
                            Log.d(TAG, "init googleBillingUtil onPurchaseError, msg = " + msg);
                            purchaseItemComplete(1, curSku, "");
                            curSku = "";
                        }

                        @Override
                        public void onPurchaseFailed(int responseCode) {
                            Log.d(TAG, "init googleBillingUtil onPurchaseFail, responseCode = " + responseCode);
                            // Play Billing's USER_CANCELED code is 1, so that case is reported as
                            // a cancellation (2) like onPurchaseCanceled. Any other code is
                            // reported as a failure (1).
                            if (responseCode == 1) {
                                purchaseItemComplete(2, curSku, "");
                            }
                            else {
                                purchaseItemComplete(1, curSku, "");
                            }
                            curSku = "";
                        }

                        @Override
                        public void onPurchaseCanceled() {
                            purchaseItemComplete(2, curSku, "");
                            curSku = "";;
                        }

                        // Nothing is reported to the game here and curSku is left unchanged.
                        @Override
                        public void onPurchasePending(int billingType, final Purchase purchase) {
                        }
                    })
                    .setOnConsumeFinishedListener(new OnConsumeFinishedListener() {
                        @Override
                        public void onConsumeSuccess(String purchaseToken) {
                            Log.d(TAG, "init googleBillingUtil onConsumeSuccess");
                        }

                        @Override
                        public void onConsumeFail(int responseCode, String msg) {
                            Log.d(TAG, "init googleBillingUtil onConsumeFail, msg = " + msg + ", responseCode = " + responseCode);
                        }

                        @Override
                        public void onRepeatConsume(String msg) {
                            Log.d(TAG, "init googleBillingUtil onRepeatConsume, msg = " + msg);
                        }
                    })
                    .setOnQueryUnConsumeOrderListener(new OnQueryUnConsumeOrderListener() {
                        @Override
                        public void onQueryUnConsumeSuccess(int responseCode, List<GooglePurchase> listPurchases) {
                            Log.d(TAG, "init googleBillingUtil onQueryUnConsumeSuccess");
                            // Unconsumed orders are only logged here; the game learns about owned
                            // items through the purchases-async listener instead.
                            int len = listPurchases.size();
                            for (int i=0; i<len; i++) {
                                GooglePurchase purchase = listPurchases.get(i);
                                String sku = purchase.getProductId();
                                Log.d(TAG, "init googleBillingUtil onQueryUnConsumeSuccess, sku = " + sku);
                            }
                        }

                        @Override
                        public void onQueryUnConsumeFail(int responseCode, String msg) {
                            Log.d(TAG, "init googleBillingUtil onQueryUnConsumeFail");
                        }
                    })
                    .setOnQueryHistoryQurchaseListener(new OnQueryHistoryQurchaseListener(){
                        @Override
                        public void onPurchaseHistoryResponse(String skuType, final int responseCode, final List<Purchase> purchases) {
                            Log.d(TAG, "init googleBillingUtil onPurchaseHistoryResponse");
                            // History entries are only logged and never forwarded to the native
                            // side.
                            for (Purchase item : purchases) {
                                Log.d(TAG, "init googleBillingUtil onPurchaseHistoryResponse, item = " + item.toString());
                            }
                        }
                    })
                    .setOnQueryPurchasesAsyncListener(new OnQueryPurchasesAsyncListener(){
                        @Override
                        public void onQueryPurchasesAsyncCallback(String productType, List<Purchase> listPurchases) {
                            // Routes by product type: a null list sends "none", an empty list
                            // sends "[]", and any other product type sends nothing.
                            if (productType == BillingClient.SkuType.INAPP) {
                                if (listPurchases == null) {
                                    Log.d(TAG, "init googleBillingUtil onQueryPurchasesAsyncCallback listPurchases is null");
                                    queryPurchasesInAppCallback("none");
                                }
                                else if (listPurchases.size() == 0) {
                                    Log.d(TAG, "init googleBillingUtil onQueryPurchasesAsyncCallback listPurchases is []");
                                    queryPurchasesInAppCallback("[]");
                                }
                                else {
                                    // List.toString yields "[a, b]", and each Purchase prints as
                                    // "Purchase. Json: " followed by its JSON. Removing that
                                    // prefix leaves JSON array text such as [{...}, {...}] for the
                                    // game to parse.
                                    String json = listPurchases.toString().replace("Purchase. Json: ", "");
                                    Log.d(TAG, "init googleBillingUtil onQueryPurchasesAsyncCallback json = " + json);
                                    queryPurchasesInAppCallback(json);
                                }
                            }
                            else if (productType == BillingClient.SkuType.SUBS) {
                                if (listPurchases == null) {
                                    Log.d(TAG, "init googleBillingUtil onQueryPurchasesAsyncCallback listPurchases is null");
                                    queryPurchasesSubsCallback("none");
                                }
                                else if (listPurchases.size() == 0) {
                                    Log.d(TAG, "init googleBillingUtil onQueryPurchasesAsyncCallback listPurchases is []");
                                    queryPurchasesSubsCallback("[]");
                                }
                                else {
                                    String json = listPurchases.toString().replace("Purchase. Json: ", "");
                                    Log.d(TAG, "init googleBillingUtil onQueryPurchasesAsyncCallback json = " + json);
                                    queryPurchasesSubsCallback(json);
                                }
                            }
                        }
                    })
                    .build(AndroidCommon.appActivity);
            }
        });
    }

    public static void purchaseItem(String item) {
        if (checkBillEnvironment() == true){
            // Recorded before launching the flow so the asynchronous purchase listener can report
            // which SKU finished.
            curSku = item;
            googleBillingUtil.purchaseInApp(AndroidCommon.appActivity, item);
        }
        else {
            // Fails synchronously with code 1 and puts the reason in the orderId slot, so the game
            // still gets a completion callback without billing.
            purchaseItemComplete(1, item, "checkBillEnvironment failed");
        }
    }

    public static void purchaseSub(String item) {
        if (checkBillEnvironment() == true){
            curSku = item;
            // Subscriptions share curSku and purchaseItemComplete with in-app purchases, so the
            // game receives both kinds through the same callback.
            googleBillingUtil.purchaseSubs(AndroidCommon.appActivity, item);
        }
        else {
            purchaseItemComplete(1, item, "checkBillEnvironment failed");
        }
    }

    public static void consumeAsync(String tokenId) {
        // When billing is not ready the call is dropped without any callback, and the purchase
        // stays unconsumed.
        if (checkBillEnvironment() == true){
            googleBillingUtil.consumeAsync(tokenId);
        }
    }

    public static void queryPurchasesInApp() {
        if (checkBillEnvironment() == true) {
            googleBillingUtil.queryPurchasesInApp();
        }
        else {
            // Deferred path: the result still arrives through queryPurchasesInAppCallback if setup
            // finishes within the retry window.
            queryInappHandler = new Handler(Looper.getMainLooper());
            queryInappHandlerCount = 0;
            queryInappHandler.postDelayed(queryInappRunnable, 100);
        }
    }

    public static void queryPurchasesSubs() {
        if (checkBillEnvironment() == true) {
            googleBillingUtil.queryPurchasesSubs();
        }
        else {
            // Same deferral for subscriptions, with the result reported through
            // queryPurchasesSubsCallback.
            querySubsHandler = new Handler(Looper.getMainLooper());
            querySubsHandlerCount = 0;
            querySubsHandler.postDelayed(querySubRunnable, 100);
        }
    }
}
