// Stand-in for MSAL's SignInParameters (the sign-in service can't be had here, so MSAL is replaced): what an interactive sign-in is asked with.
package com.microsoft.identity.client;

import android.app.Activity;

public final class SignInParameters {
    private final String loginHint;
    private final AuthenticationCallback callback;

    private SignInParameters(final Builder builder) {
        this.loginHint = builder.loginHint;
        this.callback = builder.callback;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getLoginHint() {
        return loginHint;
    }

    public AuthenticationCallback getCallback() {
        return callback;
    }

    /** The local sign-in shows no page and has one scope, so the scope, activity and prompt choose nothing here. */
    public static final class Builder {
        private String loginHint;
        private AuthenticationCallback callback;

        public Builder withScope(final String scope) {
            return this;
        }

        public Builder withActivity(final Activity activity) {
            return this;
        }

        public Builder withLoginHint(final String loginHint) {
            this.loginHint = loginHint;
            return this;
        }

        public Builder withPrompt(final Prompt prompt) {
            return this;
        }

        public Builder withCallback(final AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public SignInParameters build() {
            return new SignInParameters(this);
        }
    }
}
