/*
 * Gathers the details of one HTTP request in public fields through chained setters, each of which
 * stores its argument and returns the same tracker. Fields that are never set stay null, except
 * trackerName, which starts with a fixed default. The reporting step is not defined here and is
 * left to subclasses.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.eumagent.runtime.HttpRequestTracker;
import com.appdynamics.eumagent.runtime.Instrumentation;

import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

abstract class BaseHttpRequestTracker implements HttpRequestTracker {
    public URL url;
    public String message;
    public Integer statusCode;
    public Map<String, List<String>> requestHeaders;
    public Map<String, List<String>> responseHeaders;
    public Throwable throwable;
    public Exception exception;
    public String trackerName;
    public HashMap queryParams;
    public HashMap cookies;
    public HashMap extras;
    public HashMap timings;
    public HashMap attributes;

    /**
     * Only trackerName gets a value up front, so a tracker that never calls setTrackerName still
     * carries the default name.
     */
    public BaseHttpRequestTracker() {
        this.trackerName = "Manual HttpTracker";
    }

    @Override
    public HttpRequestTracker addHeader(String key, String value) {
        // The header is handed to the static Instrumentation.addHeader and is not added to
        // requestHeaders, so it is not kept on this tracker.
        Instrumentation.addHeader(key,value);
        return this;
    }

    @Override
    public HttpRequestTracker setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public HttpRequestTracker setRequestHeaders(TreeMap headers) {
        // The TreeMap reference is stored as-is, so later changes the caller makes to that map
        // show up in requestHeaders.
        this.requestHeaders = headers;
        return this;
    }

    @Override
    public HttpRequestTracker setTrackerName(String trackerName) {
        this.trackerName = trackerName;
        return this;
    }

    @Override
    public HttpRequestTracker setStatusCode(int statusCode) {
        this.statusCode = statusCode;
        return this;
    }

    @Override
    public HttpRequestTracker setResponseHeaders(TreeMap headers) {
        this.responseHeaders = headers;
        return this;
    }

    @Override
    public HttpRequestTracker setException(Exception throwable) {
        // The argument goes into exception, not throwable.
        this.exception = throwable;
        return this;
    }
}
