package app.http.auth;

import java.util.Collection;

import app.http.HttpMessage;

/**
 * A server's authentication challenge: the status code that asks for credentials and the header
 * that carries the challenge.
 */
public abstract class AuthChallenge {
    final int challengeCode;
    final String headerName;

    AuthChallenge(int challengeCode, String headerName) {
        this.challengeCode = challengeCode;
        this.headerName = headerName;
    }

    abstract Collection<String> extractValues(HttpMessage message);
}
