// Stand-in for MSAL's IPublicClientApplication (the sign-in service can't be had here, so MSAL is replaced): the listener told when the single-account application is created.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;

public interface IPublicClientApplication {
    interface ISingleAccountApplicationCreatedListener {
        void onCreated(ISingleAccountPublicClientApplication application);

        void onError(MsalException exception);
    }
}
