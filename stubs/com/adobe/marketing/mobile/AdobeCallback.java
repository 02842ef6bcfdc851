// Stand-in for the Adobe Mobile SDK's AdobeCallback (not served on Maven Central): the one-value callback MobileCore calls.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
