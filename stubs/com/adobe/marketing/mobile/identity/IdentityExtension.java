// Stand-in for the Adobe Identity extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.identity;

import com.adobe.marketing.mobile.Extension;

public class IdentityExtension extends Extension {
}
