// Stand-in for the Adobe Signal extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.signal.internal;

import com.adobe.marketing.mobile.Extension;

public class SignalExtension extends Extension {
}
