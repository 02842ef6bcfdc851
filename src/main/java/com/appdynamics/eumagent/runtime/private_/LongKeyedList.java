package com.appdynamics.eumagent.runtime.private_;

import java.util.ArrayList;

/**
 * Holds String and Long pairs; entries compare by their Long value.
 */
public final class LongKeyedList {
    public final ArrayList entries;

    public LongKeyedList() {
        entries = new ArrayList();
    }

    /**
     * Orders by timestamp only; key is ignored, so equal timestamps compare as 0.
     */
    public static final class LongKeyedEntry implements Comparable {

        public final Long timestamp;
        public final String key;

        public LongKeyedEntry(String key, Long timestamp)  {
            this.timestamp = timestamp;
            this.key = key;
        }

        @Override
        public final int compareTo(Object another) {
            // Throws ClassCastException for a non-entry, and NullPointerException if either
            // timestamp is null.
            LongKeyedEntry anotherEntry = (LongKeyedEntry) another;
            return timestamp.compareTo(anotherEntry.timestamp);
        }
    }

    /**
     * @param timeStampStr A string that represents a non-negative long
     * @return A Long if the string is parse-able as a non-negative long value, or else null
     */
    public static Long parseNonNegativeLong(String timeStampStr) {
        try {
            // A null or non-numeric string throws NumberFormatException, which is caught below;
            // "-5" yields null, "0" yields 0.
            Long timestamp = Long.valueOf(timeStampStr);
            return (timestamp >= 0) ? timestamp : null;
        } catch (NumberFormatException nfe) {
            return null;
        }
    }
}
