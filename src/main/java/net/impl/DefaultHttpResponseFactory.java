/*
 * Builds HTTP response objects whose reason phrases come from a ReasonPhraseCatalog, with the
 * English catalog as the default. Both factory methods attach the catalog and a locale to the
 * BasicHttpResponse so later status changes can look up phrases. The locale always comes from
 * getLocale, which ignores the context and returns the JVM default.
 */
package net.impl;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.HttpResponseFactory;
import cz.msebera.android.httpclient.ProtocolVersion;
import cz.msebera.android.httpclient.ReasonPhraseCatalog;
import cz.msebera.android.httpclient.StatusLine;

import java.util.Locale;

import cz.msebera.android.httpclient.impl.EnglishReasonPhraseCatalog;
import cz.msebera.android.httpclient.message.BasicHttpResponse;
import cz.msebera.android.httpclient.message.BasicStatusLine;
import cz.msebera.android.httpclient.protocol.HttpContext;
import cz.msebera.android.httpclient.util.Args;

public class DefaultHttpResponseFactory implements HttpResponseFactory {

    public static final DefaultHttpResponseFactory INSTANCE = new DefaultHttpResponseFactory();

    protected final ReasonPhraseCatalog reasonPhraseCatalog;

    /**
     * A null catalog is rejected here, so the methods below never see one.
     */
    public DefaultHttpResponseFactory(final ReasonPhraseCatalog catalog) {
        super();
        this.reasonPhraseCatalog = Args.notNull(catalog, "Reason phrase catalog");
    }

    public DefaultHttpResponseFactory() {
        this(EnglishReasonPhraseCatalog.INSTANCE);
    }

    @Override
    public HttpResponse newHttpResponse(final ProtocolVersion ver, final int status, final HttpContext context) {
        // The reason phrase comes from the catalog in the context's locale.
        Args.notNull(ver, "HTTP version");
        final Locale loc = getLocale(context);
        // For example, status 404 with the English catalog gives the phrase "Not Found".
        final StatusLine statusline = new BasicStatusLine(ver, status, this.reasonPhraseCatalog.getReason(status, loc));
        return new BasicHttpResponse(statusline, this.reasonPhraseCatalog, loc);
    }

    @Override
    public HttpResponse newHttpResponse(final StatusLine statusline, final HttpContext context) {
        // The given status line is kept as it is; its reason phrase is not looked up again.
        Args.notNull(statusline, "Status line");
        return new BasicHttpResponse(statusline, this.reasonPhraseCatalog, getLocale(context));
    }

    /**
     * Subclasses can override this to take the locale from the context.
     */
    protected Locale getLocale(final HttpContext context) {
        return Locale.getDefault();
    }

}
