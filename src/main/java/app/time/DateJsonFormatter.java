/*
 * Copies JSON trees while turning every java.util.Date value into a text timestamp, leaving all
 * other values as they are. formatDatesInArray and formatDatesInObject call each other to walk
 * nested arrays and objects, and they build new containers instead of changing the input.
 * formatDatesInto does the same walk for the top level but writes into an object the caller
 * supplies. Each Date is printed as year-month-day hour:minute:second.millis in the given time
 * zone, or in the formatter's default zone when timeZone is null.
 */
package app.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DateJsonFormatter {

    public static JSONArray formatDatesInArray(final JSONArray inputArray, TimeZone timeZone) {
        final JSONArray array = new JSONArray();
        for (int i = 0; i < inputArray.length(); i++) {
            Object attr = inputArray.opt(i);
            // A null entry is dropped rather than copied, so every later element lands one index
            // lower in the result than in the input.
            if (attr == null) {
                continue;
            }

            if (attr instanceof Date) {
                // A new formatter is built for each Date, so no formatter instance is shared
                // between calls or threads.
                final SimpleDateFormat jsonFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                if (timeZone!=null)jsonFormat.setTimeZone(timeZone);
                final String formattedDate = jsonFormat.format((Date) attr);
                array.put(formattedDate);
            } else if (attr instanceof JSONArray) {
                array.put(formatDatesInArray((JSONArray) attr, timeZone));
            } else if (attr instanceof JSONObject) {
                array.put(formatDatesInObject((JSONObject) attr, timeZone));
            } else {
                array.put(attr);
            }

        }
        return array;
    }

    /**
     * 格式化json中的Date, 内嵌的json中也会被转换成字符串
     *
     * @param inputJsonObject json对象
     * @return 经过格式化的json
     */
    public static JSONObject formatDatesInObject(final JSONObject inputJsonObject, TimeZone timeZone) {
        final JSONObject jsonObject = new JSONObject();
        final Iterator<String> iterator = inputJsonObject.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            try {
                final Object rawValue = inputJsonObject.get(key);
                if (rawValue instanceof Date) {
                    final SimpleDateFormat jsonFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                    if (timeZone!=null) jsonFormat.setTimeZone(timeZone);
                    final String formattedDate = jsonFormat.format(((Date) rawValue));
                    jsonObject.put(key, formattedDate);
                } else if (rawValue instanceof JSONArray) {
                    jsonObject.put(key, formatDatesInArray((JSONArray) rawValue, timeZone));
                } else if (rawValue instanceof JSONObject) {
                    jsonObject.put(key, formatDatesInObject((JSONObject) rawValue, timeZone));
                } else {
                    jsonObject.put(key, rawValue);
                }
            } catch (JSONException e) {
                // A key whose read or write throws is only logged and left out of the result, and
                // the walk continues with the next key.
                e.printStackTrace();
            }
        }

        return jsonObject;
    }

    /**
     * 格式化json中的Date字段
     *
     * @param inputJsonObject 源json
     * @param copyTo          写入的json
     */
    public static void formatDatesInto(final JSONObject inputJsonObject, JSONObject copyTo, TimeZone timeZone) throws JSONException {
        final Iterator<String> iterator = inputJsonObject.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            // Unlike formatDatesInObject, a JSONException here propagates, leaving copyTo with
            // only the keys written before the failure. Keys already in copyTo with the same name
            // are overwritten.
            final Object rawValue = inputJsonObject.get(key);
            if (rawValue instanceof Date) {
                final SimpleDateFormat jsonFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
                if (timeZone!=null) jsonFormat.setTimeZone(timeZone);
                final String formattedDate = jsonFormat.format(((Date) rawValue));
                copyTo.put(key, formattedDate);
            } else if (rawValue instanceof JSONArray) {
                copyTo.put(key, formatDatesInArray((JSONArray) rawValue, timeZone));
            } else if (rawValue instanceof JSONObject) {
                copyTo.put(key, formatDatesInObject((JSONObject) rawValue, timeZone));
            } else {
                copyTo.put(key, rawValue);
            }
        }
    }
}
