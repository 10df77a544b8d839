/*
 * Sends save, fetch, version and delete requests for a user's game archive to a remote storage
 * service, and reports each result through the caller's callback. Every public request method
 * first checks connectivity and the user id, then builds a protobuf request and posts it. Every
 * call except the legacy fetch gzips the body when GzipUtils asks for it, xors it with the bundle
 * id, signs it with an id from CryptoUtils.createNid and sends those values in headers; replies
 * are decoded with the same xor. init must run before any request method, because the methods read
 * the stored application context and the legacy fetch sends the app key that init resolves.
 * Successful queries and saves record the server's archive time in ArchiveStorage, and saves also
 * update per-key states on the ArchiveData they are given.
 */
package app.storage;

import android.content.Context;
import android.text.TextUtils;

import com.zenratra.storage.r.Storage;
import com.zenratra.utils.AppUtils;
import com.zenratra.utils.DLog;
import com.zenratra.utils.NetworkUtils;
import com.zenratra.utils.http.HttpUtils;
import com.zenratra.utils.http.Response;
import com.zenratra.utils.http.XCallback;
import com.google.protobuf.ByteString;

import archive.ArchiveData;
import app.auth.AuthManager;
import codec.CryptoUtils;
import codec.GzipUtils;
import storage.callback.DestroyCallback;
import storage.callback.QueryCallback;
import storage.callback.QueryVerCallback;
import storage.callback.SaveCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * All members are static, so context, appKey and enabled are shared by every call in the process.
 */
public class CloudArchive {

    /**
     * Set by init from the APP_KEY meta-data, or from the package name when that is empty. Only
     * queryOldArchive sends it, in the X-AppKey header.
     */
    private static String appKey = "";
    /**
     * init stores the application context here. Each request method passes it to
     * NetworkUtils.isConnected before doing any other work.
     */
    private static Context context;

    /**
     * Header map for the unsigned legacy fetch, carrying the given value under X-AppKey.
     */
    private static Map<String, String> buildAppKeyHeader(String value) {
        Map<String, String> headers = new HashMap();
        headers.put("X-AppKey", value);
        return headers;
    }

    /**
     * Headers for the signed requests. The bundle id, the createNid id and the signature go into
     * the x-ass-* headers; the signature arrives in the parameter named xor. content-encoding gzip
     * is added only when the body was compressed, so the server knows to inflate it after undoing
     * the xor.
     */
    private static Map<String, String> buildSignHeaders(String bid, String nid, String xor, boolean hasGzip) {
        Map<String, String> headers = new HashMap();
        headers.put("x-ass-bid", bid);
        headers.put("x-ass-nid", nid);
        headers.put("x-ass-sn", xor);
        if (hasGzip) {
            headers.put("content-encoding", "gzip");
        }
        return headers;
    }

