/*
 * Stand-in for the Firebase Realtime Database (com.google.firebase.database.FirebaseDatabase): one
 * tree in memory for the run, values stored as JSON-like maps, lists and scalars (fastjson).
 */
package com.google.firebase.database;

import com.alibaba.fastjson.JSON;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final Map<String, Object> root = new HashMap<>();

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp.getInstance();
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Nothing goes to disk here, either way. */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    /** Replaces the node at path (null removes it), making the parents it lacks. */
    @SuppressWarnings("unchecked")
    synchronized void write(String path, Object value) {
        String[] names = path.split("/");
        Map<String, Object> node = root;
        for (int i = 0; i < names.length - 1; i++) {
            if (!(node.get(names[i]) instanceof Map)) node.put(names[i], new HashMap<String, Object>());
            node = (Map<String, Object>) node.get(names[i]);
        }
        if (value == null) node.remove(names[names.length - 1]);
        else node.put(names[names.length - 1], JSON.toJSON(value));
    }

    synchronized Object read(String path) {
        Object node = root;
        for (String name : path.split("/")) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(name);
        }
        return node;
    }
}
