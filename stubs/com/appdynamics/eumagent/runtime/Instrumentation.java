// Stand-in for the AppDynamics agent's Instrumentation (not served on Maven Central): keeps the started configuration and the user data; reports nothing to any collector.
package com.appdynamics.eumagent.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Instrumentation {
    private static AgentConfiguration configuration;
    private static final Map<String, String> userData = new HashMap<>();

    private Instrumentation() {
    }

    public static synchronized void start(final AgentConfiguration agentConfiguration) {
        configuration = agentConfiguration;
    }

    /** A null value removes the key, as with the agent. */
    public static synchronized void setUserData(final String key, final String value) {
        if (value == null) {
            userData.remove(key);
        } else {
            userData.put(key, value);
        }
    }

    /** The stand-in agent sends no beacons, so a header added for them goes nowhere. */
    public static void addHeader(final String key, final String value) {
    }

    /** Read back by the app's tests. */
    public static synchronized AgentConfiguration getConfiguration() {
        return configuration;
    }

    /** Read back by the app's tests. */
    public static synchronized Map<String, String> getUserData() {
        return Collections.unmodifiableMap(new HashMap<>(userData));
    }
}
