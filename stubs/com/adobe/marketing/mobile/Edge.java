// Stand-in for the Adobe Experience Platform Edge extension's public API (not served on Maven Central): names the extension class to register.
package com.adobe.marketing.mobile;

public final class Edge {
    public static final Class<? extends Extension> EXTENSION = EdgeExtension.class;

    private Edge() {
    }
}
