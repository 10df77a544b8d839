/*
 * Wraps Umeng's common initialization and the MobclickAgent lifecycle calls. Each method first
 * checks a private flag that starts true and that no code in the class changes. Each lifecycle
 * call logs and swallows exceptions. AnalyticsManager calls these lifecycle methods only when the
 * Umeng game agent is absent.
 */
package analytics;

import android.content.Context;

import com.zenratra.core.plugin.AppContextHolder;
import com.zenratra.utils.DeviceUtils;
import com.zenratra.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class UmengAnalytics {
    private static boolean enabled = true;
	/**
	 * 初始化
	 */
	public static void init(){

        if(enabled){
            // SDK logging is switched on before UMConfigure.init, so messages from init itself are
            // logged.
            UMConfigure.setLogEnabled(true);
            // Umeng has no tablet type (2 is a TV box): tablets are phones to it.
            if(DeviceUtils.isPad(AppContextHolder.application)){
                UMConfigure.init(AppContextHolder.application, 1, null);
            } else {
                UMConfigure.init(AppContextHolder.application, 1, null);
            }
        }

	}
	

	/**
	 * 进程结束后，不再统计
	 * @param context
	 */
	public static void onExit(Context context){
        if(!enabled) return;
		LogUtils.d( " onExit");
        try {
            // Any failure is logged and not thrown, so exit handling in the caller goes on.
            MobclickAgent.onKillProcess(context);
        } catch (Exception e ){
            LogUtils.e(e.getMessage());
        }

	}

	/**
	 * 当应用程序处于后台时调用
	 * @param context
	 */
	public static void onPause(Context context) {
        if(!enabled) return;
		LogUtils.d(" onPause");
        try {
            MobclickAgent.onPause(context);
        } catch (Exception e ){
            LogUtils.e(e.getMessage());
        }
	}

	/**
	 * 当应用程序处于前台时调用
	 * @param context
	 */
	public static void onResume(Context context) {
        if(!enabled) return;
		LogUtils.d(" onResume");
        try {
            MobclickAgent.onResume(context);
        } catch (Exception e ){
            LogUtils.e(e.getMessage());
        }
	}

}
