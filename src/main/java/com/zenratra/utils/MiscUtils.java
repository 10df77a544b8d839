package com.zenratra.utils;

import java.lang.reflect.Field;

public final class MiscUtils {

    /** A static String field read by reflection; null when the class or field is missing. */
    public static String getStringFieldValue(String className, String fieldName) {
        try {
            Field field = Class.forName(className).getDeclaredField(fieldName);
            field.setAccessible(true);
            return (String) field.get(null);
        } catch (Exception | LinkageError e) {
            return null;
        }
    }
}
