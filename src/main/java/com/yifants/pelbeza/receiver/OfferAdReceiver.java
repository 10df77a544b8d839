/*
 * Binds one OfferAd to the app-wide offer-click broadcast. register starts listening and
 * unregister stops it, and the registered flag makes repeated calls to either harmless. Every
 * click broadcast reaches each registered instance, and onReceive passes it on only when the
 * "unique_id" extra matches this instance's id.
 */
package com.yifants.pelbeza.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import app.ads.selfad.AdListener2;
import app.ads.selfad.OfferAd;

/** Hears the offer wall's taps on offers (AdActivity) for one OfferAd, by its id, and tells its listener. */
public class OfferAdReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.yifants.pelbeza.OFFER_CLICK";
    private final Context context;
    private final String uniqueId;
    private final OfferAd offerAd;
    private final AdListener2 listener;
    /**
     * True between register and unregister. Android throws when unregistering a receiver that is
     * not registered, so unregister checks this first.
     */
    private boolean registered;

    public OfferAdReceiver(Context context, String uniqueId, OfferAd offerAd, AdListener2 listener) {
        this.context = context;
        this.uniqueId = uniqueId;
        this.offerAd = offerAd;
        this.listener = listener;
    }

    public void register() {
        if (!registered) {
            // Not exported, so only broadcasts sent from this app are delivered.
            ContextCompat.registerReceiver(context, this, new IntentFilter(ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
    }

    public void unregister() {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null, which never equals the id, so such a broadcast is ignored. A
        // null listener drops the click as well.
        if (uniqueId.equals(intent.getStringExtra("unique_id")) && listener != null) {
            listener.onAdClicked(offerAd);
        }
    }
}
