/*
 * AdSession base that subclasses extend, with a static helper that sizes a native ad's root layout
 * and media image to the device, and a setter for the page stored on the session's AdBase.
 */
package ad.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.DeviceUtils;
import com.yifants.ads.R;
import com.yifants.ads.common.AdSize;

public abstract class NativeAdSession extends AdSession {

    // On tablets, scale the ad layout and media width to fit 90% of the screen
    public static void adjustNativeLayout(ViewGroup adView) {
        // The media view is looked up first because both the tablet branch and the phone branch
        // cap its width.
        View nativeAdMedia = adView.findViewById(R.id.yifants_nativeAdMedia);
        if (DeviceUtils.isPad(AppContextHolder.context)) {
            float mW = AdSize.getWidthPixels() * 0.9f;
            float mH = AdSize.getHeightPixels() * 0.9f;
            float rate1 = 0.6f;
            float rate;
            // Fits a box with a 480:800 (0.6) aspect inside 90% of the screen. Example: a
            // 1200×1920 screen gives mW 1080 and mH 1728; 1080/1728 = 0.625 > 0.6, so height
            // limits the box. That gives rate 2.16, w1 1036.8 and h1 1728, and then w2 = 1024 ×
            // (1036.8/1024) = 1036.8.
            rate = mW / mH > rate1 ? mH / 800.0f
                    : mW / 480.0f;
            float w1 = 480.0f * rate;
            float h1 = rate * 800.0f;
            float rate2 = 2.048f;
            float w2 = 1024.0f * (w1 / h1 > rate2 ? h1 / 500.0f : w1 / 1024.0f);
            View rootView = adView.findViewById(R.id.yifants_rootLayout);
            // Only RelativeLayout and FrameLayout roots are resized; a root of any other type
            // keeps its layout params.
            if (rootView instanceof RelativeLayout) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) w1, (int) h1);
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                rootView.setLayoutParams(params);
            } else if (rootView instanceof FrameLayout) {
                rootView.setLayoutParams(new FrameLayout.LayoutParams((int) w1, (int) h1));
            }
            if (nativeAdMedia instanceof ImageView) {
                ((ImageView) nativeAdMedia).setMaxWidth((int) w2);
            }
        } else {
            if (nativeAdMedia instanceof ImageView) {
                ((ImageView) nativeAdMedia).setMaxWidth(AdSize.getWidthPixels());
            }
        }
    }

    /**
     * adBase must already be set, through loadAd2 or setAdBase, or this throws
     * NullPointerException.
     */
    public void setPage(String page) {
        adBase.page = page;
    }
}
