/* Stand-in for the Realtime Database's DataSnapshot (com.google.firebase.database). */
package com.google.firebase.database;

import com.alibaba.fastjson.util.TypeUtils;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The raw tree: a Map, List or scalar; null when the node is absent. */
    public Object getValue() {
        return value;
    }

    /** The node as the given class (a map becomes a bean); throws when it does not convert. */
    public <T> T getValue(Class<T> valueType) {
        return TypeUtils.castToJavaBean(value, valueType);
    }
}
