// Stand-in for MSAL's SilentAuthenticationCallback (the sign-in service can't be had here, so MSAL is replaced): the result of a silent token request.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface SilentAuthenticationCallback {
    void onSuccess(IAuthenticationResult authenticationResult);

    void onError(MsalException exception);
}
