// Stand-in for MSAL's ISingleAccountPublicClientApplication (the sign-in service can't be had here, so MSAL is replaced): one account at a time, signed in, signed out, and asked for tokens.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface ISingleAccountPublicClientApplication extends IPublicClientApplication {
    ICurrentAccountResult getCurrentAccount() throws InterruptedException, MsalException;

    void signIn(SignInParameters signInParameters);

    boolean signOut() throws MsalException, InterruptedException;

    void signOut(SignOutCallback callback);

    void acquireTokenSilentAsync(AcquireTokenSilentParameters acquireTokenSilentParameters);

    interface SignOutCallback {
        void onSignOut();

        void onError(MsalException exception);
    }
}
