// Stand-in for MSAL's SingleAccountPublicClientApplication (the sign-in service can't be had here, so MSAL is replaced): signs in the local user of stubs/signin-user.json whose address is typed, keeps the account in the app's preferences across restarts, and hands out that user's access token, which the backend stand-in accepts. Callbacks run on the calling thread.
package com.microsoft.identity.client;

import android.content.Context;
import android.content.SharedPreferences;

import com.microsoft.identity.client.exception.MsalClientException;
import com.microsoft.identity.client.exception.MsalException;

import stubs.signin.SignInUser;

import java.util.Date;
import java.util.List;

public final class SingleAccountPublicClientApplication implements ISingleAccountPublicClientApplication {
    private static final String PREFS = "com.microsoft.identity.client.account";
    private static final String KEY_USERNAME = "username";

    private final SharedPreferences accountStore;
    private final List<SignInUser> signInUsers;

    SingleAccountPublicClientApplication(final Context context, final List<SignInUser> signInUsers) {
        this.accountStore = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        this.signInUsers = signInUsers;
    }

    @Override
    public synchronized ICurrentAccountResult getCurrentAccount() {
        final IAccount account = storedAccount();
        return () -> account;
    }

    /** Signs in when the login hint is a local user's address and no account is signed in yet. */
    @Override
    public void signIn(final SignInParameters signInParameters) {
        final AuthenticationCallback callback = signInParameters.getCallback();
        final String loginHint = signInParameters.getLoginHint();
        final IAccount account;
        synchronized (this) {
            if (storedAccount() != null) {
                callback.onError(new MsalClientException("invalid_parameter",
                        "An account is already signed in; sign it out first."));
                return;
            }
            // Unlike MSAL, where the login hint only fills in the sign-in page, here the hint
            // alone picks the user and no page is shown.
            if (SignInUser.ofAddress(signInUsers, loginHint) == null) {
                callback.onError(new MsalClientException("invalid_grant",
                        "No such user: " + loginHint));
                return;
            }
            accountStore.edit().putString(KEY_USERNAME, loginHint).commit();
            account = new Account(loginHint);
        }
        callback.onSuccess(newResult(account));
    }

    @Override
    public synchronized boolean signOut() throws MsalException {
        if (storedAccount() == null) {
            throw new MsalClientException("no_current_account", "There is no signed-in account.");
        }
        accountStore.edit().remove(KEY_USERNAME).commit();
        return true;
    }

    @Override
    public void signOut(final SignOutCallback callback) {
        try {
            signOut();
        } catch (MsalException e) {
            callback.onError(e);
            return;
        }
        callback.onSignOut();
    }

    /** Succeeds for the signed-in account while it is still a local user; otherwise an interactive sign-in is needed. */
    @Override
    public void acquireTokenSilentAsync(final AcquireTokenSilentParameters parameters) {
        final SilentAuthenticationCallback callback = parameters.getCallback();
        final IAccount requested = parameters.getAccount();
        final IAccount current;
        synchronized (this) {
            current = storedAccount();
        }
        // Unlike MSAL, no token cache or refresh is used here: the stored and requested usernames
        // are compared ignoring case, and the user must still be in the local list.
        if (current == null || requested == null
                || !current.getUsername().equalsIgnoreCase(requested.getUsername())
                || SignInUser.ofAddress(signInUsers, current.getUsername()) == null) {
            callback.onError(new MsalClientException("no_account_found",
                    "No signed-in account matches the account asked for."));
            return;
        }
        callback.onSuccess(newResult(current));
    }

    private IAccount storedAccount() {
        String username = accountStore.getString(KEY_USERNAME, null);
        return username == null ? null : new Account(username);
    }

    private IAuthenticationResult newResult(final IAccount account) {
        final SignInUser signInUser = SignInUser.ofAddress(signInUsers, account.getUsername());
        final String accessToken = signInUser.accessToken;
        // A fresh expiry is made on each call, unlike MSAL, where the expiry comes with the issued
        // token: with expiresInSeconds 3600 it falls one hour after now.
        final Date expiresOn = new Date(System.currentTimeMillis() + signInUser.expiresInSeconds * 1000L);
        return new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return accessToken;
            }

            @Override
            public Date getExpiresOn() {
                return expiresOn;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }
        };
    }

    private static final class Account implements IAccount {
        private final String username;

        Account(final String username) {
            this.username = username;
        }

        @Override
        public String getUsername() {
            return username;
        }
    }
}
