/*
 * Part of the stand-in for the maker's servers (LocalServer): the geo lookup, GET /getgeo
 * (GdprConfig.getGeoUrl, read by ad.eval.GeoUpdater). It answers a biz.Geo.Response for the
 * country the device is placed in (setCountry; "US" until told), whether that country is in the
 * EU, and the caller's IP.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import biz.Geo;

public class GeoEndpoint extends Endpoint {
    private static final Set<String> EU = new HashSet<>(Arrays.asList("AT", "BE", "BG", "HR", "CY", "CZ",
            "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IE", "IT", "LV", "LT", "LU", "MT", "NL", "PL", "PT",
            "RO", "SK", "SI", "ES", "SE"));
    private static volatile String country = "US";

    GeoEndpoint() {
        super("/getgeo");
    }

    /** Places the device in a country (ISO 3166 code, e.g. "DE"). */
    public static void setCountry(String code) {
        LocalServer.begin();
        country = code;
    }

    @Override
    protected void reset() {
        country = "US";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String cty = country;
        reply(exchange, 200, Geo.Response.newBuilder()
                .setCty(cty)
                .setIP(exchange.getRemoteAddress().getAddress().getHostAddress())
                .setIsEu(EU.contains(cty) ? "1" : "0")
                .build().toByteArray());
    }
}
