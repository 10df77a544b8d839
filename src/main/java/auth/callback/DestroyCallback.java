package auth.callback;

/**
 * 账号销毁回调
 */
public interface DestroyCallback {

    /**
     * 账号销毁成功
     */
    void onDestroySuccess();

    /**
     * 账号销毁失败
     * @param errorMessage 错误信息
     */
    void onDestroyFailed(String errorMessage);
}
