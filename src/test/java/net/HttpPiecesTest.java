/*
 * Checks HttpClient support classes one at a time. Recorder implements both the legacy and the
 * current layered factory interfaces and logs each connect and layer call, so the scheme test can
 * see which adapter a Scheme built and which arguments it passed down. The other tests cover
 * cookie ordering and origin normalising, form bodies in UTF-8 and in the default charset,
 * response status lines, message limits and the per-route connection cap.
 */
package net;

import app.http.config.MessageConstraints;
import app.net.connlimit.ConnectionLimitPerRoute;
import cookie.spec.CookieComparator;
import cookie.spec.CookieOrigin;
import cz.msebera.android.httpclient.HttpHost;
import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.conn.routing.HttpRoute;
import cz.msebera.android.httpclient.impl.cookie.BasicClientCookie;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.message.BasicStatusLine;
import cz.msebera.android.httpclient.params.BasicHttpParams;
import cz.msebera.android.httpclient.params.HttpParams;
import cz.msebera.android.httpclient.util.EntityUtils;
import net.impl.DefaultHttpResponseFactory;
import net.impl.form.UrlEncodedFormEntityCompat;
import net.scheme.LayeredSocketFactory;
import net.scheme.LegacyLayeredSocketFactory;
import net.scheme.ParamsSocketFactory;
import net.scheme.Scheme;

import org.junit.Test;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

/** The HttpClient pieces: schemes and their socket factory adapters, cookies, form bodies, responses, limits. */
public class HttpPiecesTest {

    /** Old- and new-style layered factory at once; records what the adapters hand it. */
    static final class Recorder implements LegacyLayeredSocketFactory, LayeredSocketFactory {
        /**
         * Calls in order, each written as text with its host, port and arguments.
         */
        final List<String> calls = new ArrayList<>();

        public boolean isSocketAlive(Socket socket) {
            return true;
        }

        public Socket connectSocket(Socket socket, String host, int port, InetAddress local, int localPort, HttpParams params) {
            // Logs the host, port and local address of the legacy connect; the test expects null:0
            // when no local address is given.
            calls.add("connect " + host + ":" + port + " from " + local + ":" + localPort);
            return socket;
        }

        public Socket connectSocket(Socket socket, InetSocketAddress target, InetSocketAddress local, HttpParams params) {
            calls.add("connect " + target);
            return socket;
        }

        public Socket createSocket() {
            return new Socket();
        }

        public Socket createSocket(HttpParams params) {
            return new Socket();
        }

        /**
         * Returns the same socket it was handed, so the adapter's result is the socket the test
         * already holds.
         */
        public Socket createLayeredSocket(Socket socket, String host, int port, boolean autoClose) {
            calls.add("layer " + host + ":" + port + " autoClose=" + autoClose);
            return socket;
        }
    }

