/*
 * Part of the stand-in for the maker's servers (LocalServer): the self-served ads SDK's server.
 * GET /v3/1/{app key}/selfads/{package} (SelfAgent.init) answers the data file self-ads.json, beside
 * this class among the test resources; GET /res/1/{name} (its image host) answers the placeholder
 * image selfad/{name} there.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;

public class SelfAdEndpoint extends Endpoint {

    SelfAdEndpoint() {
        super("/v3/1/", "/res/1/");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String file = path.startsWith("/res/1/") ? "selfad/" + path.substring("/res/1/".length()) : "self-ads.json";
        try (InputStream in = SelfAdEndpoint.class.getResourceAsStream(file)) {
            reply(exchange, in != null ? 200 : 404, in != null ? in.readAllBytes() : new byte[0]);
        }
    }
}
