package auth.callback;

import com.zenratra.auth.m.YFUser;

/**
 * 用户登录回调接口
 */
public interface UserLoginCallback {
    /**
     * 登录成功回调
     * @param loginData 登录成功的用户信息
     */
    void onSuccess(YFUser loginData);

    /**
     * 登录失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onFailed(int errorCode, String errorMsg);
}
