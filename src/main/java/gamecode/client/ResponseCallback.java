/*
 * Callback that receives either a failure code and message, or a response.
 */
package gamecode.client;

import com.zenratra.utils.http.Response;

public interface ResponseCallback {
    void onFailure(int code, String msg);

    void onResponse(Response resp);
}
