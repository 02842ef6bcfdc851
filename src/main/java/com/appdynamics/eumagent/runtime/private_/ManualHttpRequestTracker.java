/*
 * Provides a concrete tracker whose setters each call the matching BaseHttpRequestTracker setter
 * and then return this. Because every override is final, no subclass can change them. Because
 * report does nothing, the values that are set stay in the inherited fields and go nowhere else.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.eumagent.runtime.HttpRequestTracker;

import java.util.TreeMap;

public final class ManualHttpRequestTracker extends BaseHttpRequestTracker {

    public ManualHttpRequestTracker() {
    }

    /**
     * The body is empty, so calling report has no effect on the collected fields.
     */
    @Override
    public final void report() {
    }

    @Override
    public final HttpRequestTracker addHeader(String key, String value) {
        // Through the parent, the header goes to Instrumentation.addHeader rather than into
        // requestHeaders.
        super.addHeader(key,value);
        return this;
    }

    @Override
    public final HttpRequestTracker setMessage(String message) {
        super.setMessage(message);
        return this;
    }

    @Override
    public final HttpRequestTracker setRequestHeaders(TreeMap headers) {
        super.setRequestHeaders(headers);
        return this;
    }

    @Override
    public final HttpRequestTracker setTrackerName(String trackerName) {
        super.setTrackerName(trackerName);
        return this;
    }

    @Override
    public final HttpRequestTracker setStatusCode(int statusCode) {
        super.setStatusCode(statusCode);
        return this;
    }

    @Override
    public final HttpRequestTracker setResponseHeaders(TreeMap headers) {
        super.setResponseHeaders(headers);
        return this;
    }

    @Override
    public final HttpRequestTracker setException(Exception throwable) {
        super.setException(throwable);
        return this;
    }
}
