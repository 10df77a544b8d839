/*
 * Part of the stand-in for the maker's servers (LocalServer): the ad strategy, GET
 * /v5/1/{app key}/{country} (AdConfigManager.requestRemoteConfig). It answers the ad config data
 * file (ad-config.json, beside this class among the test resources; ad-config-NAME.json after
 * use(NAME)) encoded with the app key, as the config server sends it.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AdConfigEndpoint extends Endpoint {
    private static volatile String file = "ad-config.json";

    AdConfigEndpoint() {
        super("/v5/1/");
    }

    /** Serves the config ad-config-NAME.json from now on, e.g. one that names a single network. */
    public static void use(String name) {
        LocalServer.begin();
        file = "ad-config-" + name + ".json";
    }

    @Override
    protected void reset() {
        file = "ad-config.json";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/", -1);
        String appKey = path.length > 3 ? path[3] : "";
        try (InputStream in = AdConfigEndpoint.class.getResourceAsStream(file)) {
            String config = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            reply(exchange, 200, LocalServer.encodeConfig(config, appKey).getBytes(StandardCharsets.UTF_8));
        }
    }
}
