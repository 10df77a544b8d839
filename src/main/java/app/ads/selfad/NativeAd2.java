/*
 * Loads one self-served native ad from locally stored ad data, inflates its layout, fills in the
 * title, description, image and call-to-action, and hands the finished view to an AdListener2. A
 * caller sets the listener and then calls load(), which checks the network and the stored data
 * before buildView() runs. Outcomes are reported only through the listener, so without one the
 * result is silent. buildView() stores the ad record and the chosen image in fields that
 * onAdClick() and show() read later.
 */
package app.ads.selfad;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.ImgLoader;
import com.zenratra.utils.LogUtils;
import com.yifants.pelbeza.PelbeZaEnv;
import com.yifants.pelbeza.AdError;
import com.yifants.pelbeza.R;
import com.yifants.pelbeza.model.AdDataManager;
import com.yifants.pelbeza.model.PlacementStore;
import com.yifants.pelbeza.model.PlacementConfig;
import com.yifants.pelbeza.model.SelfAdData;
import com.yifants.pelbeza.model.SelfImageInfo;

import ad.task.TaskIntentFactory;

import java.util.Random;

public class NativeAd2 implements Ad2 {

    /**
     * Ad record taken in buildView(). It is null before that, and also when the store holds no
     * native data.
     */
    private SelfAdData adData;
    private AdListener2 listener;
    /**
     * Image picked at random for this ad. Its imgurl is copied into adData.res on build, on click
     * and on show.
     */
    private SelfImageInfo imageInfo;
    private View adView;

    /**
     * Static check of the store for "native" data. load() uses it as its fill gate before building
     * anything.
     */
    public static boolean hasAd() {
        return AdDataManager.hasAdData("native");
    }


    /**
     * Opens the ad through TaskIntentFactory, then notifies the listener. An exception here is
     * logged and not rethrown into the view's click handling.
     */
    private void onAdClick(){
        try {
            if(adData != null) {
                TaskIntentFactory.openAd(AppContextHolder.appContext, adData, "native");
                if (listener != null)
                    listener.onAdClicked(NativeAd2.this);
                // This is reached only from listeners attached after the image check in
                // buildView(), so imageInfo is set here.
                adData.res = imageInfo.imgurl;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("adClick Exception: " + e.getMessage());
        }
    }

    /**
     * Builds the ad view synchronously on the thread that called load(). Only the final listener
     * callback is posted to the main handler.
     */
    private void buildView() {
        PlacementConfig config = PlacementStore.getInstance().getPlacementConfig("native");
        int layoutId = -1;
        if (config != null) {
            String type = config.getStyle();
            // Only the style "n1" maps to a layout. Any other style, or a missing config, falls
            // back to the same layout below.
            switch (type) {
                case "n1":
                    layoutId = R.layout.yifants_native_1;
                    break;
            }
        }
        if (layoutId == -1) {
            layoutId = R.layout.yifants_native_1;
        }
        LayoutInflater inflater = (LayoutInflater) AppContextHolder.appContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater the build stops and no listener callback is made.
        if(inflater == null) return;
        adView = inflater.inflate(layoutId, null);
        adView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The data is fetched after inflation. A null record, or one with no image of type "l",
        // ends the build as NO_FILL.
        adData = AdDataManager.getAdData("native");
        boolean hasImg = false;
        if (adData != null) {
            imageInfo = adData.getRandomImageByType("l");
            if (imageInfo != null) {
                hasImg = true;
            }
        }
        if (!hasImg) {
            if (listener != null)
                listener.onError(NativeAd2.this, AdError.NO_FILL);
            return;
        }

        // Each lookup may return null for a layout lacking that id. The blocks below skip a
        // missing view rather than failing.
        TextView title = (TextView) adView.findViewById(R.id.yifants_adTitle);
        TextView desc = (TextView) adView.findViewById(R.id.yifants_adDesc);
        ImageView img = (ImageView) adView.findViewById(R.id.yifants_adMedia);
        TextView tvAction = (TextView) adView.findViewById(R.id.yifants_adAction);

        if (title != null) {
            title.setText(adData.title);
        }

        if (desc != null) {
            desc.setText(adData.sdesc);
        }

        if (img != null) {
            if(adData!=null && imageInfo != null) {
                adData.res = imageInfo.imgurl;
                // The stored image path is combined with the host from GdprConfig before it is
                // loaded into the media view.
                String url = GdprConfig.buildImageUrl(GdprConfig.selfAdHost, imageInfo.imgurl);
                ImgLoader.getInstance().loadImg(url, img);
            }
        }

        if (tvAction != null) {
            // Picks one of two call-to-action labels with equal odds, since nextInt(2) yields 0 or
            // 1.
            Random rand = new Random();
            int action = rand.nextInt(2);
            if(action == 0){
                tvAction.setText(R.string.yifants_play_now);
            }else{
                tvAction.setText(R.string.yifants_start_now);
            }
            tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onAdClick();
                }
            });
            // Default background, replaced by the store's actionColor, which is given without a
            // leading hash: "FF0000" becomes "#FF0000". An unparsable value throws
            // IllegalArgumentException, which is caught, so the default stays.
            int color = Color.parseColor("#4CBE99");
            try {
                String action_color = PlacementStore.getInstance().actionColor;
                if(!TextUtils.isEmpty(PlacementStore.getInstance().actionColor)) {
                    color = Color.parseColor("#" + action_color);
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e("initView Exception: " + e.getMessage());
            }
            tvAction.setBackgroundColor(color);
        }

        // The whole ad view is clickable as well, so a tap on either the view or the action button
        // goes through onAdClick().
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAdClick();
            }
        });

        // Delivered on the main handler. The view is first detached from any earlier parent,
        // because Android refuses to add a view that already has a parent.
        if(listener!=null) {
            GdprManager.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    ViewParent oldParent = adView.getParent();
                    if(oldParent !=null) {
                        ((ViewGroup) oldParent).removeView(adView);
                    }
                    listener.onAdViewLoaded(NativeAd2.this, adView);
                }
            });
        }
    }

    /**
     * Checks the network first, then fill. Each failure reports its own AdError and stops, and
     * buildView() runs only when both checks pass.
     */
    public void load() {
        if (!DeviceUtils.isNetworkAvailable(AppContextHolder.appContext)) {
            if (listener != null) {
                listener.onError(NativeAd2.this, AdError.NETWORK_ERROR);
            }
            return;
        }
        if (!hasAd()) {
            if (listener != null) {
                listener.onError(NativeAd2.this, AdError.NO_FILL);
            }
            return;
        }

        buildView();
    }

    /**
     * Must be called before load(), because buildView() reads the listener while building.
     */
    public void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    /**
     * Displays nothing. It only records the image URL on adData, and only when PelbeZaEnv.ready is
     * set.
     */
    public void show() {
        try {
            if (adData != null && PelbeZaEnv.ready) {
                adData.res = imageInfo.imgurl;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("showAd Exception: " + e.getMessage());
        }
    }
}
