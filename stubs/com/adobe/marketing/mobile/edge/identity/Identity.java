// Stand-in for the Adobe Edge Identity extension's public API (not served on Maven Central): names the extension class to register.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.Extension;

public final class Identity {
    public static final Class<? extends Extension> EXTENSION = IdentityExtension.class;

    private Identity() {
    }
}