    @Test
    public void schemesWrapTheirFactoriesInTheRightAdapters() throws Exception {
        Recorder legacy = new Recorder();
        HttpParams params = new BasicHttpParams();
        // Recorder fits both factory interfaces, so the cast picks the constructor that takes a
        // legacy factory.
        Scheme old = new Scheme("HTTPS", (LegacyLayeredSocketFactory) legacy, 443);
        // The name HTTPS comes out lowercased, as https:443.
        assertEquals("https:443", old.toString());
        assertTrue(old.isLayered());
        // -1 resolves to the scheme default of 443; a positive port is kept as given.
        assertEquals(443, old.resolvePort(-1));
        assertEquals(8443, old.resolvePort(8443));
        ParamsSocketFactory factory = (ParamsSocketFactory) old.getSocketFactory();
        Socket socket = factory.createSocket(params);
        // A null local address reaches the legacy call as null with port 0, and the unresolved
        // target's host and port come through.
        factory.connectSocket(socket, InetSocketAddress.createUnresolved("shop.test", 8443), null, params);
        // Layering through the adapter passes autoClose as true.
        factory.createLayeredSocket(socket, "shop.test", 8443, params);
        assertEquals(Arrays.asList("connect shop.test:8443 from null:0", "layer shop.test:8443 autoClose=true"), legacy.calls);

        Recorder modern = new Recorder();
        Scheme scheme = new Scheme("https", 443, (LayeredSocketFactory) modern);
        // The two schemes are equal and hash alike although they were built through different
        // constructors with different factory kinds.
        assertEquals(old, scheme);
        assertEquals(old.hashCode(), scheme.hashCode());
        InetSocketAddress target = InetSocketAddress.createUnresolved("shop.test", 443);
        ((ParamsSocketFactory) scheme.getSocketFactory()).connectSocket(socket, target, null, params);
        ((ParamsSocketFactory) scheme.getSocketFactory()).createLayeredSocket(socket, "shop.test", 443, params);
        // The modern factory receives the InetSocketAddress target unchanged.
        assertEquals(Arrays.asList("connect " + target, "layer shop.test:443 autoClose=true"), modern.calls);
        try {
            // Port 0 is rejected with an IllegalArgumentException.
            new Scheme("http", 0, (LayeredSocketFactory) modern);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void cookiesCompareByIdentityAndOriginsNormalise() {
        BasicClientCookie a = new BasicClientCookie("sid", "1");
        a.setDomain("localhost");
        BasicClientCookie b = new BasicClientCookie("sid", "2");
        b.setDomain("LOCALHOST.local");
        b.setPath("/");
        CookieComparator comparator = new CookieComparator();
        // Cookies with the same name compare equal when the domain localhost meets LOCALHOST.local
        // and no path meets /.
        assertEquals(0, comparator.compare(a, b));
        b.setPath("/shop");
        // The path /shop then orders after the cookie that has no path.
        assertTrue(comparator.compare(a, b) < 0);
        // Names also decide the order, so lang comes before sid.
        assertTrue(comparator.compare(new BasicClientCookie("lang", "en"), a) < 0);

        // The host is lowercased and a blank path becomes /.
        CookieOrigin origin = new CookieOrigin("Shop.Test", 0, " ", true);
        assertEquals("shop.test", origin.getHost());
        assertEquals("/", origin.getPath());
        try {
            // A blank host is rejected.
            new CookieOrigin(" ", 80, "/", false);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void formBodiesResponsesAndLimits() throws Exception {
        UrlEncodedFormEntityCompat form = new UrlEncodedFormEntityCompat(Arrays.asList(
                new BasicNameValuePair("city", "Spring Town"), new BasicNameValuePair("mayor", "Zoë")), "UTF-8");
        assertEquals("application/x-www-form-urlencoded; charset=UTF-8", form.getContentType().getValue());
        // Spaces become + and ë becomes its two UTF-8 bytes, percent-encoded.
        assertEquals("city=Spring+Town&mayor=Zo%C3%AB", EntityUtils.toString(form));
        UrlEncodedFormEntityCompat latin = new UrlEncodedFormEntityCompat(
                Arrays.asList(new BasicNameValuePair("mayor", "Zoë")), (Charset) null);
        // With a null charset, ë is encoded as the single byte EB, which is its ISO-8859-1 form.
        assertEquals("mayor=Zo%EB", EntityUtils.toString(latin));

        // A null context still yields the standard reason phrase Not Found.
        HttpResponse notFound = DefaultHttpResponseFactory.INSTANCE.newHttpResponse(HttpVersion.HTTP_1_1, 404, null);
        assertEquals("HTTP/1.1 404 Not Found", notFound.getStatusLine().toString());
        HttpResponse response = DefaultHttpResponseFactory.INSTANCE.newHttpResponse(
                new BasicStatusLine(HttpVersion.HTTP_1_0, 200, "OK"), null);
        // Changing the code also changes the reason to Created, while the version stays 1.0.
        response.setStatusCode(201);
        assertEquals("HTTP/1.0 201 Created", response.getStatusLine().toString());

        MessageConstraints limits = MessageConstraints.newBuilder().setMaxLineLength(8192).setMaxHeaderCount(100).build();
        assertEquals("[maxLineLength=8192, maxHeaderCount=100]", limits.toString());
        // Unset limits print as -1.
        assertEquals("[maxLineLength=-1, maxHeaderCount=-1]", MessageConstraints.DEFAULT.toString());

        HttpRoute route = new HttpRoute(new HttpHost("shop.test", 443, "https"));
        // With no argument each route may have 2 connections; an explicit 5 is used as given, and
        // 0 is rejected.
        assertEquals(2, new ConnectionLimitPerRoute().getMaxForRoute(route));
        assertEquals(5, new ConnectionLimitPerRoute(5).getMaxForRoute(route));
        try {
            new ConnectionLimitPerRoute(0);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
