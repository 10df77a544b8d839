/*
 * Manages one current native ad adapter obtained from AdPlatformSelector for the "native"
 * placement and puts its view on screen in one of two ways. showNativeAd attaches the view to a
 * per-activity RelativeLayout overlay and lets the adapter position it. renderNative fits either
 * the native view or BannerManager's shared banner into a caller-supplied container after layout.
 * The current adapter is replaced through clearNativeAd, which first detaches the old view, and
 * overlays must be created with onCreate before showNativeAd does anything.
 */
package ad.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.collection.SparseArrayCompat;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.ViewUtils;
import com.yifants.ads.common.AdSize;
import com.yifants.ads.model.AdBase;
import com.yifants.nads.view.AdView;

import ad.adapter.AdSession;
import ad.adapter.NativeAdapterBase;
import ad.config.AdPlatformSelector;
import ad.config.AdRuleChecker;
import ad.manager.AdManager;
import ad.settings.AdConfig2;

public final class NativeAdManager {
    /**
     * Overlays keyed by Activity.hashCode(), kept separate from BannerManager's overlays.
     */
    private SparseArrayCompat<RelativeLayout> containers;
    /**
     * The adapter currently on screen; null after closeNative or clearNativeAd.
     */
    private NativeAdapterBase nativeAd;


    private NativeAdManager() {
        containers = new SparseArrayCompat<>(2);
    }

    private static class NativeHolder {
        private static final NativeAdManager instance = new NativeAdManager();
    }

    public static NativeAdManager getInstance() {
        return NativeHolder.instance;
    }

    public void preload() {
        AdManager.getInstance().cacheAd("native", "native");
    }

    /**
     * When the selector refuses the request, this returns null and keeps the current ad untouched;
     * otherwise the old view is detached first.
     */
    public NativeAdapterBase loadNativeAd(String source) {
        AdSession ad = AdPlatformSelector.getInstance().getAdapterIfAllowed("native", source);
        if (ad != null) {
            clearNativeAd();
            return nativeAd = (NativeAdapterBase) ad;
        }
        return null;
    }

