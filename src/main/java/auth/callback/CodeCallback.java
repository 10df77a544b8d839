package auth.callback;

/**
 * 验证码回调接口
 */
public interface CodeCallback {
    /**
     * 验证码发送成功回调
     * @param errorMsg 提示信息（成功时无错误信息）
     * @param sendCodeType 发送类型
     */
    void onCodeReceived(String errorMsg, int sendCodeType);

    /**
     * 验证码发送失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onFailed(int errorCode, String errorMsg);
}
