/*
 * Wraps offer-style ads. load() checks the network and offer availability, registers an
 * OfferAdReceiver built with this instance's unique id, and reports the ad as loaded. showOffer()
 * and showOfferPage() then start AdActivity with that id in the intent. Both show methods reuse
 * the context stored by load(), so load() must come first. release() unregisters the receiver.
 */
package app.ads.selfad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.LogUtils;
import com.yifants.pelbeza.AdActivity;
import com.yifants.pelbeza.PelbeZaEnv;
import com.yifants.pelbeza.AdError;
import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.SelfAdData;
import com.yifants.pelbeza.receiver.OfferAdReceiver;

import java.io.File;
import java.util.List;
import java.util.UUID;

public class OfferAd implements Ad2 {

    private Context context;
    private AdListener2 listener;
    /**
     * Random per-instance id. The same value goes to the receiver and into every launch intent.
     */
    private final String uniqueId = UUID.randomUUID().toString();
    private OfferAdReceiver receiver = null;

    /**
     * True only when the offer archive file exists and the store returns a non-empty list for
     * taskType. Any exception counts as no offer.
     */
    public static boolean hasOffer(int taskType) {
        try {
            File zipFile = new File(PelbeZaEnv.offerZipPath);
            if (!zipFile.exists()) return false;
            List<SelfAdData> list = AdDataManager.getOfferList(taskType);
            return (list != null && list.size() > 0);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("hasOffer Exception: " + e.getMessage());
        }
        return false;
    }

    public void load(Context context) {
        this.context = context;
        if (!DeviceUtils.isNetworkAvailable(AppContextHolder.appContext)) {
            if (listener != null) {
                listener.onError(OfferAd.this, AdError.NETWORK_ERROR);
            }
            return;
        }
        // Availability is checked for task type 0 here, whatever type is later passed to a show
        // method.
        if (!OfferAd.hasOffer(0)) {
            if (listener != null) {
                listener.onError(OfferAd.this, AdError.NO_FILL);
            }
            return;
        }

        // The receiver is created once and reused. It keeps the context and listener from the
        // first load, even if setListener() is called again later.
        if (receiver == null) {
            receiver = new OfferAdReceiver(context, uniqueId, this, listener);
        }
        // register() runs on every load, including repeat loads that reuse the same receiver.
        receiver.register();
        if (listener != null) {
            listener.onAdLoaded(OfferAd.this);
        }
    }

    /**
     * Unregisters and drops the receiver. A later load() creates a fresh one with the current
     * listener.
     */
    public void release() {
        if (receiver != null) {
            receiver.unregister();
            receiver = null;
        }
    }

    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public void showOffer(int taskType) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("unique_id", uniqueId);
        // view_type 2 here and 3 in showOfferPage() are the only difference between the two
        // launches.
        intent.putExtra("view_type", 2);
        intent.putExtra("ad_task_type", taskType);
        // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void showOfferPage(int taskType) {
        Intent intent = new Intent(context, AdActivity.class);
        intent.putExtra("unique_id", uniqueId);
        intent.putExtra("view_type", 3);
        intent.putExtra("ad_task_type", taskType);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
