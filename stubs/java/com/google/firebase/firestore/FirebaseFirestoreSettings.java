/* Stand-in for Firestore's settings (com.google.firebase.firestore.FirebaseFirestoreSettings). */
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {

    public static class Builder {
        /**
         * Ignores the flag, which the real builder keeps in its settings.
         */
        public Builder setPersistenceEnabled(boolean enabled) {
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings();
        }
    }
}
