package app.auth2;

import app.net.Response;

/**
 * Deprecated. Pairs one request with its response; both are fixed at construction.
 */
@Deprecated
public class ChallengeHolder {
    protected final Request request;
    protected final Response response;

    public ChallengeHolder(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public final Request getRequest() {
        return request;
    }

    public final Response getResponse() {
        return response;
    }
}
