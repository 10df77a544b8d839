package gamecode;

/**
 * CDKey 查询回调
 */
public interface QueryCallback {

    /**
     * 查询成功
     * @param codeInfo
     */
    void onCompleted(GameCodeInfo codeInfo);

    /**
     * 失败
     * @param errorCode
     * @param errorMsg
     */
    void onFailed(int errorCode, String errorMsg);

}
