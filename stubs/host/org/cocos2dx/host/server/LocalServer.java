/*
 * Stand-in for the maker's servers (geo lookup; later parts add theirs): one plain JDK HTTP server
 * on the loopback address at a free port, started once by the engine host. HttpUtils.serverUrl, the
 * one setting, sends the code's *.example hosts here with their paths and queries. Each endpoint is
 * its own class, listed by one line in ENDPOINTS. What endpoints store is cleared when a new test
 * (a new Robolectric application) begins, so a test may set it before or after EngineHost.start().
 */
package org.cocos2dx.host.server;

import com.sun.net.httpserver.HttpServer;
import com.zenratra.utils.http.HttpUtils;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class LocalServer {

    /** Every endpoint, one line each. */
    private static final Endpoint[] ENDPOINTS = {
            new GeoEndpoint(),
            new AdConfigEndpoint(),
            new AccountEndpoint(),
            new StorageEndpoint(),
            new WeChatEndpoint(),
            new SelfAdEndpoint(),
            new GameCodeEndpoint(),
            new RevenueEndpoint(),
    };

    private static HttpServer server;
    private static Object owner;

    /** Starts the server once and points HttpUtils at it; returns its URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            for (Endpoint endpoint : ENDPOINTS) register(endpoint);
            server.start();
        }
        InetSocketAddress address = server.getAddress();
        HttpUtils.serverUrl = "http://" + address.getHostString() + ":" + address.getPort();
        TimeServer.start();
        begin();
        return HttpUtils.serverUrl;
    }

    /** Serves one more endpoint (a test's own); those of ENDPOINTS are served from the start. */
    public static synchronized void register(Endpoint endpoint) {
        for (String path : endpoint.paths) {
            server.createContext(path, exchange -> {
                begin();
                try {
                    endpoint.handle(exchange);
                } catch (RuntimeException | IOException e) {
                    e.printStackTrace();
                    exchange.sendResponseHeaders(500, -1);
                }
                System.out.println("server <- " + exchange.getRequestMethod() + " " + exchange.getRequestURI()
                        + ": " + exchange.getResponseCode());
                exchange.close();
            });
        }
    }

    /** Clears what every endpoint stored, once a new test has begun; endpoints' setters call it first. */
    public static synchronized void begin() {
        Object app = RuntimeEnvironment.getApplication();
        if (app == owner) return;
        owner = app;
        for (Endpoint endpoint : ENDPOINTS) endpoint.reset();
    }

    /**
     * The ad-config body as the config server sends it (com.zenratra.utils.LocalUtils.decode reads
     * it): the UTF-8 text XOR-ed with the key's bytes (repeated; an empty key leaves it), in Base64.
     */
    public static String encodeConfig(String text, String key) {
        byte[] data = text.getBytes(StandardCharsets.UTF_8);
        byte[] k = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; k.length > 0 && i < data.length; i++) data[i] ^= k[i % k.length];
        return Base64.getEncoder().encodeToString(data);
    }
}
