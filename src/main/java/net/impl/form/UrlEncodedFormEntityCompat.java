package net.impl.form;

import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;

import cz.msebera.android.httpclient.client.utils.URLEncodedUtils;

import cz.msebera.android.httpclient.protocol.HTTP;

/**
 * http报文，请求正文类
 */
public class UrlEncodedFormEntityCompat extends StringEntity {
    /**
     * The body is encoded with the given charset, or with HTTP.DEF_CONTENT_CHARSET when it is
     * null. The content type takes the charset exactly as passed.
     */
    public UrlEncodedFormEntityCompat(final List<? extends NameValuePair> parameters, final String charset)
            throws UnsupportedEncodingException {
        super(URLEncodedUtils.format(parameters, charset != null ? charset : HTTP.DEF_CONTENT_CHARSET.name()),
                ContentType.create("application/x-www-form-urlencoded", charset));
    }

    /**
     * Same as the String form. The fallback charset applies to encoding only, not to the content
     * type.
     */
    public UrlEncodedFormEntityCompat(final Iterable<? extends NameValuePair> parameters, final Charset charset) {
        super(URLEncodedUtils.format(parameters, charset != null ? charset : HTTP.DEF_CONTENT_CHARSET),
                ContentType.create("application/x-www-form-urlencoded", charset));
    }
}
