// Stand-in for MSAL's IAuthenticationResult (the sign-in service can't be had here, so MSAL is replaced): the access token, its expiry and the account it was issued to.
package com.microsoft.identity.client;

import java.util.Date;

public interface IAuthenticationResult {
    String getAccessToken();

    Date getExpiresOn();

    IAccount getAccount();
}
