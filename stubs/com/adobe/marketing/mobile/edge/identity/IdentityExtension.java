// Stand-in for the Adobe Edge Identity extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

public class IdentityExtension extends Extension {
}
