/* Stand-in for Firestore's Source (com.google.firebase.firestore): where a read comes from. */
package com.google.firebase.firestore;

public enum Source {
    SERVER, CACHE
}
