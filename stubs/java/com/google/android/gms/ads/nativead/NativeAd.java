/*
 * Stand-in for the Google Mobile Ads SDK: see com.google.android.gms.ads.MobileAds. A native ad:
 * headline, body, call to action, a plain coloured icon, and image media.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;

public class NativeAd {
    private final String adUnitId;
    private final VideoController videoController = new VideoController();
    private boolean destroyed;

    /**
     * The SDK's NativeAd is abstract and comes from its ad loader; here the context is ignored.
     */
    public NativeAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return destroyed ? null : "Ad " + adUnitId;
    }

    public String getBody() {
        return destroyed ? null : "A native ad of the unit " + adUnitId;
    }

    public String getCallToAction() {
        return destroyed ? null : "Open";
    }

    /**
     * A fixed colour and a null URI, where the SDK's icon is the ad's image.
     */
    public Image getIcon() {
        return new Image() {
            @Override
            public Drawable getDrawable() {
                return new ColorDrawable(Color.rgb(0xF9, 0xA8, 0x25));
            }

            @Override
            public Uri getUri() {
                return null;
            }
        };
    }

    public MediaContent getMediaContent() {
        return new MediaContent() {
            @Override
            public VideoController getVideoController() {
                return videoController;
            }
        };
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
