/*
 * Posts a JSON string to a URL and relays the outcome to an optional ResponseCallback, passing
 * failures on as a code and message and successes as the whole response.
 */
package gamecode.client;

import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;

import java.util.HashMap;
import java.util.Map;

public class JsonPoster {
    /**
     * Sends the string as a JSON request body; a null callback is allowed and then the result is
     * dropped.
     */
    public static void postJson(String sendurl, String jsonObj, final ResponseCallback callback) {
        Map<String, String> header = new HashMap<>();
        // Labels the body as JSON for the receiving server.
        header.put("Content-Type", "application/json");

        // getBytes uses the platform default charset, and a null jsonObj throws before any request
        // is sent.
        HttpUtils.post(sendurl, ApiUrls.getVersion(),
                null, true, header, jsonObj.getBytes(), new XCallback() {
                    @Override
                    public void onFailure(Response response, int errCode, String msg) {
                        // Each branch checks for null because the callback is optional.
                        if (callback != null) {
                            callback.onFailure(errCode, msg);
                        }
                    }

                    @Override
                    public void onResponse(Response response) {
                        if (callback != null) {
                            callback.onResponse(response);
                        }
                    }
                });
    }
}
