/*
 * Stand-in for the engine's (C++) side of PurchaseManager's native methods: each call is a reply to the engine.
 */
package org.cocos2dx.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Under Robolectric these bodies replace the named class's methods: each call records one Engine
 * reply holding its class, method and arguments, and does nothing else.
 */
@Implements(className = "com.dalnezo.playcity.bridge.yifan.PurchaseManager")
public class ShadowPurchaseManager {

    @Implementation
    protected static void purchaseItemComplete(int responseCode, String sku, String orderId) {
        Engine.reply("PurchaseManager", "purchaseItemComplete", responseCode, sku, orderId);
    }

    @Implementation
    protected static void checkMissingPurchaseComplete(int responseCode, String sku, String orderId) {
        Engine.reply("PurchaseManager", "checkMissingPurchaseComplete", responseCode, sku, orderId);
    }

    @Implementation
    protected static void checkPurchaseItemPrice(String sku, String price) {
        Engine.reply("PurchaseManager", "checkPurchaseItemPrice", sku, price);
    }

    @Implementation
    protected static void checkPurchaseCurrencyComplete(String currency) {
        Engine.reply("PurchaseManager", "checkPurchaseCurrencyComplete", currency);
    }

    @Implementation
    protected static void verifyPurchaseUtilComplete(boolean result, String sku, String purchaseToken) {
        Engine.reply("PurchaseManager", "verifyPurchaseUtilComplete", result, sku, purchaseToken);
    }

    @Implementation
    protected static void queryPurchasesInAppCallback(String json) {
        Engine.reply("PurchaseManager", "queryPurchasesInAppCallback", json);
    }

    @Implementation
    protected static void queryPurchasesSubsCallback(String json) {
        Engine.reply("PurchaseManager", "queryPurchasesSubsCallback", json);
    }
}
