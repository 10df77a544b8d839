/*
 * Places one shared banner AdView over whichever activity asks for it. Each activity gets a
 * transparent full-size FrameLayout overlay, created by onCreate and removed by onDestroy, stored
 * under the activity's hash code. showBannerAt and showBannerWithOffset detach the banner from any
 * earlier parent and clear its old transforms. They then make sure the overlay exists, attach the
 * banner and position it according to AdConfig2.bannerMode. hideBanner, showBanner and
 * removeBanner only act on a banner that already exists, so one of the placing methods or
 * getBannerView must run first.
 */
package ad.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.collection.SparseArrayCompat;

import com.zenratra.core.plugin.GdprManager;
import com.zenratra.utils.LogUtils;
import com.zenratra.utils.ViewUtils;
import com.yifants.ads.common.AdSize;
import com.yifants.nads.view.AdView;

import ad.manager.AdManager;
import ad.settings.AdConfig2;

public class BannerManager {

    /**
     * Created lazily by getBannerView or the show methods and never replaced afterwards. A View
     * can have only one parent, so every method detaches it before adding it elsewhere.
     */
    private AdView bannerView;  //全局唯一
    /**
     * Key is Activity.hashCode(), so lookups depend on onCreate and onDestroy being called with
     * the same activity object.
     */
    private SparseArrayCompat<FrameLayout> containers;
    /**
     * Written only by showBannerWithOffset from the display metrics, and stays 0 until that method
     * has run once; it converts dp offsets to pixels.
     */
    public static float density;


    private static class BannerHolder {
        private static final BannerManager instance = new BannerManager();
    }

    public static BannerManager getInstance() {
        return BannerHolder.instance;
    }

    private BannerManager() {
        containers = new SparseArrayCompat<>(2);
    }

    /**
     * Tag 100 marks the banner view. FOCUS_BLOCK_DESCENDANTS keeps its child views from taking
     * focus away from the host activity.
     */
    private AdView createBannerView(Context context) {
        final AdView banner = new AdView(context);
        banner.setTag(100);
        banner.setBackgroundColor(Color.TRANSPARENT);
        banner.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        return banner;
    }

