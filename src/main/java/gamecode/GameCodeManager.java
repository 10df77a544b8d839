/*
 * Static entry point that checks arguments and passes initialization, query and activation on to
 * the shared GameCodeClient instance. init should run before query or activate, so the client has
 * its app key, platform and channel; otherwise requests carry the client's starting values. A
 * blank code is rejected here with error 104, before any request is built.
 */
package gamecode;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.utils.StringUtils;

import gamecode.client.GameCodeClient;

/**
 * GameCode管理
 */
public class GameCodeManager {

    /**
     * 初始化
     *
     * @param context 应用上下文
     */
    public static void init(Context context) {
        // A null context fails at once; only the application context is passed on, and the null
        // platform and channel become "all" inside the client.
        if (context == null) throw new RuntimeException("Context is null!");
        init(context.getApplicationContext(),null,null);
    }

    /**
     * 初始化
     *
     * @param context  应用上下文
     * @param platform 平台，默认为all
     * @param channel  渠道，默认为all
     */
    public static void init(Context context, String platform, String channel) {
        if (context == null) throw new RuntimeException("Context is null!");
        GameCodeClient.getInstance().init(context.getApplicationContext(), platform, channel);
    }

    /**
     * 查询CDKey内容
     *
     * @param cdkey
     * @param callback
     */
    public static void query(String cdkey, QueryCallback callback) {
        // A null or empty code goes to onFailed with 104 and never reaches the client; with a null
        // callback the call just returns.
        if (StringUtils.isEmpty(cdkey)) {
            if (callback != null)
                callback.onFailed(104, "gcCode is null");
            return;
        }
        GameCodeClient.getInstance().query(cdkey, callback);
    }

    /**
     * 激活
     *
     * @param cdkey
     * @param callback
     */
    public static void activate(String userId, String cdkey, ActivateCallback callback) {
        // Checked with TextUtils rather than StringUtils; an empty or null code is reported
        // through onError with the same 104, and the code is passed back as given.
        if (TextUtils.isEmpty(cdkey)){
            if (callback!=null)
                callback.onError(cdkey, 104, "cdkey is null");
            return;
        }
        GameCodeClient.getInstance().activate(userId, cdkey, callback);
    }

}
