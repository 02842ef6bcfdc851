// Stand-in for MSAL's Prompt (the sign-in service can't be had here, so MSAL is replaced): how the sign-in page asks for the account.
package com.microsoft.identity.client;

public enum Prompt {
    SELECT_ACCOUNT
}
