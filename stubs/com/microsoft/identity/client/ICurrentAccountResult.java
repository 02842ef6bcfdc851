// Stand-in for MSAL's ICurrentAccountResult (the sign-in service can't be had here, so MSAL is replaced): the account signed in now, or null.
package com.microsoft.identity.client;

public interface ICurrentAccountResult {
    IAccount getCurrentAccount();
}
