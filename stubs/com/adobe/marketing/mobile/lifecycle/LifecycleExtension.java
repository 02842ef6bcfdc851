// Stand-in for the Adobe Lifecycle extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.lifecycle;

import com.adobe.marketing.mobile.Extension;

public class LifecycleExtension extends Extension {
}
