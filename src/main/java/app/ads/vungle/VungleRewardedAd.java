/*
 * Loads and plays a rewarded Vungle ad by placement id. onLoadStarted waits for VungleManager to
 * finish initializing, derives the placement from adBase.adId and calls Vungle.loadAd.
 * loadCallback confirms playability and reports either success or an error. show records the page
 * and calls Vungle.playAd, and playCallback relays reward, click, start and end to adConfig,
 * clearing loaded once playback starts. isReady queries the SDK, while hasAd always returns false.
 */
package app.ads.vungle;

import android.text.TextUtils;

import com.zenratra.utils.LogUtils;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import ad.adapter.BaseRewardedAd;

/**
 * Vungle RewardedAd
 */

public class VungleRewardedAd extends BaseRewardedAd {
	/**
	 * Null until the first load, and also null when adId has no underscore; isReady and show treat
	 * either case as no ad.
	 */
	private String placementId;

	@Override
	@Deprecated
	public boolean hasAd() {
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
			LogUtils.d("isReady error, placementId is null");
		}

		return canPlay;
	}

	// region LoadAdCallback
	private final LoadAdCallback loadCallback = new LoadAdCallback() {
		@Override
		public void onAdLoad(String id) {
			loading = false;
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

		// Loads are refused until VungleManager's init callback has set initialized, and adConfig
		// is not told.
		if (!VungleManager.initialized) {
			LogUtils.d("尚未初始化成功，本次加载返回。");
			loading = false;
			return;
		}

		placementId = VungleManager.extractPlacementId(adBase.adId);
		if (!TextUtils.isEmpty(placementId)) {

			loading = true;
			adConfig.onAdStartLoad(adBase);
			Vungle.loadAd(placementId, loadCallback);
		} else {
			loading = false;
			adConfig.onAdError(adBase, " AdStartLoad error, instanceId is null", null);
		}
	}

	@Override
	public void show(String page) {
        // Unlike the interstitial, a null adBase is tolerated here, though the error branch below
        // still passes it on.
        if (adBase != null) {
            adBase.page = page;
        }

		if (!TextUtils.isEmpty(placementId)) {
			try {
				Vungle.playAd(placementId, new AdConfig(), playCallback);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.e(" Exception: " + e.getMessage());
			}
		} else {
			adConfig.onAdError(adBase, " show error, placementId is null", null);
		}
	}

	// region playAdCallback
	protected final PlayAdCallback playCallback = new PlayAdCallback() {

		@Override
		public void onAdRewarded(String s) {
			// The SDK reports the reward separately from onAdEnd, and this is the only place it is
			// forwarded.
			adConfig.onRewarded(adBase);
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
			loaded = false;
			adConfig.onAdShow(adBase);
		}

		@Override
		public void onAdEnd(String s) {
			// Both flags are reset here, so a new load can begin after the ad closes.
			loading = false;
			loaded = false;
			adConfig.onAdClosed(adBase);
		}

	};
	// endregion
}
