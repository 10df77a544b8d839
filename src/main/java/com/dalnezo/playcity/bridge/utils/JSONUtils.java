/*
 * Reads typed values from a fastjson JSONObject with a fallback for absent keys, converts between
 * JSON text, JSONObject or JSONArray and plain Java maps and lists, and builds fixed result
 * strings. Every getter tests only containsKey, so a key that is present, even with a null value,
 * goes to fastjson's own getter instead of yielding the default. The one-argument getters fall
 * back to false, 0.0, an empty string or 0.
 */
package com.dalnezo.playcity.bridge.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Json utilities class for managing default function [ boolean, int, string, double ]
 * with default value option
 *
 */
public class JSONUtils {

    // Boolean
    // -------------------------------------------------------------------------------
    public static boolean getBool(JSONObject object, String key) {
        return object.containsKey(key) ? object.getBoolean(key) : false;
    }

    public static boolean getBool(JSONObject object, String key, boolean def) {
        return object.containsKey(key) ? object.getBoolean(key) : def;
    }
    // -------------------------------------------------------------------------------

    // Double
    // -------------------------------------------------------------------------------
    public static double getDouble(JSONObject object, String key) {
        // Delegates to the three-argument form, so the missing-key default of 0.0 is handled in
        // one place.
        return getDouble(object, key, 0.0);
    }

    public static double getDouble(JSONObject object, String key, double def) {
        return object.containsKey(key) ? object.getDouble(key) : def;
    }
    // -------------------------------------------------------------------------------

    // String
    // -------------------------------------------------------------------------------
    public static String getString(JSONObject object, String key) {
        return object.containsKey(key) ? object.getString(key) : "";
    }

    public static String getString(JSONObject object, String key, String def) {
        return object.containsKey(key) ? object.getString(key) : def;
    }
    // -------------------------------------------------------------------------------

    // Int
    // -------------------------------------------------------------------------------
    public static int getInt(JSONObject object, String key) {
        // getIntValue returns a primitive int directly, whereas getBoolean and getDouble return
        // boxed values that are unboxed here.
        return object.containsKey(key) ? object.getIntValue(key) : 0;
    }

    public static int getInt(JSONObject object, String key, int def) {
        return object.containsKey(key) ? object.getIntValue(key) : def;
    }

    // -------------------------------------------------------------------------------

    // Object
    // -------------------------------------------------------------------------------
    public static JSONObject toObject(String jsonString) {
        // Takes JSON object text and returns fastjson's JSONObject, the type that the typed
        // getters above and toMap read.
        return JSON.parseObject(jsonString);
    }

    public static Map<String, Object> toMap(String jsonString) {
        return JSON.parseObject(jsonString).toJavaObject(Map.class);
    }

    public static Map<String, Object> toMap(JSONObject object) {
        return object.toJavaObject(Map.class);
    }

    public static String toObjectJSONString(JSONObject object) {
        return object.toJSONString();
    }

    public static String toObjectJSONStringFromMap(Map<String, Object> map) {
        // Round-trips the map: it is serialized with fastjson, parsed back into a JSONObject and
        // serialized again, so the values are written as fastjson renders them; for example, a map
        // holding key a with value 1 yields {"a":1}.
        return toObjectJSONString(JSON.parseObject(JSON.toJSONString(map)));
    }

    // -------------------------------------------------------------------------------

    // Array
    // -------------------------------------------------------------------------------
    public static JSONArray toArray(String jsonString) {
        return JSON.parseArray(jsonString);
    }

    public static List<Object> toList(JSONArray array) {
        return array.toJavaList(Object.class);
    }

    public static String toArrayJSONString(JSONArray array) {
        return array.toJSONString();
    }

    /**
     * Returns a fixed literal rather than serializing an empty JSONArray.
     */
    public static String getEmptyArrayJSONString() {
        return "[]";
    }

    public static String getEmptyObjectJSONString() {
        return "{}";
    }

    // -------------------------------------------------------------------------------

    // Result: {"result": true | false}
    // ------------------------------------------------------------------------------
    public static String getSuccessJSONString() {
        // A new object is built on every call, so the returned text is always {"result":true};
        // getFailedJSONString does the same with false.
        JSONObject object = new JSONObject();
        object.put("result", true);
        return toObjectJSONString(object);
    }

    public static String getFailedJSONString() {
        JSONObject object = new JSONObject();
        object.put("result", false);
        return toObjectJSONString(object);
    }
    // ------------------------------------------------------------------------------
}
