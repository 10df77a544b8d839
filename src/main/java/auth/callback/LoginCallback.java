package auth.callback;

import com.zenratra.auth.m.YFAutoUser;

/**
 * 登录回调接口
 */
public interface LoginCallback {
    /**
     * 登录成功回调
     * @param user 登录成功的用户信息
     */
    void onSuccess(YFAutoUser user);

    /**
     * 登录失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onFailed(int errorCode, String errorMsg);
}
