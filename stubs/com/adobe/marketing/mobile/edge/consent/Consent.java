// Stand-in for the Adobe Edge Consent extension's public API (not served on Maven Central): names the extension class to register.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

public final class Consent {
    public static final Class<? extends Extension> EXTENSION = ConsentExtension.class;

    private Consent() {
    }
}
