// Stand-in for the Adobe UserProfile extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.userprofile;

import com.adobe.marketing.mobile.Extension;

public class UserProfileExtension extends Extension {
}
