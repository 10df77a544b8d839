/* Stand-in for Firestore's DocumentSnapshot (com.google.firebase.firestore). */
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    /** The fields, or null for a missing document. */
    public Map<String, Object> getData() {
        return data;
    }
}
