/*
 * Answers OkHttp authentication challenges by resending the failed request with a bearer token,
 * returning null to make OkHttp give up. authenticate first reuses a token that another thread has
 * already saved in encrypted preferences. Otherwise it blocks on refreshTokenIfNeeded, which
 * initializes MSAL when it reports being uninitialized and then calls getNewToken. getNewToken
 * turns the callback-based silent acquisition into a suspend result and stores the token and its
 * expiry. Failures go to signOutSilently, which signs out in a separate coroutine and then clears
 * preferences, all database tables and the session state.
 */
package com.bratano.myAIApp.di.network

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.di.MSALAuthSingleton
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut
import com.google.firebase.analytics.FirebaseAnalytics
import com.microsoft.identity.client.exception.MsalClientException

import javax.inject.Inject

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator @Inject constructor(
    private val encryptedSharedPreferencesForData: SharedPreferences,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val appDatabase: AppDatabase,
    private val sessionTimeOut: SessionTimeOut,
    private val applicationContext: Context
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // The lock stays held while runBlocking waits, so concurrent challenges queue here, and
        // each later one sees the freshly stored token.
        synchronized(this) { // Prevent multiple threads from refreshing token at the same time
            val accessTokenFromPref = SharedPrefData.getString(encryptedSharedPreferencesForData, "access_token")

            // If the stored token differs from the one this request sent, another thread already
            // refreshed it, so resend without refreshing. Example: the request sent "Bearer A" and
            // the store holds B, so it resends with B. A request with no Authorization header also
            // gets the stored token.
            if (accessTokenFromPref != null &&
                accessTokenFromPref != response.request.header("Authorization")?.removePrefix("Bearer ")
            ) {
                return response.request.newBuilder()
                    .header("Authorization", "Bearer $accessTokenFromPref")
                    .build()
            }

            // authenticate is synchronous, so the OkHttp thread blocks until the refresh finishes.
            val newToken = runBlocking(ioDispatcher) {
                refreshTokenIfNeeded()
            } ?: return null // No token: give up, rather than resend with "Bearer null".
            return response.request.newBuilder()
                .header("Authorization", "Bearer $newToken")
                .build()
        }
    }

    private suspend fun getNewToken(): String? = withContext(ioDispatcher) {
        val publicClientApp = MSALAuthSingleton.getPublicClientApplication()
        // Without a signed-in account, silent acquisition cannot run, so the result is null.
        val currentAccount = publicClientApp.currentAccount?.currentAccount

        if (currentAccount != null) {
            // Every callback path must resume exactly once. Otherwise this coroutine never
            // completes, and runBlocking keeps the network thread and the lock.
            suspendCoroutine<String?> { continuation ->
                MSALAuthSingleton.acquireTokenSilently (
                    onSuccess = { authenticationResult ->
                        if (authenticationResult != null) {
                            // The token is saved before resuming, so a thread waiting on the lock
                            // matches it at the stored-token check.
                            SharedPrefData.putString(
                                encryptedSharedPreferencesForData,
                                "access_token",
                                authenticationResult.accessToken
                            )
                            SharedPrefData.saveAccessTokenExpiry(
                                encryptedSharedPreferencesForData,
                                authenticationResult.expiresOn.time
                            )
                            continuation.resume(authenticationResult.accessToken)
                        } else {
                            // A successful callback with no result yields null without signing
                            // out, unlike onError.
                            continuation.resume(null)
                        }
                    },
                    onError = {
                        // Silent failure. Triggers Sign-Out.
                        signOutSilently()
                        continuation.resume(null)
                    }
                )
            }
        } else {
            null // No account found, proceed without triggering interactive login
        }
    }

    /**
     * Fetches a new token, initializing MSAL first if it is not ready yet.
     */
    private suspend fun refreshTokenIfNeeded(): String? = withContext(ioDispatcher) {
        var newToken: String? = null
        try {
            // An IllegalStateException thrown inside getNewToken propagates out of this
            // runBlocking to the catch below.
            newToken = runBlocking(EmptyCoroutineContext) {
                getNewToken()
            }
        } catch (e: IllegalStateException) {
            // Only these two exact messages lead to initialization. Any other
            // IllegalStateException leaves newToken null without signing out.
            if (e.message == "publicClientApplication has not been initialized yet" ||
                e.message == "publicClientApplication is null"
            ) {
                // The retry waits until initialize calls back.
                suspendCoroutine<Unit> { continuation ->
                    MSALAuthSingleton.initialize(applicationContext) {
                        continuation.resume(Unit)
                    }
                }
                // initialize also calls back when MSAL could not be created; getNewToken then
                // throws, which is handled like any other unexpected error.
                newToken = try { getNewToken() } catch (e: Exception) { signOutSilently(); null }
            }
        } catch (e: Exception) {
            // Treat any unexpected errors as a signal to sign out the user.
            signOutSilently()
        }
        // A null here makes authenticate return null.
        newToken
    }

    /**
     * Fire-and-forget: this returns before sign-out and clearing finish, so callers resume with
     * null while the cleanup is still running.
     */
    private fun signOutSilently() {
        CoroutineScope(ioDispatcher).launch {
            try {
                MSALAuthSingleton.getPublicClientApplication().signOut()
            } catch (e: MsalClientException) {
                // You can log this specific error.
                FirebaseAnalytics.getInstance(applicationContext).logEvent("MSAL_SignOut_Error", Bundle().apply {
                    putString("error_message", e.message)
                    putString("error_type", "MsalClientException")
                })
            } catch (e: Exception) {
                // Log any other unexpected errors.
                FirebaseAnalytics.getInstance(applicationContext).logEvent("MSAL_SignOut_Error", Bundle().apply {
                    putString("error_message", e.message)
                    putString("error_type", e::class.java.simpleName)
                })
            } finally {
                // The finally block runs whether signOut succeeds or throws, so local session data
                // is wiped in both cases.
                SharedPrefData.clear(encryptedSharedPreferencesForData)
                appDatabase.clearAllTables()
                // Publishes null through sessionTimeOut after the local data is cleared.
                sessionTimeOut.postValue(null)
            }
        }
    }

}
