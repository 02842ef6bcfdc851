// Stand-in for the Adobe Assurance extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.assurance.internal;

import com.adobe.marketing.mobile.Extension;

public class AssuranceExtension extends Extension {
}
