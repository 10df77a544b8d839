package com.zenratra.utils.http;

import java.io.IOException;

/**
 * The answer to HttpUtils.get, on a worker thread: onResponse for HTTP 2xx, onFailure for any other
 * code or an IO error.
 */
public interface Callback {
    void onFailure(Request request, IOException e);

    void onResponse(Response response);
}
