/*
 * Stand-in for the Realtime Database's DatabaseError (com.google.firebase.database). The in-memory
 * database has no access rules, so no read is ever cancelled with one.
 */
package com.google.firebase.database;

public class DatabaseError {

    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
