/*
 * Forwards initialization, exit, pause and resume to UMGameAgent. Each method returns early when
 * the private enabled flag is false, and logs any exception instead of throwing. AnalyticsManager
 * prefers this class over UmengAnalytics whenever the game agent class is present.
 */
package analytics;

import android.content.Context;

import com.zenratra.utils.LogUtils;
import com.umeng.analytics.game.UMGameAgent;

public class UmengGameAnalytics {

    private static boolean enabled = true;
	
	/**
	 * 初始化
	 * @param context
	 */
	public static void onCreate(Context context){
        if(!enabled) return;
		LogUtils.d( "onCreate");
        try {
            // Called from AnalyticsManager.onCreate, so the agent is initialized with whatever
            // context that method receives, not the application object.
            UMGameAgent.init(context);
        } catch (Exception e){
            LogUtils.e(e.getMessage());
        }
	}
	
	/**
	 * 进程结束后，不再统计
	 * @param context
	 */
	public static void onExit(Context context){
        if(!enabled) return;
		LogUtils.d( "onExit");
        try {
            UMGameAgent.onKillProcess(context);
        } catch (Exception e){
            LogUtils.e(e.getMessage());
        }
	}
	
	
	
	/**
	 * 当应用程序处于后台时调用
	 * @param context
	 */
	public static void onPause(Context context) {
        if(!enabled) return;
		LogUtils.d( "onPause");
        try {
            UMGameAgent.onPause(context);
        } catch (Exception e){
            LogUtils.e(e.getMessage());
        }
	}

	/**
	 * 当应用程序处于前台时调用
	 * @param context
	 */
	public static void onResume(Context context) {
        if(!enabled) return;
		LogUtils.d( "onResume");
        try {
            UMGameAgent.onResume(context);
        } catch (Exception e){
            LogUtils.e(e.getMessage());
        }
	}
	
	
	
	
}
