package com.zenratra.utils.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's HTTP layer: get and post run on worker threads, and their callbacks arrive there.
 * serverUrl is the one setting that points the maker's hosts (*.example) at another server, such
 * as a local stand-in; while it is null every URL is opened as given.
 */
public final class HttpUtils {
    /** E.g. "http://host:port": replaces scheme, host and port of every *.example URL and WECHAT_API's. */
    public static volatile String serverUrl;
    /** WeChat's OAuth API (social login), which the stand-in server answers too. */
    private static final String WECHAT_API = "api.weixin.qq.com";

    private static final int TIMEOUT_MS = 15000;
    private static final ExecutorService workers = Executors.newCachedThreadPool();

    /** The URL to open: with serverUrl set, a *.example host (or WECHAT_API) gives way to it, path and query kept. */
    public static String map(String url) {
        String base = serverUrl;
        int start = url.indexOf("://") + 3;
        if (base == null || start < 3) return url;
        int end = url.indexOf('/', start);
        if (end < 0) end = url.length();
        String host = url.substring(start, end);
        return host.endsWith(".example") || host.equals(WECHAT_API) ? base + url.substring(end) : url;
    }

    public static void get(String url, Callback callback) {
        get(url, null, callback);
    }

    public static void get(final String url, final Map<String, String> headers, final Callback callback) {
        workers.execute(() -> {
            Request request = new Request(url);
            try {
                Response response = execute(url, headers, null);
                if (response.responseCode / 100 == 2) {
                    callback.onResponse(response);
                } else {
                    callback.onFailure(request, new IOException("HTTP " + response.responseCode));
                }
            } catch (IOException e) {
                callback.onFailure(request, e);
            }
        });
    }

    /**
     * Posts the body with the headers. apiVersion ("2.0"), params (always null) and plain (false
     * for XOR-ed bodies) are the callers' own marks; the body goes as given.
     */
    public static void post(final String url, String apiVersion, Map<String, String> params, boolean plain,
                            final Map<String, String> headers, final byte[] body, final XCallback callback) {
        workers.execute(() -> {
            try {
                Response response = execute(url, headers, body);
                if (response.responseCode == 200) {
                    callback.onResponse(response);
                } else {
                    callback.onFailure(response, response.responseCode, "HTTP " + response.responseCode);
                }
            } catch (IOException e) {
                callback.onFailure(null, -1, e.getMessage());
            }
        });
    }

    private static Response execute(String url, Map<String, String> headers, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(map(url)).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(body == null ? "GET" : "POST");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            Response response = new Response();
            response.responseCode = connection.getResponseCode();
            InputStream in = response.responseCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) response.responseContent = readAll(in);
            return response;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        }
    }
}