    /**
     * Asks the server to delete one archive of the given user. Failures before the HTTP round trip
     * go to onDestroyFailed: no network, an empty user id, or an exception while encoding or
     * posting. The HTTP outcome arrives through the anonymous XCallback.
     */
    public static void destroyArchive(final String userid, int mArchiveid, final DestroyCallback callback) {
        if (!NetworkUtils.isConnected(context)) {
            if (callback != null) {
                callback.onDestroyFailed("Network is unable!");
            }
            return;
        }
        // bid is used three times: as the request's bundle id, as the xor key and as the x-ass-bid
        // header.
        final String bid = AuthManager.getBid();
        if (TextUtils.isEmpty(userid)) {
            if (DLog.isDebug()) DLog.e("[Acme_Storage] destory currentUser is null");
            if (callback != null) {
                callback.onDestroyFailed("Failed, currentUser is null!");
            }
            return;
        }
        Storage.DeleteArchiveReq destroyReq = Storage.DeleteArchiveReq.newBuilder().setUserId(userid).setArchiveId(mArchiveid).setBundleId(bid).build();
        byte[] requestContet = destroyReq.toByteArray();
        if (DLog.isDebug()) {
            // The try is required because the String constructor that takes a charset name
            // declares UnsupportedEncodingException. The decoded text is used only for the debug
            // log.
            try {
                DLog.d("[Acme_Storage] destory requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        String remoteUrl = RemoteApi.apiUrl(RemoteApi.RemoteAction.DELETE_V);
        try {
            boolean hasGzip;
            String nid = CryptoUtils.createNid();
            // Compression comes before the xor, so the bytes that are signed and posted are the
            // compressed-then-xored ones. The content-encoding header built later tells the server
            // which path was taken.
            hasGzip = GzipUtils.needsGzip(requestContet);
            if (hasGzip) {
                requestContet = GzipUtils.compress(requestContet);
                if (DLog.isDebug()) {
                    DLog.d("[Acme_Storage] hasGzip ");
                }
            } else if (DLog.isDebug()) {
                DLog.d("[Acme_Storage] not hasGzip ");
            }
            // These xored bytes are both what sign combines with nid and the body posted below.
            // Changing them after this line would make the signature and the body disagree.
            byte[] xor = CryptoUtils.xor(requestContet, bid);
            String sign = CryptoUtils.sign(xor, nid);
            if (DLog.isDebug()) {
                DLog.d("bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);
            }
            XCallback destroyCallback = new XCallback() {
                @Override
                public void onFailure(Response response, final int errorCode, final String errorMsg) {
                    if (DLog.isDebug()) {
                        DLog.d("[Acme_Storage] destory onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                    }
                    if (callback != null) {
                        callback.onDestroyFailed("errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                    }
                }

                @Override
                public void onResponse(Response response) {
                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[Acme_Storage] destory response=> " + new String(response.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    // The reply body is logged but not decoded; only response code 200 reaches
                    // onDestroySuccess.
                    if (response.responseCode == 200) {
                        if (DLog.isDebug())
                            DLog.d("[Acme_Storage] destory responseCode==200 destroy success ");
                        if (callback != null)
                            callback.onDestroySuccess();
                    }
                }
            };
            // The headers reuse the bid, nid and sign computed above, so they describe exactly the
            // bytes passed to post.
            Map<String, String> hashMap = buildSignHeaders(bid, nid, sign, hasGzip);
            HttpUtils.post(remoteUrl, RemoteApi.sdkVersion(), null, false, hashMap, xor, destroyCallback);
        } catch (Exception e2) {
            DLog.e(e2);
            if (callback != null) {
                callback.onDestroyFailed(e2.getLocalizedMessage());
            }
        }
    }

    /**
     * Must be called with a non-null context before any request; a null context throws
     * RuntimeException. It loads the persisted enabled flag and keeps the application context
     * rather than the one passed in. If the meta-data lookup throws, the error is logged and
     * appKey keeps its earlier value.
     */
    public static void init(Context context) {
        if (context != null) {
            enabled = ArchiveStorage.isCloudArchiveOpen();
            CloudArchive.context = context.getApplicationContext();
            try {
                appKey = AppUtils.getMetaDataInApp(context, "APP_KEY");
                if (TextUtils.isEmpty(appKey)) {
                    appKey = context.getPackageName();
                }
            } catch (Exception e) {
                DLog.e(e);
            }
        } else {
            throw new RuntimeException("Context is null!");
        }
    }

    /**
     * Only saveArchive reads this flag; the query and delete methods run whether or not it is set.
     * It stays false until init copies the persisted value.
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Changes the in-memory flag and persists it through ArchiveStorage, which is where init reads
     * it back.
     */
    public static void setEnabled(boolean enabled) {
        CloudArchive.enabled = enabled;
        ArchiveStorage.setCloudArchiveOpen(enabled);
    }

    /**
     * Fetches only the archive time of one archive, not its contents. A positive time is saved to
     * ArchiveStorage for the user, but the value goes to onQueryVerFinished even when it is zero
     * or negative.
     */
    public static void queryArchiveVersion(final String userid, int mArchiveid, final QueryVerCallback callback) {
        if (DLog.isDebug()) DLog.e("开始查询存档版本");
        if (!NetworkUtils.isConnected(context)) {
            if (callback != null) {
                callback.onQueryVerFailed("Network is unable!");
            }
            return;
        }
        if (TextUtils.isEmpty(userid)) {
            if (DLog.isDebug()) DLog.e("[Acme_Storage] http query currentUser is null");
            if (callback != null) {
                callback.onQueryVerFailed("Failed, currentUser is null!");
            }
            return;
        }
        final String bid = AuthManager.getBid();
        if (DLog.isDebug())
            DLog.e("[Acme_Storage] http query userid:" + userid + " archiveId:" + mArchiveid + " bid:" + bid);
        Storage.ArchiveVerReq destroyReq = Storage.ArchiveVerReq.newBuilder().setUserId(userid).setArchiveId(mArchiveid).setBundleId(bid).build();
        byte[] requestContet = destroyReq.toByteArray();
        if (DLog.isDebug()) {
            try {
                DLog.d(requestContet.length + "[Acme_Storage] http query requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        String remoteUrl = RemoteApi.apiUrl(RemoteApi.RemoteAction.GETVER);
        if (DLog.isDebug()) DLog.d("[Acme_Storage] http auth url=> " + remoteUrl);
        try {
            final String nid = CryptoUtils.createNid();
            boolean hasGzip = GzipUtils.needsGzip(requestContet);
            if (hasGzip) {
                requestContet = GzipUtils.compress(requestContet);
                if (DLog.isDebug()) {
                    DLog.d("[Acme_Storage] hasGzip ");
                }
            } else if (DLog.isDebug()) {
                DLog.d("[Acme_Storage] not hasGzip ");
            }
            byte[] xor = CryptoUtils.xor(requestContet, bid);
            String sign = CryptoUtils.sign(xor, nid);
            if (DLog.isDebug()) {
                DLog.d("bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);
            }
            XCallback queryVerCallback = new XCallback() {
                @Override
                public void onFailure(Response httpResponse, final int errorCode, final String errorMsg) {
                    if (DLog.isDebug()) {
                        DLog.d("[Acme_Storage] http query onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                    }
                    if (callback != null) {
                        callback.onQueryVerFailed("errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                    }
                }

                @Override
                public void onResponse(Response httpResponse) {
                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[Acme_Storage] http query response=> " + new String(httpResponse.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    try {
                        // The reply is xored with the same bid used for the request before
                        // protobuf parsing. A parse failure lands in the catch below and becomes
                        // onQueryVerFailed.
                        byte[] respThrift = CryptoUtils.xor(httpResponse.responseContent, bid);
                        if (DLog.isDebug()) {
                            DLog.d("response.bid：" + bid);
                            DLog.d("response.responseContent：" + respThrift);
                        }
                        Storage.ArchiveVerResp backResp = Storage.ArchiveVerResp.parseFrom(respThrift);
                        long remoteStorageTime = backResp.getArchiveTime();

                        DLog.d("response.responseContent" + " remoteStorageTime：" + remoteStorageTime + " userid:" + userid);
                        // Times of zero or less are not stored. An unset archive_time reads as 0
                        // from protobuf, so the saved time is left alone.
                        if (remoteStorageTime > 0) {
                            ArchiveStorage.saveStoragesTime(userid, remoteStorageTime);
                        }

                        if (callback != null) {
                            if (DLog.isDebug()) {
                                DLog.e("查询存档版本成功:" + remoteStorageTime);
                            }
                            callback.onQueryVerFinished(remoteStorageTime);
                        }

                    } catch (Exception e) {
                        DLog.e(e);
                        if (callback != null) {
                            callback.onQueryVerFailed(e.getLocalizedMessage());
                        }
                    }
                }
            };
            Map<String, String> hashMap = buildSignHeaders(bid, nid, sign, hasGzip);
            HttpUtils.post(remoteUrl, RemoteApi.sdkVersion(), null, false, hashMap, xor, queryVerCallback);
        } catch (Exception e2) {
            DLog.e(e2);
            if (callback != null) {
                callback.onQueryVerFailed(e2.getLocalizedMessage());
            }
        }
    }

    /**
     * Fetches archive values from the legacy endpoint chosen by archiveUrl. The body is not
     * compressed, xored or signed, the only header is X-AppKey, and the reply is parsed as plain
     * protobuf. A null archiveKeys adds no keys to the request.
     */
    public static void queryOldArchive(final String userid, final String[] archiveKeys, final QueryCallback callback) {
        if (DLog.isDebug()) DLog.e("开始查询旧系统存档请求开始");
        if (!NetworkUtils.isConnected(context)) {
            if (callback != null) {
                callback.onQueryFailed("Network is unable!");
            }
            return;
        }
        if (TextUtils.isEmpty(userid)) {
            if (DLog.isDebug()) DLog.e("[Acme_Storage] http queryOldCloudStony currentUser is null");
            if (callback != null) {
                callback.onQueryFailed("Failed, currentUser is null!");
            }
            return;
        }
        // The platform field comes from protocolVersion and the bundle id from getBundleId, where
        // the signed requests use getBid.
        Storage.StorageFetchRequest.Builder builder = Storage.StorageFetchRequest.newBuilder().setUserId(userid).setPlatform(RemoteApi.protocolVersion()).setBundleId(AuthManager.getBundleId());
        if (archiveKeys != null) {
            for (String key : archiveKeys) {
                builder.addArchiveKeys(key);
            }
        }
        byte[] requestContet = builder.build().toByteArray();
        if (DLog.isDebug()) {
            try {
                DLog.d(requestContet.length + "[Acme_Storage] http queryOldCloudStony requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        String remoteUrl = RemoteApi.archiveUrl(RemoteApi.RemoteAction.FETCH);
        try {
            XCallback queryCallback = new XCallback() {
                @Override
                public void onFailure(Response httpResponse, final int errorCode, final String errorMsg) {
                    if (DLog.isDebug()) {
                        DLog.d("[Acme_Storage] http queryOldCloudStony onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                    }
                    if (callback != null) {
                        callback.onQueryFailed("errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                    }
                }

                @Override
                public void onResponse(Response httpResponse) {
                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[Acme_Storage] http queryOldCloudStony response=> " + new String(httpResponse.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    try {
                        // The reply is parsed directly with no xor step, matching the unencoded
                        // request.
                        Storage.StorageFetchResponse backResp = Storage.StorageFetchResponse.parseFrom(httpResponse.responseContent);
                        Map<String, String> byteArchives = new HashMap<>();
                        Map<String, ByteString> archiveMap = backResp.getArchiveMap();
                        if (archiveMap != null) {
                            // Each value is gzip-decompressed into a string. Entries with an empty
                            // key or empty value are skipped, and one that fails to decompress is
                            // logged and dropped while the rest continue. Example: {"a":
                            // gzip("x"), "b": empty} yields {"a": "x"}.
                            for (Map.Entry<String, ByteString> entities : archiveMap.entrySet()) {
                                String key = entities.getKey();
                                ByteString value = entities.getValue();
                                if (!TextUtils.isEmpty(key) && value != null && !value.isEmpty()) {
                                    try {
                                        byteArchives.put(key, GzipUtils.decompress(value.toByteArray()));
                                    } catch (Exception e) {
                                        DLog.e(e);
                                    }
                                }
                            }
                            final ArchiveData cloudArchives = new ArchiveData(byteArchives);
                            // Here the time comes from the decoded ArchiveData rather than from a
                            // response field as in queryArchive, and it is stored only when
                            // positive.
                            long remoteStorageTime = cloudArchives.getTime();
                            if (remoteStorageTime > 0) {
                                ArchiveStorage.saveStoragesTime(userid, remoteStorageTime);
                            }
                            if (callback != null) {
                                if (DLog.isDebug()) {
                                    DLog.e("查询旧系统存档时间撮请求成功" + remoteStorageTime);
                                }
                                callback.onQueryFinished(cloudArchives);
                            }

                        } else {
                            // An absent archive map is reported as a failure rather than as an
                            // empty result.
                            if (callback != null) {
                                callback.onQueryFailed("Failed, response has no archives! ");
                            }
                        }
                    } catch (Exception e) {
                        DLog.e(e);
                        if (callback != null) {
                            callback.onQueryFailed(e.getLocalizedMessage());
                        }
                    }
                }
            };
            // This is the only request that sends appKey, using the value init resolved.
            final Map<String, String> hashMap = buildAppKeyHeader(appKey);
            HttpUtils.post(remoteUrl, RemoteApi.sdkVersion(), null, true, hashMap, requestContet, queryCallback);
        } catch (Exception e2) {
            DLog.e(e2);
            if (callback != null) {
                callback.onQueryFailed(e2.getLocalizedMessage());
            }
        }
    }

    /**
     * Fetches the listed keys of one archive through the signed path; a null archiveKeys adds no
     * keys. It decodes the reply with the bid xor, decompresses each value into an ArchiveData and
     * stamps it with the server's archive time before calling onQueryFinished.
     */
    public static void queryArchive(final String userid, int mArchiveid, final String[] archiveKeys, final QueryCallback callback) {
        if (DLog.isDebug()) DLog.d("开始查询新系统存档");
        if (!NetworkUtils.isConnected(context)) {
            if (callback != null) {
                callback.onQueryFailed("Network is unable!");
            }
            return;
        }
        if (TextUtils.isEmpty(userid)) {
            if (DLog.isDebug()) DLog.e("[Acme_Storage] http query currentUser is null");
            if (callback != null) {
                callback.onQueryFailed("Failed, currentUser is null!");
            }
            return;
        }
        Storage.FetchArchiveReq.Builder builder = Storage.FetchArchiveReq.newBuilder().setUserId(userid).setArchiveId(mArchiveid).setBundleId(AuthManager.getBid());
        if (archiveKeys != null) {
            for (String key : archiveKeys) {
                builder.addArchiveKey(key);
            }
        }
        byte[] requestContet = builder.build().toByteArray();
        if (DLog.isDebug()) {
            try {
                DLog.d(requestContet.length + "[Acme_Storage] http query requestContet=> " + new String(requestContet, "utf-8"));
            } catch (Exception e) {
            }
        }
        String remoteUrl = RemoteApi.apiUrl(RemoteApi.RemoteAction.FETCH_V);
        if (DLog.isDebug()) DLog.d("[Acme_Storage] http auth url=> " + remoteUrl);
        try {
            // bid is read once here and captured by the callback, so the reply is decoded with the
            // same key that encoded the request.
            final String bid = AuthManager.getBid();
            final String nid = CryptoUtils.createNid();
            boolean hasGzip = GzipUtils.needsGzip(requestContet);
            if (hasGzip) {
                requestContet = GzipUtils.compress(requestContet);
                if (DLog.isDebug()) {
                    DLog.d("[Acme_Storage] hasGzip ");
                }
            } else if (DLog.isDebug()) {
                DLog.d("[Acme_Storage] not hasGzip ");
            }
            byte[] xor = CryptoUtils.xor(requestContet, bid);
            String sign = CryptoUtils.sign(xor, nid);
            if (DLog.isDebug()) {
                DLog.d("bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);
            }
            Map<String, String> hashMap = buildSignHeaders(bid, nid, sign, hasGzip);
            XCallback queryCallback = new XCallback() {
                @Override
                public void onFailure(Response httpResponse, final int errorCode, final String errorMsg) {
                    if (DLog.isDebug()) {
                        DLog.d("[Acme_Storage] http query onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                    }
                    if (callback != null) {
                        callback.onQueryFailed("errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                    }
                }

                @Override
                public void onResponse(Response httpResponse) {
                    if (DLog.isDebug()) {
                        try {
                            DLog.d("[Acme_Storage] http query response=> " + new String(httpResponse.responseContent, "utf-8"));
                        } catch (Exception e) {
                        }
                    }
                    if (DLog.isDebug()) {
                        DLog.d("response.responseContent：" + httpResponse.responseContent);
                    }
                    try {
                        // The reply is undone with the same xor before parsing as
                        // FetchArchiveResp. Any failure from here on, including parsing, becomes
                        // onQueryFailed through the catch below.
                        byte[] respThrift = CryptoUtils.xor(httpResponse.responseContent, bid);
                        Storage.FetchArchiveResp backResp = Storage.FetchArchiveResp.parseFrom(respThrift);
                        Map<String, String> byteArchives = new HashMap<>();
                        Map<String, ByteString> archiveMap = backResp.getArchiveMap();
                        if (archiveMap != null) {
                            for (Map.Entry<String, ByteString> entities : archiveMap.entrySet()) {
                                String key = entities.getKey();
                                ByteString value = entities.getValue();
                                // Same filtering as the legacy fetch: empty keys or values are
                                // skipped, and a value that fails to decompress is logged and
                                // dropped alone.
                                if (!TextUtils.isEmpty(key) && value != null && !value.isEmpty()) {
                                    try {
                                        byteArchives.put(key, GzipUtils.decompress(value.toByteArray()));
                                    } catch (Exception e) {
                                        DLog.e(e);
                                    }
                                }
                            }
                            final ArchiveData cloudArchives = new ArchiveData(byteArchives);
                            long remoteStorageTime = backResp.getArchiveTime();

                            if (DLog.isDebug()) {
                                DLog.d("updateStorageTime 对查询到的云存档更新m 时间为存档版本:" + remoteStorageTime);
                            }
                            // updateStorageTime is called even when the time is 0, while
                            // ArchiveStorage is written only for positive times.
                            cloudArchives.updateStorageTime(remoteStorageTime);
                            if (remoteStorageTime > 0) {
                                if (DLog.isDebug()) {
                                    DLog.d("线上存档时间大于0，保存云存档时间");
                                }
                                ArchiveStorage.saveStoragesTime(userid, remoteStorageTime);
                            }

                            if (callback != null) {
                                if (DLog.isDebug()) {
                                    DLog.d("查询新系统存档成功 userid：" + userid);
                                    DLog.d("查询新系统存档成功 remoteStorageTime：" + remoteStorageTime);
                                    // dumpArchives runs only when debug logging is on, so release
                                    // paths never build this string.
                                    DLog.d("查询新系统存档成功 remoteGStorage：" + dumpArchives(cloudArchives));
                                }
                                callback.onQueryFinished(cloudArchives);
                            }

                        } else {
                            if (callback != null) {
                                callback.onQueryFailed("Failed, response has no archives! ");
                            }
                        }
                    } catch (Exception e) {
                        DLog.e(e);
                        if (callback != null) {
                            callback.onQueryFailed(e.getLocalizedMessage());
                        }
                    }
                }
            };
            HttpUtils.post(remoteUrl, RemoteApi.sdkVersion(), null, false, hashMap, xor, queryCallback);
        } catch (Exception e2) {
            DLog.e(e2);
            if (callback != null) {
                callback.onQueryFailed(e2.getLocalizedMessage());
            }
        }
    }

    /**
     * Debug helper that writes each key and value on its own line, skipping empty keys and keys
     * ending in "_modtime". A null archive or a null map yields an empty string. Example:
     * {"lvl":"3","lvl_modtime":"9"} gives "[K] -> lvl [V] -> 3\n".
     */
    private static String dumpArchives(ArchiveData archive) {
        StringBuffer sb = new StringBuffer();
        if (archive != null) {
            Map<String, String> archives = archive.getAllArchives();
            if (archives != null) {
                Set<Map.Entry<String, String>> keys = archives.entrySet();
                for (Map.Entry<String, String> entry : keys) {
                    String key = entry.getKey();
                    if (!TextUtils.isEmpty(key) && !key.endsWith("_modtime")) {
                        String value = entry.getValue();
                        sb.append("[K] -> " + key + " ");
                        sb.append("[V] -> " + value + "\n");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Uploads only the changed entries of archive. Checks run in this order: network, null or
     * empty archive (reported as success with nothing sent), user id, enabled flag, no changes
     * (success), size per value, total size. An archive id of -1 is replaced by
     * AuthManager.getArchiveId().
     */
    public static void saveArchive(String userid, int mArchiveid, final ArchiveData archive, final SaveCallback callback, boolean updateSyncTime) {
        if (!NetworkUtils.isConnected(context)) {
            if (callback != null) {
                callback.onSavedFailed("Network is unable!");
            }
            return;
        }
        if (archive != null && !archive.isEmpty()) {

            // Only null is replaced by AuthManager.getUid(). An empty string is kept and then
            // fails the check below with onSavedFailed.
            String finalUserid = userid == null ? AuthManager.getUid() : userid;
            if (mArchiveid == -1) {
                mArchiveid = AuthManager.getArchiveId();
            }
            if (TextUtils.isEmpty(finalUserid)) {
                if (callback != null) {
                    callback.onSavedFailed("Failed, user has't login!");
                }
                return;
            }
            if (!isEnabled()) {
                if (DLog.isDebug()) {
                    DLog.e("[Acme_Storage] http save Failed, CloudArchive is closed");
                }
                if (callback != null) {
                    callback.onSavedFailed("Failed, CloudArchive is closed");
                }
                return;
            }
            // getChangedArchives decides what is sent: unchanged keys are never uploaded, and an
            // empty result counts as success without any request.
            final Map<String, String> changed = archive.getChangedArchives();
            if (changed == null || changed.isEmpty()) {
                if (DLog.isDebug()) {
                    DLog.d("[Acme_Storage] http save success, no changed archives");
                }
                if (callback != null) {
                    callback.onSavedSuccess();
                }
                return;
            }
            // The capacity leaves room for the extra "m" entry added after the loop.
            final Map<String, ByteString> byteArchives = new HashMap<>(changed.size() + 1);
            long requestBodySize = 0;
            // Each value's bytes, in the platform default charset, are limited to 2 * 1024 * 1024
            // = 2,097,152; one longer value aborts the whole save with onSavedFailed. The running
            // total counts uncompressed lengths even though the map stores gzip output. Each
            // packed key is marked state "2" as it goes, and a key whose compression throws is
            // logged and not added.
            for (Map.Entry<String, String> entry : changed.entrySet()) {
                try {
                    byte[] stringValue = entry.getValue().getBytes();
                    if (stringValue.length <= 2 * 1024 * 1024) {
                        requestBodySize = requestBodySize + stringValue.length;
                        byte[] byteValue = GzipUtils.compress(stringValue);
                        byteArchives.put(entry.getKey(), ByteString.copyFrom(byteValue));
                        archive.updateArchiveState(entry.getKey(), "2");
                    } else {
                        if (DLog.isDebug()) {
                            DLog.d("[Acme_Storage] archives key max_size is 2m");
                        }
                        if (callback != null) {
                            callback.onSavedFailed("archives key max_size is 2m");
                        }
                        return;
                    }
                } catch (Exception e) {
                    DLog.e(e);
                }
            }
            // The archive time before this save, captured so onFailure can put it back.
            final long storageTime = archive.getTime();
            // Dividing milliseconds by 1000 gives whole seconds, e.g. 12,345,678 ms becomes
            // 12,345.
            long currentTime = System.currentTimeMillis() / 1000;
            if (DLog.isDebug()) DLog.d("[Acme_Storage] currentTime:" + currentTime);
            try {
                // The current seconds, as decimal text, are gzipped like the other values and
                // stored under key "m". Their digit count joins the total; ten digits add 10
                // bytes.
                byte[] mTime = String.valueOf(currentTime).getBytes();
                byteArchives.put("m", ByteString.copyFrom(GzipUtils.compress(mTime)));
                requestBodySize = requestBodySize + mTime.length;
            } catch (Exception e) {
                DLog.e(e);
            }
            if (DLog.isDebug())
                DLog.d("[Acme_Storage] requestBody size:" + (requestBodySize / 1024) + "k " + requestBodySize + "byte");
            // The total limit is 5 * 1024 * 1024 = 5,242,880 bytes of uncompressed values plus the
            // "m" text. Example: three values of 2,000,000 bytes each pass the per-value check,
            // but their sum of 6,000,010 exceeds the limit, so onSavedFailed is reported and
            // nothing is posted.
            if (requestBodySize <= 5 * 1024 * 1024) {
                String bid = AuthManager.getBid();

                if (DLog.isDebug())
                    DLog.d("[Acme_Storage] http auth userid： " + finalUserid + " archiveId:" + mArchiveid + " bid:" + bid + " byteArchives:" + byteArchives);
                // setArchiveId receives the id after any -1 replacement above, and the map holds
                // the gzipped values plus "m".
                Storage.UpdateArchiveReq save = Storage.UpdateArchiveReq.newBuilder().setUserId(finalUserid).setBundleId(bid).putAllArchive(byteArchives).setArchiveId(mArchiveid).build();
                byte[] requestContet = save.toByteArray();
                if (DLog.isDebug()) {
                    try {
                        DLog.d("[Acme_Storage] http save requestContet=> " + new String(requestContet, "utf-8"));
                    } catch (Exception e) {
                    }
                }
                String remoteUrl = RemoteApi.apiUrl(RemoteApi.RemoteAction.UPDATE);
                if (DLog.isDebug()) DLog.d("[Acme_Storage] http auth url=> " + remoteUrl);
                try {
                    String nid = CryptoUtils.createNid();
                    // The same compress-then-xor-then-sign order as the other signed requests; the
                    // header flag must match the hasGzip decision.
                    boolean hasGzip = GzipUtils.needsGzip(requestContet);
                    if (hasGzip) {
                        requestContet = GzipUtils.compress(requestContet);
                        if (DLog.isDebug()) DLog.d("[Acme_Storage] hasGzip ");
                    } else {
                        if (DLog.isDebug()) DLog.d("[Acme_Storage] not hasGzip ");
                    }
                    byte[] xor = CryptoUtils.xor(requestContet, bid);
                    String sign = CryptoUtils.sign(xor, nid);
                    Map<String, String> hashMap = buildSignHeaders(bid, nid, sign, hasGzip);
                    if (DLog.isDebug()) {
                        DLog.d("finalUserid:" + finalUserid);
                        DLog.d("bid:" + bid + " nid:" + nid + " xor:" + xor + " sign:" + sign + " 是否压缩:" + hasGzip);
                    }

                    XCallback saveCallback = new XCallback() {
                        @Override
                        public void onFailure(Response httpResponse, final int errorCode, final String errorMsg) {
                            if (DLog.isDebug()) {
                                DLog.d("[Acme_Storage] http save onFailure errorCode=> " + errorCode + "; errorMsg: " + errorMsg);
                            }
                            // mark the changed archives as unsaved again
                            for (Map.Entry<String, String> entry : changed.entrySet()) {
                                try {
                                    archive.updateArchiveState(entry.getKey(), "1");
                                } catch (Exception e) {
                                }
                            }
                            if (DLog.isDebug())
                                DLog.d("updateStorageTime更新存档失败，修改本地m存档时间为:" + storageTime);
                            // Restores the time captured before the upload, so a failed save
                            // leaves the archive's time where it was.
                            archive.updateStorageTime(storageTime);

                            if (callback != null) {
                                callback.onSavedFailed("errorCode: " + errorCode + "; errorMsg: " + errorMsg);
                            }
                        }

                        @Override
                        public void onResponse(Response httpResponse) {
                            if (DLog.isDebug()) {
                                try {
                                    DLog.d("[Acme_Storage] http save response=> " + new String(httpResponse.responseContent, "utf-8"));
                                } catch (Exception e) {
                                }
                            }
                            try {
                                // The reply is decoded with the same bid. Unlike the queries, the
                                // returned archive_time is saved to ArchiveStorage and to the
                                // archive even when it is zero.
                                byte[] respThrift = CryptoUtils.xor(httpResponse.responseContent, bid);
                                Storage.UpdateArchiveResp backResp = Storage.UpdateArchiveResp.parseFrom(respThrift);
                                long remoteSaveTime = backResp.getArchiveTime();
                                DLog.d("[Acme_Storage] http save archive_time=> " + remoteSaveTime);
                                ArchiveStorage.saveStoragesSavedTime(finalUserid);
                                ArchiveStorage.saveStoragesTime(finalUserid, remoteSaveTime);
                                DLog.d("[Acme_Storage] updateStorageTime archive_time=> " + remoteSaveTime);
                                archive.updateStorageTime(remoteSaveTime);

                                // mark the archives still pending as saved
                                for (Map.Entry<String, String> entry : changed.entrySet()) {
                                    try {
                                        // The state is read from the key plus "_state". Only
                                        // entries still at "2" move to "0"; any other value is
                                        // left untouched.
                                        String state = archive.getStringValue(entry.getKey() + "_state");
                                        if ("2".equals(state)) {
                                            archive.updateArchiveState(entry.getKey(), "0");
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                                if (callback != null) {
                                    callback.onSavedSuccess();
                                }
                            } catch (Exception e) {
                                DLog.e(e);
                                if (callback != null) {
                                    callback.onSavedFailed(e.getLocalizedMessage());
                                }
                            }
                        }
                    };
                    HttpUtils.post(remoteUrl, RemoteApi.sdkVersion(), null, false, hashMap, xor, saveCallback);
                    // Runs once post returns without throwing, and does not depend on which
                    // callback fires.
                    if (updateSyncTime) {
                        archive.updateLastSynTime();
                    }
                } catch (Exception e2) {
                    DLog.e(e2);
                }
            } else {
                if (DLog.isDebug()) {
                    DLog.d("[Acme_Storage] archives max_size is 5m");
                }
                if (callback != null) {
                    callback.onSavedFailed("archives max_size is 5m");
                }
                return;
            }
        } else {
            if (DLog.isDebug()) {
                DLog.e("[Acme_Storage] http save, Game Archive has no data!");
            }
            if (callback != null) {
                callback.onSavedSuccess();
            }

        }
    }

}
