// Stand-in for the Adobe Mobile SDK's util StringUtils (not served on Maven Central): the string checks its callers use.
package com.adobe.marketing.mobile.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(final String str) {
        return str == null || str.trim().isEmpty();
    }
}
