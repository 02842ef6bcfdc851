// Stand-in for the AppDynamics agent's HttpRequestTracker (not served on Maven Central): the chained setters and report() its request trackers implement.
package com.appdynamics.eumagent.runtime;

import java.util.TreeMap;

public interface HttpRequestTracker {
    HttpRequestTracker addHeader(String key, String value);

    HttpRequestTracker setMessage(String message);

    HttpRequestTracker setRequestHeaders(TreeMap headers);

    HttpRequestTracker setTrackerName(String trackerName);

    HttpRequestTracker setStatusCode(int statusCode);

    HttpRequestTracker setResponseHeaders(TreeMap headers);

    HttpRequestTracker setException(Exception exception);

    void report();
}
