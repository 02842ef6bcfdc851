// Stand-in for the Adobe Mobile SDK's util DataReader (not served on Maven Central): reads typed values out of event-data maps.
package com.adobe.marketing.mobile.util;

import java.util.Map;

public final class DataReader {
    private DataReader() {
    }

    /** The value under key when it is a String, else fallback (also for a null map or key). */
    public static String optString(final Map<String, ?> map, final String key, final String fallback) {
        if (map == null || key == null) {
            return fallback;
        }
        Object value = map.get(key);
        return value instanceof String ? (String) value : fallback;
    }
}
