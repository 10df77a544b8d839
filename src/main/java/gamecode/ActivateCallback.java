package gamecode;

/**
 * CDKey 激活回调
 */
public interface ActivateCallback {

    /**
     * 激活完成
     * @param cdkey
     */
    void onCompleted(String cdkey);

    /**
     * 失败
     * @param cdkey
     * @param errorCode
     * @param errorMsg
     */
    void onError(String cdkey, int errorCode, String errorMsg);

}
