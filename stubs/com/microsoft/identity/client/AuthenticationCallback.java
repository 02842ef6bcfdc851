// Stand-in for MSAL's AuthenticationCallback (the sign-in service can't be had here, so MSAL is replaced): the result of an interactive sign-in.
package com.microsoft.identity.client;

public interface AuthenticationCallback extends SilentAuthenticationCallback {
    void onCancel();
}
