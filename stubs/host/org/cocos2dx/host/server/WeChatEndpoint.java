/*
 * Stand-in for WeChat's OAuth API (api.weixin.qq.com, which HttpUtils.serverUrl points here too),
 * GET /sns/oauth2/access_token, /sns/auth, /sns/oauth2/refresh_token and /sns/userinfo, as
 * com.zenratra.social.login.wechat.WeChatLoginManager calls them. The WeChat stand-in's auth code
 * names its user, whose openid is "o_" + that name; each access token is good for that openid.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class WeChatEndpoint extends Endpoint {

    /** access token -> openid. */
    private static final Map<String, String> tokens = new HashMap<>();

    WeChatEndpoint() {
        super("/sns/");
    }

    @Override
    protected void reset() {
        synchronized (tokens) {
            tokens.clear();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Map<String, String> q = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        try {
            JSONObject answer;
            synchronized (tokens) {
                answer = answer(exchange.getRequestURI().getPath(), q);
            }
            reply(exchange, 200, answer.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static JSONObject answer(String path, Map<String, String> q) throws JSONException {
        String openId;
        switch (path) {
            case "/sns/oauth2/access_token":
                // Any non-empty code is accepted, as often as it is sent, and appid and secret go
                // unchecked, unlike WeChat, where a code works only once and the app's credentials
                // must match.
                openId = q.getOrDefault("code", "").isEmpty() ? null : "o_" + q.get("code");
                return openId == null ? error(40029, "invalid code") : token(openId);
            case "/sns/oauth2/refresh_token":
                String refresh = q.getOrDefault("refresh_token", "");
                return refresh.startsWith("rt_") ? token(refresh.substring(3)) : error(40030, "invalid refresh_token");
            case "/sns/auth":
                return valid(q) ? new JSONObject().put("errcode", 0).put("errmsg", "ok") : error(40001, "invalid credential");
            case "/sns/userinfo":
                openId = q.get("openid");
                return valid(q) ? new JSONObject().put("openid", openId).put("nickname", openId.substring(2)).put("sex", 1)
                        : error(40001, "invalid credential");
            default:
                return error(40066, "invalid url");
        }
    }

    private static JSONObject token(String openId) throws JSONException {
        String accessToken = "at_" + (tokens.size() + 1) + "_" + openId;
        tokens.put(accessToken, openId);
        return new JSONObject().put("access_token", accessToken).put("expires_in", 7200)
                .put("refresh_token", "rt_" + openId).put("openid", openId).put("scope", "snsapi_userinfo");
    }

    private static boolean valid(Map<String, String> q) {
        // A token stays valid until the next test's reset even though expires_in says 7200, unlike
        // WeChat, which refuses it once that time has passed.
        String openId = tokens.get(q.get("access_token"));
        return openId != null && openId.equals(q.get("openid"));
    }

    private static JSONObject error(int code, String message) throws JSONException {
        return new JSONObject().put("errcode", code).put("errmsg", message);
    }
}
