package auth.callback;

/**
 * 进度回调接口
 */
public interface ProgressCallback {
    /**
     * 请求进度回调
     * @param data 返回数据
     * @param code 状态码
     * @param type 类型
     */
    void onProgress(String data, int code, int type);

    /**
     * 请求失败时的回调
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    void onFailed(int errorCode, String errorMsg);
}
