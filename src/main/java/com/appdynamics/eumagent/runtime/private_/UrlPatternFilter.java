/*
 * Decides whether a tracked HTTP request should be skipped by matching its full URL against a list
 * of regular expressions. The list is built once, in the constructor: first the configured ignore
 * patterns, then the collector hostname and IP, unless either one equals an entry in defaultHosts.
 * shouldIgnore returns true on the first pattern that matches.
 */
package com.appdynamics.eumagent.runtime.private_;

import com.appdynamics.eumagent.runtime.AgentConfiguration;

import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;
import java.util.regex.Pattern;

public final class UrlPatternFilter implements UrlFilter {
    public final ArrayList<Pattern> ignorePatterns = new ArrayList<Pattern>();

    public UrlPatternFilter(AgentConfiguration agentConfiguration) {

        Set<String> ignoreRegExps = agentConfiguration.ignoredUrlPatterns;
        if (ignoreRegExps != null) {
            for (String ignoreStr : ignoreRegExps) {
                // Each configured pattern is compiled as given and must match the whole URL,
                // because shouldIgnore uses matches() and not find().
                ignorePatterns.add(Pattern.compile(ignoreStr));
            }
        }

        boolean addCollectorHostname = true;
        boolean addCollectorIp = true;

        for (String defaultHost : defaultHosts) {
            if (agentConfiguration.collectorHostname.equals(defaultHost)) {
                addCollectorHostname = false;
            }
            if (agentConfiguration.collectorIp.equals(defaultHost)) {
                addCollectorIp = false;
            }
        }

        if (addCollectorHostname) {
            ignorePatterns.add(Pattern.compile(".*" + agentConfiguration.collectorHostname + ".*"));
        }
        if (addCollectorIp) {
            ignorePatterns.add(Pattern.compile(".*" + agentConfiguration.collectorIp + ".*"));
        }
    }

    public final ArrayList<String> defaultHosts = new ArrayList<String>(Arrays.asList(
            "http://10.0.2.2:9001",
            "http://testhost.example:9001"
    ));

    @Override
    public final boolean shouldIgnore(Object requestDataObj) {
        // An empty list, an object that is not HttpRequestData, or a null URL all lead to false,
        // so such requests are never ignored.
        if (ignorePatterns == null || ignorePatterns.isEmpty() || !(requestDataObj instanceof HttpRequestData)) {
            return false;
        }

        HttpRequestData requestData = (HttpRequestData) requestDataObj;
        URL requestUrl = requestData.url;
        if (requestUrl == null) {  // no valid url;
            return false;
        }

        String absUrl = requestUrl.toString();
        for (Pattern pattern : ignorePatterns) {
            if (pattern.matcher(absUrl).matches()) {
                return true;
            }
        }
        return false;
    }
}
