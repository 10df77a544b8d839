/*
 * Loads and shows a full-screen Vungle ad, addressed only by a placement id. onLoadStarted derives
 * that id from adBase.adId and calls Vungle.loadAd, and loadCallback checks canPlayAd before
 * reporting success. setPage records the page and starts playback, and playCallback forwards
 * click, show and close events to adConfig. isReady asks the SDK directly, so its answer comes
 * from the SDK's state for the placement, not from the loaded flag.
 */
package app.ads.vungle;

import android.text.TextUtils;

import com.zenratra.utils.LogUtils;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import ad.adapter.NativeAdSession;

/**
 * Vungle InterstitialAd
 */
public class VungleInterstitialAd extends NativeAdSession {

	/**
	 * Stays empty until a load runs; while empty, isReady returns false and setPage reports an
	 * error.
	 */
	private String placementId = "";

	@Override
	@Deprecated
	public boolean hasAd() {
		// Always false; readiness is answered by isReady instead.
		return false;
	}

	@Override
	public String getPlatformName() {
		return "vungle";
	}

	@Override
	public boolean isReady(String page) {
		boolean canPlay = false;
		if (!TextUtils.isEmpty(placementId)) {

			LogUtils.d(" isReady, placementId: " + placementId);
			canPlay = Vungle.canPlayAd(placementId);
		} else {
			LogUtils.d(" isReady error, placementId is null");
		}

		return canPlay;
	}

	// region LoadAdCallback
	private final LoadAdCallback loadCallback = new LoadAdCallback() {
		@Override
		public void onAdLoad(String id) {
			loading = false;
			// Checks the stored placementId, not the id passed to the callback.
			if (Vungle.canPlayAd(placementId)) {
				loaded = true;
				adConfig.onAdLoadSucceeded(adBase);
			} else {
				loaded = false;
				adConfig.onAdError(adBase, "detect that you have modified the local time, resulting in the advertisement can not be played correctly", null);
			}
		}

	};
	// endregion

	@Override
	public void onLoadStarted() {
		if (null == adBase) {
			loading = false;
			return;
		}

		if (!VungleManager.initialized) {
			loading = false;
			LogUtils.d("尚未初始化成功，本次加载返回。");
			return;
		}

		placementId = VungleManager.extractPlacementId(adBase.adId);

		LogUtils.d(" placementId: " + placementId);
		if (!TextUtils.isEmpty(placementId)) {
			loading = true;
			adConfig.onAdStartLoad(adBase);
			Vungle.loadAd(placementId, loadCallback);
		} else {
			loading = false;
			adConfig.onAdError(adBase, " AdStartLoad error, placementId is null", null);
		}
	}

	@Override
	public void setPage(String page) {
        // Requires adBase to be set, since it is written before any check.
        adBase.page = page;

        if (!TextUtils.isEmpty(placementId)) {
            try {
				// A playback exception is only logged, so adConfig receives no error on this path.
				Vungle.playAd(placementId, new AdConfig(), playCallback);
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.e(e.getMessage());
            }
        } else {
            adConfig.onAdError(adBase, "placementId is null", null);
        }
	}

	// region playAdCallback
	protected final PlayAdCallback playCallback = new PlayAdCallback() {

		@Override
		public void onAdRewarded(String s) {
		}

		@Override
		public void onAdLeftApplication(String s) {
		}

		@Override
		public void onAdClick(String s) {
			adConfig.onAdClicked(adBase);
		}

		@Override
		public void onAdViewed(String s) {
		}

		@Override
		public void onAdStart(String s) {
			// Cleared on start, so a finished load is not counted as available a second time.
			loaded = false;
			adConfig.onAdShow(adBase);
		}

		@Override
		public void onAdEnd(String s) {
			loaded = false;
			adConfig.onAdClosed(adBase);
		}

	};
	// endregion
}
