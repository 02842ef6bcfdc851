// Stand-in for the AppDynamics agent's AgentConfiguration (not served on Maven Central): keeps the app key, context, collector and screenshot URLs given to its Builder.
package com.appdynamics.eumagent.runtime;

import android.content.Context;

public final class AgentConfiguration {
    public final String appKey;
    public final Context context;
    public final String collectorURL;
    public final String screenshotURL;

    private AgentConfiguration(final Builder builder) {
        this.appKey = builder.appKey;
        this.context = builder.context;
        this.collectorURL = builder.collectorURL;
        this.screenshotURL = builder.screenshotURL;
    }

    public static final class Builder {
        private String appKey;
        private Context context;
        private String collectorURL;
        private String screenshotURL;

        public Builder withAppKey(final String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder withContext(final Context context) {
            this.context = context;
            return this;
        }

        public Builder withCollectorURL(final String collectorURL) {
            this.collectorURL = collectorURL;
            return this;
        }

        public Builder withScreenshotURL(final String screenshotURL) {
            this.screenshotURL = screenshotURL;
            return this;
        }

        public AgentConfiguration build() {
            return new AgentConfiguration(this);
        }
    }
}
