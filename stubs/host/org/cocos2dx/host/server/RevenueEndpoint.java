/*
 * Part of the stand-in for the maker's servers (LocalServer): the ad-revenue report, GET /adrevenue
 * (AdConfig2.adUrl, sent by AdManager for each shown ad). It checks check_code, the MD5 of app_token,
 * ad_pid, adid and ad_date in that order, keeps each report it accepts (reports) and answers 200;
 * a wrong check code is refused with 403.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;
import com.zenratra.utils.EncryptUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class RevenueEndpoint extends Endpoint {
    /** The accepted reports, each its query's fields. */
    public static final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    RevenueEndpoint() {
        super("/adrevenue");
    }

    @Override
    protected void reset() {
        reports.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> report = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) report.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String code = EncryptUtils.encryptMD5(report.get("app_token") + report.get("ad_pid")
                + report.get("adid") + report.get("ad_date"));
        if (!code.equals(report.get("check_code"))) {
            reply(exchange, 403, new byte[0]);
            return;
        }
        reports.add(report);
        reply(exchange, 200, new byte[0]);
    }
}
