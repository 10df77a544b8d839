/*
 * Turns a SelfAdData into an Intent that opens its target, and launches it. openAd first records
 * the task in TaskRegistry, then calls buildIntent. buildIntent picks its path from tasktype and
 * action: a store intent (buildMarketIntent), a social follow intent (buildFollowIntent), an
 * in-app webview or a browser view, falling back to the plain weburl. Each URL goes through
 * replaceMacros, which adds Play referrer parameters and fills in placeholders. Package and URL
 * lookups come from the shared GdprConfig.itemMap, and follow clicks store a per-feature timestamp
 * in AppContextHolder.prefs.
 */
package ad.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.core.plugin.ConfigItem;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.LogUtils;
import com.yifants.pelbeza.AdActivity;
import com.yifants.pelbeza.SelfAgent;
import com.yifants.pelbeza.model.SelfAdData;

/**
 * Builds an Intent for a SelfAdData and opens it.
 */
public final class TaskIntentFactory {

    /**
     * Returns null for null data. The "more" and "offer" actions also return null after SelfAgent
     * shows its own screen, and those early returns skip the weburl fallback. An unknown action or
     * tasktype leaves mIntent null, so only the fallback can produce an intent.
     */
    public static Intent buildIntent(Context context, SelfAdData mSelfAdData) {
        if (mSelfAdData == null) {
            return null;
        }

        Intent mIntent = null;
        if ("install".equals(mSelfAdData.tasktype)) {
            // A null action makes this string switch throw NullPointerException; openAd catches it
            // and then tries the weburl directly.
            switch (mSelfAdData.action) {
                case "market":
                    mIntent = buildMarketIntent(mSelfAdData);
                    break;
                case "more":
                    SelfAgent.showMore();
                    return null;
                case "offer":
                    SelfAgent.showOffer(0);
                    return null;
                case "webview":
                    mIntent = new Intent(context, AdActivity.class);
                    mIntent.putExtra("view_type", 5);
                    mIntent.putExtra("url", Uri.parse(replaceMacros(mSelfAdData.weburl, mSelfAdData, mSelfAdData.adtype)));
                    break;
                case "browse":
                    mIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(replaceMacros(mSelfAdData.weburl, mSelfAdData, mSelfAdData.adtype)));
                    break;
                default:
                    break;
            }
        } else if ("follow".equals(mSelfAdData.tasktype)) {
            mIntent = buildFollowIntent(mSelfAdData);
        }

