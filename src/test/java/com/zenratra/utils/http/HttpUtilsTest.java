/*
 * Exercises HttpUtils against the local test server. Requests to the maker's hosts are mapped to
 * serverUrl, answers arrive on another thread, and each callback drops what it got into a queue
 * that answer polls with a timeout. Callback reports a failure as the IOException and XCallback
 * reports it as the error code, so the tests tell the outcomes apart by what lands in the queue.
 */
package com.zenratra.utils.http;

import com.sun.net.httpserver.HttpExchange;

import org.cocos2dx.host.server.Endpoint;
import org.cocos2dx.host.server.LocalServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import biz.Geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    /**
     * Collects responses, exceptions and error codes from both callback kinds in arrival order.
     */
    private final BlockingQueue<Object> answers = new LinkedBlockingQueue<>();

    private final Callback callback = new Callback() {
        @Override
        public void onFailure(Request request, IOException e) {
            answers.add(e);
        }

        @Override
        public void onResponse(Response response) {
            answers.add(response);
        }
    };

    private final XCallback xCallback = new XCallback() {
        @Override
        public void onFailure(Response response, int errCode, String msg) {
            answers.add(errCode);
        }

        @Override
        public void onResponse(Response response) {
            answers.add(response);
        }
    };

    private Object answer() throws InterruptedException {
        // Returns null after 10 seconds with no answer, and the assertion that follows then fails.
        return answers.poll(10, TimeUnit.SECONDS);
    }

    private static String text(Object response) {
        // Decodes the raw body bytes with the platform default charset.
        return new String(((Response) response).responseContent);
    }

    @Test
    public void getAndPostReachTheLocalServerAndOtherAnswersFail() throws Exception {
        LocalServer.start();
        // The echo endpoint answers with the method, the X-AppKey header and the body, so a single
        // string shows that all three arrived.
        LocalServer.register(new Endpoint("/echo") {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                reply(exchange, 200, (exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("X-AppKey")
                        + " " + new String(body(exchange))).getBytes());
            }
        });

        HttpUtils.get("https://spatial.geo-service.example/getgeo", callback);
        // The geo host answers with a protobuf body whose country is US.
        assertEquals("US", Geo.Response.parseFrom(((Response) answer()).responseContent).getCty());
        HttpUtils.get("https://api.example/echo", Collections.singletonMap("X-AppKey", "k1"), callback);
        // A GET has no body, which leaves a trailing space after the key.
        assertEquals("GET k1 ", text(answer()));
        HttpUtils.post("https://api.example/echo", "2.0", null, true, Collections.singletonMap("X-AppKey", "k2"),
                "{\"code\":\"GIFT\"}".getBytes(), xCallback);
        assertEquals("POST k2 {\"code\":\"GIFT\"}", text(answer()));

        HttpUtils.get("https://api.example/missing", callback);
        // A 404 reaches Callback as an IOException with the message HTTP 404, but reaches
        // XCallback as the code 404.
        assertEquals("HTTP 404", ((IOException) answer()).getMessage());
        HttpUtils.post("https://api.example/missing", "2.0", null, false, null, new byte[]{1}, xCallback);
        assertEquals(404, answer());
    }

    @Test
    public void aRefusedConnectionReachesOnFailure() throws Exception {
        String server = LocalServer.start();
        int closedPort;
        // Binding port 0 and then closing the socket gives a port that nothing listens on, so
        // connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Only the port of serverUrl is swapped, keeping its scheme and host; the finally block
        // restores the old value for other tests.
        HttpUtils.serverUrl = server.replaceAll(":\\d+$", ":" + closedPort);
        try {
            HttpUtils.get("https://spatial.geo-service.example/getgeo", callback);
            assertTrue(answer() instanceof IOException);
            HttpUtils.post("https://api.example/api/client/query", "2.0", null, true, null, new byte[0], xCallback);
            // A refused connection gives XCallback the code -1.
            assertEquals(-1, answer());
        } finally {
            HttpUtils.serverUrl = server;
        }
    }

    @Test
    public void onlyTheMakersHostsFollowTheSetting() {
        String server = HttpUtils.serverUrl;
        try {
            HttpUtils.serverUrl = "http://localhost:8123";
            // Mapped hosts keep their path and query and take serverUrl's scheme, host and port;
            // other hosts pass through unchanged, and with serverUrl null nothing is mapped.
            assertEquals("http://localhost:8123/v2/login?t=1", HttpUtils.map("https://api.global-service.example/v2/login?t=1"));
            assertEquals("http://localhost:8123", HttpUtils.map("https://api.example"));
            assertEquals("https://cdn.partner.com/a.png", HttpUtils.map("https://cdn.partner.com/a.png"));
            HttpUtils.serverUrl = null;
            assertEquals("https://api.example/api/client/query", HttpUtils.map("https://api.example/api/client/query"));
        } finally {
            HttpUtils.serverUrl = server;
        }
    }
}
