// Stand-in for the Adobe Experience Platform Edge extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile;

public class EdgeExtension extends Extension {
}
