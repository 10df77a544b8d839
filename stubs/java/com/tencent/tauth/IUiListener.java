/* Stand-in for the QQ SDK's IUiListener (com.tencent.tauth): a QQ call's answer. */
package com.tencent.tauth;

public interface IUiListener {
    /** response: the answer's JSONObject. */
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
