// Stand-in for MSAL's IAccount (the sign-in service can't be had here, so MSAL is replaced): the signed-in account.
package com.microsoft.identity.client;

public interface IAccount {
    String getUsername();
}
