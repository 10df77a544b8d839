/*
 * Pairs an HTTP request with its response in final fields, so a holder never changes after it is
 * built.
 */
package app.http.auth;

import cz.msebera.android.httpclient.HttpRequest;
import cz.msebera.android.httpclient.HttpResponse;

@Deprecated
public class ChallengeHolder {
    protected final HttpRequest request;
    protected final HttpResponse response;

    public ChallengeHolder(HttpRequest request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }

    public final HttpRequest getRequest() {
        return request;
    }

    public final HttpResponse getResponse() {
        return response;
    }
}
