/* Stand-in for Firestore's FieldValue (com.google.firebase.firestore): the array updates. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldValue {

    private final boolean union;
    private final List<Object> elements;

    private FieldValue(boolean union, Object[] elements) {
        this.union = union;
        this.elements = Arrays.asList(elements);
    }

    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }

    /** The field's new value: the array plus the elements it lacks, or without every copy of them. */
    Object applyTo(Object current) {
        List<Object> array = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
        for (Object e : elements) {
            if (!union) array.removeIf(e::equals);
            else if (!array.contains(e)) array.add(e);
        }
        return array;
    }
}
