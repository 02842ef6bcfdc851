// Stand-in for the Adobe Edge Consent extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

public class ConsentExtension extends Extension {
}