    /**
     * 获取广告条
     */
    public AdView getBannerView(Context context) {
        // The context is used only on the first call; later calls return the existing banner
        // whatever context is passed.
        if (bannerView == null) {
            bannerView = createBannerView(context);
        }
        // Gravity left over from showBannerAt is cleared, so the banner does not keep its old
        // placement inside a caller's FrameLayout.
        ViewGroup.LayoutParams lp = bannerView.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) lp).gravity = Gravity.NO_GRAVITY;
        }

        // Detached here so the caller can add it to its own container without an
        // IllegalStateException for an existing parent.
        if (bannerView.getParent() != null) {
            ((ViewGroup) (bannerView.getParent())).removeView(bannerView);
        }
        return bannerView;
    }

    /**
     * 判断banner是否可用
     */
    public boolean isLoaded() {
        // Any exception from the AdManager query is reported as no banner available.
        try {
            return AdManager.getInstance().hasBannerAd();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
            return false;
        }
    }

    public void hideBanner() {
        try {
            if (bannerView != null) {
                // Posted to the main handler so it may be called from any thread. INVISIBLE keeps
                // the banner attached and still occupying its layout space.
                GdprManager.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            bannerView.setVisibility(View.INVISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e(e.getMessage());
                        }
                    }
                });

            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Runs synchronously on the caller's thread, unlike hideBanner, and is a no-op when the banner
     * was never attached.
     */
    public void removeBanner() {
        try {
            if (bannerView != null && bannerView.getParent() != null) {
                ((ViewGroup) (bannerView.getParent())).removeView(bannerView);
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * 显示banner
     */
    public void showBanner() {
        // Only makes an attached banner visible; it never attaches one, so it does nothing before
        // a placing method has run.
        if (bannerView != null) {
            if (bannerView.getParent() != null) {
                bannerView.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Intended position values are Gravity.TOP or Gravity.BOTTOM; in bannerMode 3 and 5 any other
     * value leaves the banner centred horizontally with no rotation.
     */
    public void showBannerAt(Activity activity, int position) {
        if (activity != null) {
            try {
                if (bannerView == null) {
                    bannerView = createBannerView(activity.getApplicationContext());
                }
                if (bannerView.getParent() != null) {
                    ((ViewGroup) (bannerView.getParent())).removeView(bannerView);
                }

                // 重置之前设置的缩放、平移和旋转
                bannerView.removeAllViews();
                ViewUtils.setScaleY(bannerView, 1f);
                ViewUtils.setScaleX(bannerView, 1f);
                ViewUtils.setTranslationY(bannerView, 0f);
                ViewUtils.setTranslationX(bannerView, 0f);
                ViewUtils.setRotation(bannerView, 0f);

                // Makes sure this activity's overlay exists. Otherwise containers.get below
                // returns null, addView throws, and the catch leaves the banner detached.
                onCreate(activity);

                containers.get(activity.hashCode()).addView(bannerView);
                bannerView.setBannerGravity(position);

                // The cast holds because the container is a FrameLayout, which gives its children
                // FrameLayout.LayoutParams in addView.
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerView.getLayoutParams();
                //倾斜模式要用高度实宽度计算偏移参数
                int th = bannerView.getBannerHeight();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Mode 0 docks the banner to the top or bottom edge without transforms. The other
                // modes rotate it into a vertical strip th pixels wide.
                if (AdConfig2.bannerMode == 0) {
                    bannerView.setGravity(Gravity.CENTER_HORIZONTAL | position);
                    params.gravity = Gravity.CENTER_HORIZONTAL | position;
                    bannerView.setLayoutParams(params);
                } else {
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    // Example with a 1080x1920 screen and th = 150: translationY = 960 - 75 = 885
                    // centres the banner vertically. After a 90° turn, translationX = -(540 - 75)
                    // = -465 puts it at the left edge for BOTTOM, and +465 at the right edge for
                    // TOP.
                    if (AdConfig2.bannerMode == 3) {
                        if (position == Gravity.BOTTOM) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, 90f);
                            ViewUtils.setTranslationX(bannerView, -(AdSize.getWidthPixels() / 2 - th / 2));
                        } else if (position == Gravity.TOP) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, 90f);
                            ViewUtils.setTranslationX(bannerView, AdSize.getWidthPixels() / 2 - th / 2);
                        }
                    } else if (AdConfig2.bannerMode == 5) {
                        if (position == Gravity.BOTTOM) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, -90f);
                            ViewUtils.setTranslationX(bannerView, AdSize.getWidthPixels() / 2 - th / 2);
                        } else if (position == Gravity.TOP) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, -90f);
                            ViewUtils.setTranslationX(bannerView, -(AdSize.getWidthPixels() / 2 - th / 2));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
            }
        }

        // Runs even when activity is null or placement failed; it only affects a banner that is
        // already attached.
        showBanner();

    }





    /**
     * Same placement as showBannerAt. In mode 0 the banner is also raised by verticalOffsetDp
     * converted to pixels; the offset is ignored in the rotated modes.
     */
    public void showBannerWithOffset(Activity activity, int position,float verticalOffsetDp) {
        if (activity != null) {
            try {
                if (bannerView == null) {
                    bannerView = createBannerView(activity.getApplicationContext());
                }
                if (bannerView.getParent() != null) {
                    ((ViewGroup) (bannerView.getParent())).removeView(bannerView);
                }

                // 重置之前设置的缩放、平移和旋转
                bannerView.removeAllViews();
                ViewUtils.setScaleY(bannerView, 1f);
                ViewUtils.setScaleX(bannerView, 1f);
                ViewUtils.setTranslationY(bannerView, 0f);
                ViewUtils.setTranslationX(bannerView, 0f);
                ViewUtils.setRotation(bannerView, 0f);

                onCreate(activity);

                containers.get(activity.hashCode()).addView(bannerView);
                bannerView.setBannerGravity(position);

                Resources resources = activity.getApplicationContext().getResources();
                DisplayMetrics dm = resources.getDisplayMetrics();
                // Stored in the static field so the dp offset below and other readers share the
                // last known density.
                density = dm.density;


                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) bannerView.getLayoutParams();
                //倾斜模式要用高度实宽度计算偏移参数
                int th = bannerView.getBannerHeight();
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                if (AdConfig2.bannerMode == 0) {
                    bannerView.setGravity(Gravity.CENTER_HORIZONTAL | position);
                    params.gravity = Gravity.CENTER_HORIZONTAL | position;
                    bannerView.setLayoutParams(params);

                    // Negative translation moves the banner up for both TOP and BOTTOM. For
                    // example, 50 dp at density 3 gives -150 px.
                    ViewUtils.setTranslationY(bannerView, -verticalOffsetDp * density);
                } else {
                    params.gravity = Gravity.CENTER_HORIZONTAL;
                    if (AdConfig2.bannerMode == 3) {
                        if (position == Gravity.BOTTOM) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, 90f);
                            ViewUtils.setTranslationX(bannerView, -(AdSize.getWidthPixels() / 2 - th / 2));
                        } else if (position == Gravity.TOP) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, 90f);
                            ViewUtils.setTranslationX(bannerView, AdSize.getWidthPixels() / 2 - th / 2);
                        }
                    } else if (AdConfig2.bannerMode == 5) {
                        if (position == Gravity.BOTTOM) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, -90f);
                            ViewUtils.setTranslationX(bannerView, AdSize.getWidthPixels() / 2 - th / 2);
                        } else if (position == Gravity.TOP) {
                            ViewUtils.setTranslationY(bannerView, AdSize.getHeightPixels() / 2 - th / 2);
                            ViewUtils.setRotation(bannerView, -90f);
                            ViewUtils.setTranslationX(bannerView, -(AdSize.getWidthPixels() / 2 - th / 2));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
            }
        }

        showBanner();

    }


    /**
     * Creates the overlay at most once per activity key, inside android.R.id.content or the window
     * decor view depending on AdConfig2.useAndroidContent. On failure it logs and stores nothing,
     * so later placement fails too.
     */
    public void onCreate(Activity activity) {
        try {
            int key = activity.hashCode();
            if (containers.indexOfKey(key) < 0) {
                FrameLayout container = new FrameLayout(activity);
                container.setBackgroundColor(Color.TRANSPARENT);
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
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Must be called for each activity that used onCreate, or the map keeps the activity's overlay
     * alive. This removes the banner too if it sits there. A null activity throws here because
     * there is no try block.
     */
    public void onDestroy(Activity activity) {
        int key = activity.hashCode();
        if (containers.indexOfKey(key) > -1) {
            FrameLayout container = containers.get(key);
            container.removeAllViews();
            if (container.getParent() != null) {
                ((ViewGroup) (container.getParent())).removeView(container);
            }
            containers.remove(key);
        }
    }
}