    /**
     * Notifies the ad's config that it closed before dropping it. Errors are logged at debug level
     * and may skip the clearing step.
     */
    public void closeNative() {
        try {
            if (nativeAd != null) {
                nativeAd.adConfig.onAdClosed(nativeAd.getAdBase());
            }
            this.clearNativeAd();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Only makes the view visible if it is still attached; it does not reattach a view.
     */
    public void showNative() {
        if (nativeAd != null && nativeAd.getView() != null) {
            if (nativeAd.getView().getParent() != null) {
                nativeAd.getView().setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * GONE frees the view's layout space while keeping it attached. A null currentActivity throws
     * inside the try and is only logged.
     */
    public void hideNative() {
        try {
            if (nativeAd != null) {
                final ViewGroup nv = (ViewGroup) nativeAd.getView();
                if (nv != null) {
                    GdprManager.currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            nv.setVisibility(View.GONE);
                        }
                    });
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.d( e.getMessage());
        }


    }


    /**
     * Returns silently unless onCreate was already called for this activity. Width and height are
     * passed straight to the adapter's showAd.
     */
    public void showNativeAd(final Activity activity, int x, int y, int w, int h, String source) {
        if (activity != null) {
            if (containers.indexOfKey(activity.hashCode()) < 0) {//未调用OnCreate
                return;
            }
            AdSession ad = AdPlatformSelector.getInstance().getAdapterIfAllowed("native", source);
            if (ad != null) {
                clearNativeAd();
                nativeAd = (NativeAdapterBase) ad;
                ((AdBase) ad.getAdBase()).page = source;
                LogUtils.d(" showNative name: " + ad.getAdBase().name + " ,type: " + ad.getAdBase().type + " ,page: " + ((AdBase) ad.getAdBase()).page + " ,will show.");

                View nv = nativeAd.getView();
                // The new adapter stays stored even when it has no view to attach.
                if (nv == null) {
                    return;
                }
                onCreate(activity);

                RelativeLayout container = containers.get(activity.hashCode());
                if (container == null) {
                    return;
                }
                container.addView(nv);
                try {
                    // Failures in showAd are logged only; the visibility decision and mutex hiding
                    // below still run.
                    nativeAd.showAd(x, y, w, h, source);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(e.getMessage());
                }

                // The view stays attached in both cases; the conflict rule only decides whether it
                // is shown.
                if (!AdRuleChecker.getInstance().isAllowedForConflict("native", source)) {
                    nv.setVisibility(View.GONE);
                }else {
                    nv.setVisibility(View.VISIBLE);
                }

                AdManager.getInstance().applyMutexHide(nativeAd.getAdBase());
            }
        }
    }

    /**
     * 设置原生广告的位置。 Native ad location
     *
     * @param view 装在广告容器
     */
    public void fitViewToSize(View view, int go_w, int go_h) {
        // Base size is 320x250 dp in pixels. Layout params are updated only if the view already
        // has them; otherwise the maths still assumes this size.
        int view_w = (int) (AdSize.density * 320);
        int view_h = (int) (AdSize.density * 250);

        if (view.getLayoutParams() != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = view_w;
            params.height = view_h;
        }

        float view_ratio = view_w * 1f / view_h * 1f;
        float go_ratio = go_w * 1f / go_h * 1f;
        float scale;
        // Chooses the smaller scale so the whole view fits inside the target. Example at density
        // 2: 640x500 into 1080x600 gives ratios 1.28 < 1.8, so scale = 600/500 = 1.2 and the
        // scaled view is 768x600. With a target height of 0, the float ratio is infinite and the
        // scale becomes 0.
        if (view_ratio < go_ratio) {
            scale = go_h * 1f / view_h * 1f;
        } else {
            scale = go_w * 1f / view_w * 1f;
        }
        float offsetY = (view_h - go_h) / 2f;
        // Translations move the view's centre onto the target's centre; scaling about the default
        // centre pivot then keeps it there. In the example, X = 220 and Y = 50 move the centre
        // from (320,250) to (540,300).
        ViewUtils.setTranslationX(view, (-(view_w - go_w) / 2f));
        ViewUtils.setTranslationY(view, -(offsetY));
        ViewUtils.setScaleX(view, scale);
        ViewUtils.setScaleY(view, scale);
        ViewUtils.setRotation(view, 0f);
        // Starts caching the next native ad once this one has been fitted.
        this.getInstance().preload();
    }

    public void renderNative(final ViewGroup container, final int type, final String source) {
        if (container != null) {
            // Posted so the container has been laid out and getWidth and getHeight return real
            // sizes. Type 1 renders a native ad, type 2 the shared banner, and other values do
            // nothing.
            container.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        int container_w = container.getWidth();
                        int container_h = container.getHeight();

                        if (type == 1) {//native
                            // Goes through loadNativeAd, so the ad shown by showNativeAd is
                            // detached and replaced.
                            NativeAdapterBase ad = NativeAdManager.getInstance().loadNativeAd(source);
                            if (ad == null) return;

                            View nv = ad.getView();
                            if (nv != null && nv.getParent() != null) {
                                ((ViewGroup) (nv.getParent())).removeView(nv);
                            }
                            ad.attachPage(source);

                            if (nv != null) {
                                NativeAdManager.getInstance().fitViewToSize(nv, container_w, container_h);

                                FrameLayout root = new FrameLayout(AppContextHolder.context);
                                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(container_w, container_h);
                                root.setLayoutParams(lp);
                                root.addView(nv);
                                // Wrapping in a FrameLayout of the container's exact size gives
                                // the scaled view a fixed frame; the container's earlier children
                                // are dropped.
                                container.removeAllViews();
                                container.addView(root);
                                ((AdBase) ad.getAdBase()).page = source;
                                AdManager.getInstance().applyMutexHide(ad.getAdBase());
                            }
                        } else if (type == 2) {//banner
                            // getBannerView detaches the banner from any BannerManager overlay, so
                            // it leaves its activity position and moves here.
                            AdView adView = BannerManager.getInstance().getBannerView(AppContextHolder.context);
                            if (adView != null) {
                                FrameLayout root = new FrameLayout(AppContextHolder.context);
                                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(container_w, container_h);
                                root.setLayoutParams(lp);
                                root.addView(adView);
                                adView.resizeTo(container_w, container_h);

                                container.removeAllViews();
                                container.addView(root);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e(e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Detaches the view without notifying the ad's config; closeNative is the path that reports a
     * close.
     */
    private void clearNativeAd() {
        if (nativeAd != null) {
            ViewGroup nv = (ViewGroup) nativeAd.getView();
            if (nv != null) {
                if (nv.getParent() != null) {
                    ((ViewGroup) (nv.getParent())).removeView(nv);
                }
            }
        }
        nativeAd = null;
    }

    /**
     * Unlike BannerManager, this uses the application context and has no try block, so a missing
     * content view throws to the caller. Bottom gravity applies to children without explicit
     * rules.
     */
    public void onCreate(Activity activity) {
        int key = activity.hashCode();
        if (containers.indexOfKey(key) < 0) {
            RelativeLayout container = new RelativeLayout(activity.getApplicationContext());
            container.setBackgroundColor(Color.TRANSPARENT);
            container.setGravity(Gravity.BOTTOM);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ViewGroup decor;
            if (AdConfig2.useAndroidContent) {
                decor = activity.findViewById(android.R.id.content);
            } else {
                decor = (ViewGroup) activity.getWindow().getDecorView();
            }
            decor.addView(container, lp);
            containers.put(key, container);
        }
    }

    /**
     * Removes the current native view too if it sits in this overlay, but leaves nativeAd set.
     */
    public void onDestroy(Activity activity) {
        int key = activity.hashCode();
        if (containers.indexOfKey(key) > -1) {
            RelativeLayout container = containers.get(key);
            container.removeAllViews();
            if (container.getParent() != null) {
                ((ViewGroup) (container.getParent())).removeView(container);
            }
            containers.remove(key);
        }
    }


}
