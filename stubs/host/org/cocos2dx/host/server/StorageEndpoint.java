/*
 * Part of the stand-in for the maker's servers (LocalServer): the cloud-save server
 * (app.storage.CloudArchive), signed POSTs /v2/getver, /v2/fetch, /v2/update, /v2/delete (SignedBody;
 * a bad signature gets 403), and the old system's plain POST /archives/fetch. It keeps each user's
 * archives by id: the values as sent (gzipped) and the archive time, which each update moves on
 * (epoch seconds, at least one more than before). The old system holds what addOldArchive put there.
 */
package org.cocos2dx.host.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import codec.GzipUtils;
import com.zenratra.storage.r.Storage;

public class StorageEndpoint extends Endpoint {

    private static final class Archive {
        final Map<String, ByteString> values = new HashMap<>();
        long time;
    }

    /** user id + "/" + archive id -> archive. */
    private static final Map<String, Archive> archives = new HashMap<>();
    /** The old system: user id -> values. */
    private static final Map<String, Map<String, ByteString>> oldArchives = new HashMap<>();

    StorageEndpoint() {
        super("/v2/getver", "/v2/fetch", "/v2/update", "/v2/delete", "/archives/fetch");
    }

    /** Puts a value in an old-system user's archive ("m": its time, epoch seconds). */
    public static void addOldArchive(String userId, String key, String value) {
        LocalServer.begin();
        synchronized (archives) {
            oldArchives.computeIfAbsent(userId, k -> new HashMap<>())
                    .put(key, ByteString.copyFrom(GzipUtils.compress(value.getBytes(StandardCharsets.UTF_8))));
        }
    }

    @Override
    protected void reset() {
        synchronized (archives) {
            archives.clear();
            oldArchives.clear();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body = body(exchange);
        synchronized (archives) {
            if (path.equals("/archives/fetch")) {
                Storage.StorageFetchRequest req = Storage.StorageFetchRequest.parseFrom(body);
                Map<String, ByteString> values = oldArchives.getOrDefault(req.getUserId(), new HashMap<>());
                reply(exchange, 200, Storage.StorageFetchResponse.newBuilder().putAllArchive(pick(values, req.getArchiveKeysList()))
                        .build().toByteArray());
                return;
            }
            byte[] message = SignedBody.open(exchange, body);
            byte[] answer = message == null ? null : answer(path.substring("/v2/".length()), message);
            if (answer == null) reply(exchange, message == null ? 403 : 404, new byte[0]);
            else reply(exchange, 200, SignedBody.seal(exchange, answer));
        }
    }

    /** The keys asked for (all when none are) that the archive has. */
    private static Map<String, ByteString> pick(Map<String, ByteString> values, List<String> keys) {
        if (keys.isEmpty()) return values;
        Map<String, ByteString> picked = new HashMap<>();
        for (String key : keys) {
            if (values.containsKey(key)) picked.put(key, values.get(key));
        }
        return picked;
    }

    /** The reply message, or null when there is no such archive to delete (404). */
    private static byte[] answer(String action, byte[] message) throws InvalidProtocolBufferException {
        switch (action) {
            case "getver": {
                Storage.ArchiveVerReq req = Storage.ArchiveVerReq.parseFrom(message);
                Archive a = archives.get(req.getUserId() + "/" + req.getArchiveId());
                return Storage.ArchiveVerResp.newBuilder().setArchiveTime(a == null ? 0 : a.time).build().toByteArray();
            }
            case "fetch": {
                Storage.FetchArchiveReq req = Storage.FetchArchiveReq.parseFrom(message);
                Archive a = archives.getOrDefault(req.getUserId() + "/" + req.getArchiveId(), new Archive());
                return Storage.FetchArchiveResp.newBuilder().putAllArchive(pick(a.values, req.getArchiveKeyList()))
                        .setArchiveTime(a.time).build().toByteArray();
            }
            case "update": {
                Storage.UpdateArchiveReq req = Storage.UpdateArchiveReq.parseFrom(message);
                Archive a = archives.computeIfAbsent(req.getUserId() + "/" + req.getArchiveId(), k -> new Archive());
                a.values.putAll(req.getArchiveMap());
                a.time = Math.max(System.currentTimeMillis() / 1000, a.time + 1);
                return Storage.UpdateArchiveResp.newBuilder().setArchiveTime(a.time).build().toByteArray();
            }
            case "delete": {
                Storage.DeleteArchiveReq req = Storage.DeleteArchiveReq.parseFrom(message);
                return archives.remove(req.getUserId() + "/" + req.getArchiveId()) == null ? null : new byte[0];
            }
            default:
                return null;
        }
    }
}
