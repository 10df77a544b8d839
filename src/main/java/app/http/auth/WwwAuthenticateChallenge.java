/*
 * Passes status 401 and the header name "WWW-Authenticate" to its superclass and returns every
 * value of that header from a message.
 */
package app.http.auth;

import java.util.Collection;

import app.http.HttpMessage;

public class WwwAuthenticateChallenge extends AuthChallenge {

    public static final WwwAuthenticateChallenge instance = new WwwAuthenticateChallenge();

    public WwwAuthenticateChallenge() {
        super(401, "WWW-Authenticate");
    }

    @Override
    Collection<String> extractValues(HttpMessage message) {
        return message.getHeaders(headerName);
    }
}
