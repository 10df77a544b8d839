/*
 * Drives PurchaseManager against the GoogleBillingUtil singleton and checks, in order, the replies
 * it sends to the engine. newProcess resets PurchaseManager's static setup flag and the billing
 * object's paid flag and owned map by reflection, then starts the host, so each test begins with
 * billing not set up. init passes the in-app and subscription SKU lists and settles the host so
 * that price and currency replies arrive before any assertion. Calls made before init, and
 * Engine.replies.clear() between phases, decide what each expected list holds.
 */
package com.dalnezo.playcity.bridge.yifan;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yifants.sdk.purchase.GoogleBillingUtil;

import org.cocos2dx.host.Engine;
import org.cocos2dx.host.EngineHost;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    /**
     * For each SKU in these lists init reports one price, and after each list it reports the
     * currency once, which gives six replies in the first test.
     */
    private static final String IN_APP = "[{\"sku\":\"coins_100\"},{\"sku\":\"coins_500\"}]";
    private static final String SUBS = "[{\"sku\":\"vip_month\"}]";

    private static Field field(Class<?> cls, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Test-only: the billing stand-in takes payment (it never does otherwise). */
    private static void storeTakesPayment(boolean paid) throws Exception {
        // The private paid flag decides the outcome: false ends purchases with code 2 and an empty
        // token, and true gives code 0 and a token.
        field(GoogleBillingUtil.class, "paid").set(GoogleBillingUtil.getInstance(), paid);
    }

    /** A new process: billing not set up, the store paid nothing and owns nothing. */
    @Before
    public void newProcess() throws Exception {
        field(PurchaseManager.class, "isBillingSetupDone").set(null, false);
        storeTakesPayment(false);
        ((Map<?, ?>) field(GoogleBillingUtil.class, "owned").get(GoogleBillingUtil.getInstance())).clear();
        EngineHost.start();
    }

    private static void init() {
        PurchaseManager.init(IN_APP, SUBS);
        EngineHost.settle();
    }

    @Test
    public void initSetsUpBillingAndReportsEachPriceAndTheCurrency() {
        // checkPlayServices is true even before init, while checkBillEnvironment turns true only
        // after setup.
        assertTrue(PurchaseManager.checkPlayServices());
        assertFalse(PurchaseManager.checkBillEnvironment());
        // A purchase before init is answered at once with code 1 and "checkBillEnvironment
        // failed", which is why it is the first reply.
        PurchaseManager.purchaseItem("coins_100");
        init();

        assertTrue(PurchaseManager.checkBillEnvironment());
        assertEquals("[engine <- PurchaseManager.purchaseItemComplete(1, coins_100, checkBillEnvironment failed), "
                + "engine <- PurchaseManager.checkPurchaseItemPrice(coins_100, 0.99), "
                + "engine <- PurchaseManager.checkPurchaseItemPrice(coins_500, 0.99), "
                + "engine <- PurchaseManager.checkPurchaseCurrencyComplete(USD), "
                + "engine <- PurchaseManager.checkPurchaseItemPrice(vip_month, 0.99), "
                + "engine <- PurchaseManager.checkPurchaseCurrencyComplete(USD)]", Engine.replies.toString());
    }

    @Test
    public void purchasesEndUnpaidAndQueriesFindNothing() throws Exception {
        PurchaseManager.queryPurchasesInApp();
        init();
        // The query made before init is answered only after init and this clock advance, and only
        // once, with an empty list.
        EngineHost.advance(600);
        assertEquals(1, Engine.find("queryPurchasesInAppCallback([])").size());
        Engine.replies.clear();
        PurchaseManager.purchaseItem("coins_100");
        EngineHost.settle();
        PurchaseManager.purchaseSub("vip_month");
        // Consuming an unknown token sends no reply: the expected list holds just three entries.
        PurchaseManager.consumeAsync("no-such-token");
        PurchaseManager.queryPurchasesSubs();
        EngineHost.settle();

        assertEquals("[engine <- PurchaseManager.purchaseItemComplete(2, coins_100, ), "
                + "engine <- PurchaseManager.purchaseItemComplete(2, vip_month, ), "
                + "engine <- PurchaseManager.queryPurchasesSubsCallback([])]", Engine.replies.toString());
    }

    @Test
    public void aPaidPurchaseCompletesIsVerifiedListedAndConsumed() throws Exception {
        storeTakesPayment(true);
        init();
        Engine.replies.clear();
        PurchaseManager.purchaseItem("coins_100");
        EngineHost.settle();
        String complete = Engine.replies.get(0);
        // Takes the text between the last space and the closing parenthesis: "...(0, coins_100,
        // T)" gives T. This only works if the token holds no space.
        String token = complete.substring(complete.lastIndexOf(' ') + 1, complete.length() - 1);
        PurchaseManager.queryPurchasesInApp();
        EngineHost.settle();
        PurchaseManager.consumeAsync(token);
        // After consumeAsync the same query returns [], so consuming removes the item from the
        // owned purchases.
        PurchaseManager.queryPurchasesInApp();
        EngineHost.settle();

        assertEquals("engine <- PurchaseManager.purchaseItemComplete(0, coins_100, " + token + ")", complete);
        assertEquals("engine <- PurchaseManager.verifyPurchaseUtilComplete(true, coins_100, " + token + ")",
                Engine.replies.get(1));
        assertTrue(Engine.replies.get(2).startsWith("engine <- PurchaseManager.queryPurchasesInAppCallback([{"
                + "\"productId\":\"coins_100\",\"purchaseToken\":\"" + token + "\""));
        assertEquals("engine <- PurchaseManager.queryPurchasesInAppCallback([])", Engine.replies.get(3));
        // A paid purchase also logs a Firebase purchase event with an empty bundle.
        assertTrue(FirebaseAnalytics.getInstance(null).events.contains("purchase Bundle[{}]"));
    }
}
