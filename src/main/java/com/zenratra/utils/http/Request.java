package com.zenratra.utils.http;

/**
 * A request HttpUtils made, handed to Callback.onFailure.
 */
public class Request {
    public final String url;

    public Request(String url) {
        this.url = url;
    }
}
