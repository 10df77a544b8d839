/*
 * Loads a Vungle banner for the slot in adBase and hands it out as a View. onLoadStarted checks
 * that VungleManager has finished initializing, derives the placement from adBase.adId, picks the
 * size from AdConfigManager.bannerStyle and requests a load. loadCallback then builds the
 * VungleBanner with playCallback attached, and getBannerView returns it. The loading and loaded
 * flags inherited from BannerAd are cleared on each early exit and updated by both callbacks, and
 * hasAd just reports loaded.
 */
package app.ads.vungle;

import android.text.TextUtils;
import android.view.View;

import com.zenratra.utils.LogUtils;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.VungleBanner;

import ad.adapter.BannerAd;
import ad.config.AdConfigManager;

/**
 * Vungle BannerAd
 */
public class VungleBannerAd extends BannerAd {
	private String placementId = "";
	private VungleBanner vungleBanner;
	/**
	 * Kept as a field because onAdLoad needs the same size to check playability and to build the
	 * banner.
	 */
	private BannerAdConfig bannerConfig;

	// region LoadAdCallback
	private LoadAdCallback loadCallback = new LoadAdCallback() {
		@Override
		public void onAdLoad(String placementReferenceId) {
			loading = false;
			boolean isCanPlayAd = Banners.canPlayAd(placementReferenceId, bannerConfig.getAdSize());
			LogUtils.d(" LoadAdCallback isCanPlayAd : " + isCanPlayAd);
			if (isCanPlayAd) {
				loaded = true;
				// The previous banner is destroyed first, so only one view is held and a reload
				// does not leave the old one alive.
				if (vungleBanner != null) {
					vungleBanner.destroyAd();
					vungleBanner = null;
				}
				vungleBanner = Banners.getBanner(placementId, bannerConfig, playCallback);
				adConfig.onAdLoadSucceeded(adBase);
			} else {
				loaded = false;
				adConfig.onAdError(adBase, "detect that you have modified the local time, resulting in the advertisement can not be played correctly", null);
			}
		}
	};
	// endregion

	// region playAdCallback
	private PlayAdCallback playCallback = new PlayAdCallback() {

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
		}

		@Override
		public void onAdEnd(String s) {
			// Once the banner ends it is destroyed and dropped, so getBannerView returns null and
			// hasAd false until the next successful load.
			loading = false;
			loaded = false;
			if (vungleBanner != null) {
				vungleBanner.destroyAd();
				vungleBanner = null;
			}
		}

	};
	// endregion

	@Override
	public String getPlatformName() {
		return "vungle";
	}

	@Override
	public boolean hasAd() {
		return loaded;
	}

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

		// Takes the text after the first underscore, e.g. "x_123" gives "123"; an adId with no
		// underscore past position 0 gives null and reaches the error branch below.
		placementId = VungleManager.extractPlacementId(adBase.adId);

		LogUtils.d(" placementId: " + placementId);

		try {
			if (!TextUtils.isEmpty(placementId)) {
				loading = true;
				adConfig.onAdStartLoad(adBase);

				bannerConfig = new BannerAdConfig();
				// Style 0 selects the standard banner size; any other value selects the
				// leaderboard size.
				if (AdConfigManager.bannerStyle == 0) {
					bannerConfig.setAdSize(AdConfig.AdSize.BANNER);
				} else {
					bannerConfig.setAdSize(AdConfig.AdSize.BANNER_LEADERBOARD);
				}

				Banners.loadBanner(placementId, bannerConfig, loadCallback);
			} else {
				loading = false;
				adConfig.onAdError(adBase, "AdStartLoad error, placementId is null", null);
			}
		} catch (Exception e) {
			e.printStackTrace();
			loading = false;
			LogUtils.e(e.getMessage());
			adConfig.onAdError(adBase, e.getMessage(), null);
		}
	}

	@Override
	public View getBannerView() {
		return vungleBanner;
	}
}