        // Fall back to the plain web URL when no specific intent could be built
        if (mIntent == null && !TextUtils.isEmpty(mSelfAdData.weburl)) {
            mIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(replaceMacros(mSelfAdData.weburl, mSelfAdData, mSelfAdData.adtype)));
        }
        // The new-task flag is needed because context may not be an Activity, and starting an
        // activity from a non-Activity context without it throws.
        if (mIntent != null) {
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return mIntent;
    }

    private static Intent buildFollowIntent(SelfAdData mSelfAdData) {
        Intent mIntent = null;
        String feature = mSelfAdData.feature;
        String socialid = mSelfAdData.socialid;
        String pageid = mSelfAdData.pageid;

        ConfigItem configItem = GdprConfig.itemMap.get(feature);
        if (configItem != null) {
            try {
                String url = "";
                if ("facebook".equals(feature)
                        && AppUtils.isInstallPackage(AppContextHolder.context, configItem.url)) {
                    if (!TextUtils.isEmpty(pageid)) {
                        url = "fb://page/" + pageid;
                    } else if (!TextUtils.isEmpty(socialid)) {
                        url = "fb://profile/" + socialid;
                    }
                } else if (AppUtils.isInstallPackage(AppContextHolder.context, configItem.url)) {
                    url = configItem.version;
                } else {
                    url = configItem.hash;
                }

                if (!TextUtils.isEmpty(url)) {
                    if ("facebook".equals(feature) && !TextUtils.isEmpty(pageid)) {
                        mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(replaceMacros(url, mSelfAdData, pageid)));
                    } else if (!TextUtils.isEmpty(socialid)) {
                        mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(replaceMacros(url, mSelfAdData, socialid)));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
            }
        }

        // The click time is stored in seconds under "last_click_time_" plus feature whenever
        // feature is non-empty, whether or not an intent was built.
        if (!TextUtils.isEmpty(feature)) {
            AppContextHolder.prefs.putLong("last_click_time_" + feature,
                    System.currentTimeMillis() / 1000);
        }
        return mIntent;
    }

    /**
     * Prefers market.main if its package (configItem.url) is installed; otherwise it takes the
     * first entry of market.other whose package is installed. It returns null when market is null
     * or none of these packages is installed.
     */
    private static Intent buildMarketIntent(SelfAdData mSelfAdData) {
        Intent mIntent = null;
        if (mSelfAdData.market != null) {
            ConfigItem configItem = null;
            if (mSelfAdData.market.main != null) {
                configItem = GdprConfig.itemMap.get(mSelfAdData.market.main);
                if (configItem == null || !AppUtils.isInstallPackage(AppContextHolder.context, configItem.url)) {
                    configItem = null;
                }
            }
            if (configItem == null && mSelfAdData.market.other != null) {
                for (String pkg : mSelfAdData.market.other) {
                    ConfigItem item = GdprConfig.itemMap.get(pkg);
                    if (item != null && AppUtils.isInstallPackage(AppContextHolder.context, item.url)) {
                        configItem = item;
                        break;
                    }
                }
            }
            if (configItem != null) {
                mIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(replaceMacros(configItem.version, mSelfAdData, mSelfAdData.adtype)));
                // Pinning the package makes only that installed store app handle the link, not a
                // chooser or the browser.
                mIntent.setPackage(configItem.url);
            }
        }
        return mIntent;
    }

    /**
     * The task is registered before the intent is built, so it is recorded even when no activity
     * starts. The adtype argument only goes to the registry; URL macros use adData.adtype. If
     * anything throws, one more try is made with the plain weburl, and a second failure is only
     * logged.
     */
    public static void openAd(Context context, SelfAdData adData, String adtype) {
        try {
            TaskRegistry.addTask(adData, adtype);
            Intent mIntent = buildIntent(context, adData);
            if (mIntent != null) {
                context.startActivity(mIntent);
            }
        } catch (Exception e) {
            try {
                if (!TextUtils.isEmpty(adData.weburl)) {
                    Intent mIntent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(replaceMacros(adData.weburl, adData, adData.adtype)));
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mIntent);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                LogUtils.e(ex.getMessage());
            }
        }
    }

    /**
     * Null or empty text is returned unchanged. A Play link without a referrer gets "&referrer="
     * plus URL-encoded utm_source (host package), utm_content (fromType) and utm_campaign (build
     * version). The added part starts with "&". Both $AdType and $ACCOUNT receive fromType. If a
     * replacement throws, for example because pkgname is null, the text keeps whatever changes
     * were already made.
     */
    private static String replaceMacros(String text, SelfAdData mSelfAdData, String fromType) {
        if (!TextUtils.isEmpty(text)) {
            try {
                if (text.contains("play.google.com")) {
                    if (!text.contains("referrer=utm_source")) {
                        text += "&referrer=utm_source%3D" + AppContextHolder.context.getPackageName()
                                + "%26utm_content%3D" + fromType
                                + "%26utm_campaign%3D" + DeviceUtils.getBuildVersion();
                    }
                }
                text = text.replace("$PKGNAME", mSelfAdData.pkgname);
                text = text.replace("$HostPKGNAME", AppContextHolder.context.getPackageName());
                text = text.replace("$AdType", fromType);
                text = text.replace("$ACCOUNT", fromType);
            } catch (Exception e) {
                // swallow
            }
        }
        return text;
    }
}
