/*
 * Keeps one process-wide MSAL single-account client, built asynchronously from the raw msal_config
 * resource, and uses it to get access tokens without prompting the user. initialize must have
 * reported a created client before getPublicClientApplication or acquireTokenSilently can work.
 * Until then both end in an IllegalStateException, which acquireTokenSilently turns into an
 * onError call. The client and its ready flag are plain fields on the object, shared by every
 * caller.
 */
package com.bratano.myAIApp.features.authentication.di

import android.content.Context
import com.bratano.myAIApp.R
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IPublicClientApplication
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.SilentAuthenticationCallback
import com.microsoft.identity.client.exception.MsalException

object MSALAuthSingleton {
    private var publicClientApplication: ISingleAccountPublicClientApplication? = null
    /**
     * True only after onCreated has delivered a non-null client; onError resets it to false.
     */
    private var isInitialized = false

    fun getPublicClientApplication(): ISingleAccountPublicClientApplication {
        if (!isInitialized) {
            throw IllegalStateException("publicClientApplication has not been initialized yet")
        }
        return publicClientApplication ?: throw IllegalStateException("publicClientApplication is null")
    }

    fun initialize(applicationContext: Context, onInitialized: () -> Unit) {
        // Only guards calls made after creation succeeded; a caller waiting on onInitialized is
        // still told. A second call made while the first is still pending starts another creation.
        if (isInitialized) return onInitialized()
        PublicClientApplication.createSingleAccountPublicClientApplication(
            applicationContext,
            R.raw.msal_config,
            object : IPublicClientApplication.ISingleAccountApplicationCreatedListener {
                override fun onCreated(application: ISingleAccountPublicClientApplication?) {
                    publicClientApplication = application
                    // A null application leaves the flag false, so later
                    // getPublicClientApplication calls throw instead of returning null.
                    isInitialized = application != null
                    onInitialized()
                }
                override fun onError(exception: MsalException) {
                    // onInitialized still runs on this path, so code waiting on it must expect
                    // getPublicClientApplication to throw.
                    isInitialized = false
                    exception.printStackTrace()
                    onInitialized()
                }
            }
        )
    }

    /**
     * Results arrive through the two callbacks, not as a return value. Exceptions thrown while the
     * request is being set up are caught below and reported through onError.
     */
    fun acquireTokenSilently(onSuccess: (IAuthenticationResult?) -> Unit, onError: (String?) -> Unit) {
        try {
            val application = getPublicClientApplication()
            // The first currentAccount is the MSAL result wrapper and the second is the signed-in
            // account. When either is null, no token is requested and onError gets a fixed
            // message.
            application.currentAccount?.currentAccount?.run {
                application.acquireTokenSilentAsync(
                    AcquireTokenSilentParameters.Builder()
                        .forAccount(this)
                        .fromAuthority("https://login.microsoftonline.com/your-tenant-id")
                        .withScopes(listOf("api://your-client-id/User.Read"))
                        .forceRefresh(true)
                        .withCallback(object : SilentAuthenticationCallback {
                            override fun onSuccess(result: IAuthenticationResult?) {
                                onSuccess.invoke(result)
                            }
                            override fun onError(e: MsalException?) {
                                // If MSAL passes a null exception, neither onSuccess nor onError
                                // is called.
                                e?.let {
                                    onError.invoke(it.localizedMessage)
                                }
                            }
                        })
                        .build()
                )
            } ?: onError("No account found for silent token acquisition")
        } catch (e: MsalException) {
            e.printStackTrace()
            onError(e.localizedMessage)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            onError(e.localizedMessage)
        } catch (e: Exception) {
            // Catches any other failure while the request is built or submitted. As in the two
            // catches above, the exception's localized message, which may be null, is passed to
            // onError.
            e.printStackTrace()
            onError(e.localizedMessage)
        }
    }
}
