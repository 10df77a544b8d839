package auth.callback;

/**
 * 状态回调接口
 */
public interface StateCallback {
    /**
     * 状态变更回调
     * @param userJson JSON格式的用户信息
     * @param status 当前状态
     * @param bagFlag 标记
     */
    void onStateChanged(String userJson, int status, boolean bagFlag);

    /**
     * 状态变更失败回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onFailed(int errorCode, String errorMsg);
}
