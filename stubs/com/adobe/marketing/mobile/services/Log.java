// Stand-in for the Adobe Mobile SDK's services Log (not served on Maven Central): writes the SDK's log lines to android.util.Log under the extension's tag.
package com.adobe.marketing.mobile.services;

public final class Log {
    private Log() {
    }

    public static void warning(final String extension, final String source, final String format, final Object... params) {
        android.util.Log.w(extension, source + " - " + String.format(format, params));
    }
}
