/* Stand-in for Firestore's SetOptions (com.google.firebase.firestore): merge is the one option. */
package com.google.firebase.firestore;

public final class SetOptions {

    private static final SetOptions MERGE = new SetOptions();

    public static SetOptions merge() {
        return MERGE;
    }
}
