// Stand-in for MSAL's AcquireTokenSilentParameters (the sign-in service can't be had here, so MSAL is replaced): the account a silent token is asked for, and the callback.
package com.microsoft.identity.client;

import java.util.List;

public final class AcquireTokenSilentParameters {
    private final IAccount account;
    private final SilentAuthenticationCallback callback;

    private AcquireTokenSilentParameters(final Builder builder) {
        this.account = builder.account;
        this.callback = builder.callback;
    }

    public IAccount getAccount() {
        return account;
    }

    public SilentAuthenticationCallback getCallback() {
        return callback;
    }

    /** The local sign-in has one authority and one scope set, so those, and forceRefresh, choose nothing here. */
    public static final class Builder {
        private IAccount account;
        private SilentAuthenticationCallback callback;

        public Builder forAccount(final IAccount account) {
            this.account = account;
            return this;
        }

        public Builder fromAuthority(final String authority) {
            return this;
        }

        public Builder withScopes(final List<String> scopes) {
            return this;
        }

        public Builder forceRefresh(final boolean forceRefresh) {
            return this;
        }

        public Builder withCallback(final SilentAuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(this);
        }
    }
}
