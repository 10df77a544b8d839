package com.zenratra.utils.http;

/**
 * The answer to HttpUtils.post, on a worker thread: onResponse for HTTP 200; onFailure with the
 * response and its code otherwise, or with no response and -1 after an IO error.
 */
public interface XCallback {
    void onFailure(Response response, int errCode, String msg);

    void onResponse(Response response);
}
