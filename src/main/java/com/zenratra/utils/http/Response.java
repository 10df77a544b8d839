package com.zenratra.utils.http;

/**
 * A server's answer: the HTTP code and the body (never null).
 */
public class Response {
    public int responseCode;
    public byte[] responseContent = new byte[0];
}
