/*
 * Part of the stand-in for the maker's servers (LocalServer): the game-code server, POST
 * /api/client/query and /api/client/use (gamecode.client.ApiUrls, sent by GameCodeClient). Both
 * bodies are {"data": DataCodec.encode(json)}. The codes and their contents, per app key, are the
 * data file gamecodes.json beside this class. query answers the code's content and a new token; use takes that token and
 * marks the code used for the user, refusing a second use by the same user.
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpExchange;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import codec.DataCodec;

public class GameCodeEndpoint extends Endpoint {
    public static final int BAD_REQUEST = 400, BAD_TOKEN = 403, UNKNOWN = 404, USED = 409;
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Set<String> used = new HashSet<>();

    GameCodeEndpoint() {
        super("/api/client/query", "/api/client/use");
    }

    @Override
    protected void reset() {
        tokens.clear();
        used.clear();
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        JSONObject out;
        try {
            JSONObject in = new JSONObject(DataCodec.decode(
                    new JSONObject(new String(body(exchange), StandardCharsets.UTF_8)).getString("data")));
            out = exchange.getRequestURI().getPath().startsWith("/api/client/use") ? use(in) : query(in);
        } catch (JSONException | IllegalArgumentException e) {
            out = error(BAD_REQUEST, "bad request");
        }
        reply(exchange, 200, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static JSONObject query(JSONObject in) throws JSONException, IOException {
        String code = in.optString("code");
        String content = codes(in).optString(code, null);
        if (content == null) return error(UNKNOWN, "unknown code");
        String token = UUID.randomUUID().toString();
        tokens.put(code, token);
        JSONObject data = new JSONObject().put("gameCode", code).put("content", content).put("token", token);
        return new JSONObject().put("code", 200).put("data", DataCodec.encode(data.toString()));
    }

    private static JSONObject use(JSONObject in) throws JSONException, IOException {
        String code = in.optString("code");
        if (!codes(in).has(code)) return error(UNKNOWN, "unknown code");
        if (!in.optString("token").equals(tokens.get(code))) return error(BAD_TOKEN, "invalid token");
        if (!used.add(in.optString("userId") + "\n" + code)) return error(USED, "code already used");
        return new JSONObject().put("code", 200);
    }

    /** The codes of the request's app; none for an app key the file doesn't name. */
    private static JSONObject codes(JSONObject in) throws JSONException, IOException {
        JSONObject apps = new JSONObject(new String(GameCodeEndpoint.class.getResourceAsStream("gamecodes.json").readAllBytes(), StandardCharsets.UTF_8));
        JSONObject codes = apps.optJSONObject(in.optString("appKey"));
        return codes != null ? codes : new JSONObject();
    }

    private static JSONObject error(int code, String message) {
        try {
            return new JSONObject().put("code", code).put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
