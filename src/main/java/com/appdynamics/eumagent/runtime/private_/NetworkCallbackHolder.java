/*
 * Holds one NetworkRequestCallback in a public field that can be changed, next to a nested Apache
 * HttpClient ResponseHandler whose handleResponse throws instead of returning a result.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.eumagent.runtime.NetworkRequestCallback;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

/**
 * Holds a network request callback.
 */
public final class NetworkCallbackHolder {
    /**
     * This field is null until a caller assigns it.
     */
    public NetworkRequestCallback callback;

    public static final class ResponseHandlerStub implements ResponseHandler {
        @Override
        public final Object handleResponse(HttpResponse response) {
            throw null; // always fails with a NullPointerException
        }
    }
}
