// Stand-in for MSAL's PublicClientApplication (the sign-in service can't be had here, so MSAL is replaced): creates the single-account application that signs in the local users of stubs/signin-user.json.
package com.microsoft.identity.client;

import android.content.Context;

import com.google.gson.JsonParser;
import com.microsoft.identity.client.exception.MsalClientException;

import stubs.signin.SignInUser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class PublicClientApplication {
    private PublicClientApplication() {
    }

    /**
     * Reads the app's MSAL configuration resource (it must be JSON, as for MSAL) and the local users, then calls the
     * listener on the calling thread: onCreated with the application, or onError when either cannot be read.
     */
    public static void createSingleAccountPublicClientApplication(
            final Context context,
            final int configFileResourceId,
            final IPublicClientApplication.ISingleAccountApplicationCreatedListener listener) {
        final List<SignInUser> signInUsers;
        try (Reader reader = new InputStreamReader(
                context.getResources().openRawResource(configFileResourceId), StandardCharsets.UTF_8)) {
            JsonParser.parseReader(reader).getAsJsonObject();
            signInUsers = SignInUser.loadAll();
        } catch (Exception e) {
            listener.onError(new MsalClientException("invalid_configuration",
                    "The sign-in configuration could not be read: " + e.getMessage(), e));
            return;
        }
        listener.onCreated(new SingleAccountPublicClientApplication(context.getApplicationContext(), signInUsers));
    }
}
