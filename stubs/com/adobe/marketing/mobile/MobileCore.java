// Stand-in for the Adobe Mobile SDK's MobileCore (not served on Maven Central): keeps the application, the registered extensions, the configuration and the events dispatched to it; sends nothing anywhere.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static final List<Class<? extends Extension>> registeredExtensions = new ArrayList<>();
    private static final Map<String, Object> configuration = new HashMap<>();
    private static final List<Event> dispatchedEvents = new ArrayList<>();

    private MobileCore() {
    }

    public static synchronized void setApplication(final Application app) {
        application = app;
    }

    public static synchronized Application getApplication() {
        return application;
    }

    /** Registers each extension once, then calls back (with null, as the SDK does). */
    public static void registerExtensions(final List<Class<? extends Extension>> extensions,
                                          final AdobeCallback<?> completionCallback) {
        synchronized (MobileCore.class) {
            for (Class<? extends Extension> extension : extensions) {
                if (extension != null && !registeredExtensions.contains(extension)) {
                    registeredExtensions.add(extension);
                }
            }
        }
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    /** Merges the given keys into the configuration; a null value removes its key. */
    public static synchronized void updateConfiguration(final Map<String, Object> configMap) {
        if (configMap == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : configMap.entrySet()) {
            if (entry.getValue() == null) {
                configuration.remove(entry.getKey());
            } else {
                configuration.put(entry.getKey(), entry.getValue());
            }
        }
    }

    public static synchronized void dispatchEvent(final Event event) {
        if (event != null) {
            dispatchedEvents.add(event);
        }
    }

    public static void lifecycleStart(final Map<String, String> additionalContextData) {
        Map<String, Object> data = new HashMap<>();
        data.put("action", "start");
        if (additionalContextData != null) {
            data.put("additionalcontextdata", new HashMap<>(additionalContextData));
        }
        dispatchEvent(new Event.Builder("LifecycleResume", "com.adobe.eventType.generic.lifecycle",
                "com.adobe.eventSource.requestContent", null).setEventData(data).build());
    }

    public static void lifecyclePause() {
        Map<String, Object> data = new HashMap<>();
        data.put("action", "pause");
        dispatchEvent(new Event.Builder("LifecyclePause", "com.adobe.eventType.generic.lifecycle",
                "com.adobe.eventSource.requestContent", null).setEventData(data).build());
    }

    /** Read back by the app's tests. */
    public static synchronized List<Class<? extends Extension>> getRegisteredExtensions() {
        return Collections.unmodifiableList(new ArrayList<>(registeredExtensions));
    }

    /** Read back by the app's tests. */
    public static synchronized Map<String, Object> getConfiguration() {
        return Collections.unmodifiableMap(new HashMap<>(configuration));
    }

    /** Read back by the app's tests. */
    public static synchronized List<Event> getDispatchedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(dispatchedEvents));
    }
}
