/*
 * Stand-in for Firestore's DocumentReference (com.google.firebase.firestore): writes and reads one
 * document of FirebaseFirestore's memory. Stored values are copies (maps and lists of plain values).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {

    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /**
     * The task completes at once even while the network is disabled, whereas Firestore completes a
     * write task only once the server has acknowledged it.
     */
    public Task<Void> set(Map<String, Object> data) {
        Map<String, Object> doc = new HashMap<>();
        merge(doc, data);
        firestore.documents.put(path, doc);
        return Tasks.forResult(null);
    }

    /** Merges into the document (nested maps too), keeping the fields the data does not name. */
    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        Map<String, Object> doc = firestore.documents.computeIfAbsent(path, k -> new HashMap<>());
        merge(doc, data);
        return Tasks.forResult(null);
    }

    /** Each key is a field path ("a.b" is field b of map a); the document must exist. */
    @SuppressWarnings("unchecked")
    public Task<Void> update(Map<String, Object> data) {
        Map<String, Object> doc = firestore.documents.get(path);
        if (doc == null) return Tasks.forException(new Exception("NOT_FOUND: No document to update: " + path));
        for (Map.Entry<String, Object> e : data.entrySet()) {
            String[] names = e.getKey().split("\\.");
            Map<String, Object> node = doc;
            for (int i = 0; i < names.length - 1; i++) {
                if (!(node.get(names[i]) instanceof Map)) node.put(names[i], new HashMap<String, Object>());
                node = (Map<String, Object>) node.get(names[i]);
            }
            String name = names[names.length - 1];
            node.put(name, value(node.get(name), e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        return update(Collections.singletonMap(field, value));
    }

    @SuppressWarnings("unchecked")
    public Task<DocumentSnapshot> get(Source source) {
        if (source == Source.SERVER && !firestore.networkEnabled) {
            return Tasks.forException(new Exception("Failed to get document because the client is offline."));
        }
        return Tasks.forResult(new DocumentSnapshot((Map<String, Object>) copy(firestore.documents.get(path))));
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> doc, Map<String, Object> data) {
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object old = doc.get(e.getKey());
            if (old instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) old, (Map<String, Object>) e.getValue());
            else doc.put(e.getKey(), value(old, e.getValue()));
        }
    }

    private static Object value(Object old, Object given) {
        return given instanceof FieldValue ? ((FieldValue) given).applyTo(old) : copy(given);
    }

    @SuppressWarnings("unchecked")
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> map.put(k, copy(v)));
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object v : (List<?>) value) list.add(copy(v));
            return list;
        }
        // Scalars stay as given, so an int reads back as Integer, where Firestore would give a
        // Long.
        return value;
    }
}
