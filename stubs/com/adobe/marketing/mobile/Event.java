// Stand-in for the Adobe Mobile SDK's Event (not served on Maven Central): a named event with type, source and data, built by Event.Builder and kept by MobileCore.dispatchEvent.
package com.adobe.marketing.mobile;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Event {
    private final String name;
    private final String type;
    private final String source;
    private final Map<String, Object> eventData;

    private Event(final String name, final String type, final String source, final Map<String, Object> eventData) {
        this.name = name;
        this.type = type;
        this.source = source;
        this.eventData = eventData;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public Map<String, Object> getEventData() {
        return eventData;
    }

    public static final class Builder {
        private final String name;
        private final String type;
        private final String source;
        private Map<String, Object> eventData;

        /**
         * The mask argument is ignored in this stub, unlike the Adobe SDK, which keeps it to
         * choose the event-data keys that event history hashes.
         */
        public Builder(final String name, final String type, final String source, final String[] mask) {
            this.name = name;
            this.type = type;
            this.source = source;
        }

        public Builder setEventData(final Map<String, Object> data) {
            this.eventData = data == null ? null : Collections.unmodifiableMap(new HashMap<>(data));
            return this;
        }

        public Event build() {
            return new Event(name, type, source, eventData);
        }
    }
}
