// Stand-in for the Adobe Campaign Classic extension (not served on Maven Central): the class MobileCore registers; it does no work here.
package com.adobe.marketing.mobile.campaignclassic.internal;

import com.adobe.marketing.mobile.Extension;

public class CampaignClassicExtension extends Extension {
}
