/*
 * Part of the stand-in for the maker's servers (LocalServer): one endpoint, answering the requests
 * under its paths. What it stores lives in its own static fields, which reset() clears.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.OutputStream;

public abstract class Endpoint implements HttpHandler {
    final String[] paths;

    /** Paths as the code's URLs have them, e.g. "/getgeo" (a path also takes what lies below it). */
    protected Endpoint(String... paths) {
        this.paths = paths;
    }

    /** Forgets what was stored; runs when a new test begins. */
    protected void reset() {
    }

    protected static byte[] body(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    protected static void reply(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
