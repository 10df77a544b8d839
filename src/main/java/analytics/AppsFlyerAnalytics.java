/*
 * Starts the AppsFlyer SDK with a dev key from app meta-data when its switch is on, handing it a
 * conversion listener. AnalyticsManager.init calls init2 only when the AppsFlyer library class is
 * present.
 */
package analytics;

import android.text.TextUtils;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.LogUtils;

import java.util.Map;

public class AppsFlyerAnalytics {
	
	/**
	 * Every callback is empty, so conversion and attribution results are received but neither
	 * stored nor forwarded.
	 */
	private static AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
	    @Override
	    public void onConversionDataSuccess(Map<String, Object> conversionData) {
	    	
	    }

	    @Override
	    public void onAppOpenAttribution(Map<String, String> attributionData) {

	 
	    }

	    @Override
	    public void onAttributionFailure(String errorMessage) {
	 
	    }
		@Override
		public void onConversionDataFail(String s) {

		}
	};
	
	public static void init2() {

		boolean switchFlag = AppUtils.getMetaDataBoolean(AppContextHolder.application, "APPSFLYER_SWITCH");

		LogUtils.d("APPSFLYER_SWITCH" + " switch==>" + switchFlag);
		if (switchFlag) {
			try {
				String APPSFLYER_DEV_KEY = com.zenratra.utils.AppUtils
						.getMetaDataInApp(AppContextHolder.application, "APPSFLYER_DEV_KEY");
				// A missing key logs a message and skips both init and start.
				if (TextUtils.isEmpty(APPSFLYER_DEV_KEY) || APPSFLYER_DEV_KEY == null) {
					LogUtils.d(" APPSFLYER_DEV_KEY is null.");
				} else {
					// init is called before start, and both use the application context.
					AppsFlyerLib.getInstance().init(APPSFLYER_DEV_KEY, conversionListener, AppContextHolder.application);
					AppsFlyerLib.getInstance().start(AppContextHolder.application);
				}
			} catch (Exception e) {
				// Failures are logged only; the app continues without AppsFlyer.
				LogUtils.e(e.getMessage());
			}
		}
	}
	

}
