package app.ads.vungle;

import android.text.TextUtils;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.core.plugin.GdprConfig;
import com.zenratra.utils.LogUtils;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;

import ad.config.AdConfigManager;

/**
 * Holds the Vungle init state that all the Vungle adapters check before loading.
 */
public class VungleManager {
	public static boolean initialized;
	private static boolean initializing;
	private static int initFailures = 0;

	/**
	 * 创建InitCallback
	 */
	private static InitCallback createInitCallback() {
		InitCallback initializationCallback = new InitCallback() {
			@Override
			public void onSuccess() {
				initializing = false;
				initialized = true;
			}

			@Override
			public void onAutoCacheAdAvailable(String placementId) {
				/* Callback to notify when an ad becomes available
				 * to the SDK for an auto-cached placement */
				LogUtils.d(" InitCallback onAutoCacheAdAvailable auto-cached ad cache success, placement id = " + placementId);
			}

			// Each failure counts toward the three-attempt cap and triggers an immediate retry.
			// initialized is reset first so that initVungle does not return early.
			@Override
			public void onError(VungleException exception) {

				/* Callback to notify when there's an error during initialization */
				initFailures++;
				initialized = false;
				initializing = false;
				VungleManager.initVungle();//失败，重新初始化。

				LogUtils.d(" 初始化失败onError：" + exception.getLocalizedMessage());
			}
		};

		return initializationCallback;
	}

	/**
	 * 提取PlacementId
	 */
	protected static String extractPlacementId(final String adId) {
		// Returns the text after the first underscore: "a_P1" gives "P1". No underscore, or one at
		// index 0, gives null. A trailing underscore gives "", which callers treat as missing.
		String placementId = null;

		if (TextUtils.isEmpty(adId)) return null;

		int split = adId.indexOf("_");
		if (split > 0) {
			try {
				placementId = adId.substring(split + 1);
			} catch (Exception e) {
				e.printStackTrace();
				LogUtils.e(e.getMessage());
			}
		}

		return placementId;
	}


	/**
	 * 初始化Vungle
	 */
	public static void initVungle() {
		if (initialized || initializing) {
			LogUtils.d("尚未初始化成功，本次加载返回。");
			return;
		}

		if (initFailures >= 3) {
			LogUtils.d(" 初始化失败重试3次后，就不在初始化了.");
			return;
		}

		try {
			String appId = AdConfigManager.getInstance().vungleAppId;
			if (TextUtils.isEmpty(appId)) {
				LogUtils.d(" 初始化失败， vungleAppId is null.");
				return;
			}

			// Consent is opted in only when the policy is agreed and the user is 16 or older.
			if (GdprConfig.agreePolicy && GdprConfig.userAge >= 16) {
				Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN, "1.0.0");
			} else {
				Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT, "1.0.0");
			}

			initializing = true;
			Vungle.init(appId, AppContextHolder.context.getApplicationContext(), createInitCallback());
			// initialized becomes true only when the callback reports success.
		} catch (Exception e) {
			initializing = false;
			e.printStackTrace();
			LogUtils.e(e.getMessage());
		}
	}
}
