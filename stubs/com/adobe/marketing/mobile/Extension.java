// Stand-in for the Adobe Mobile SDK's Extension base class (not served on Maven Central): the type MobileCore.registerExtensions takes.
package com.adobe.marketing.mobile;

public abstract class Extension {
    protected Extension() {
    }
}
