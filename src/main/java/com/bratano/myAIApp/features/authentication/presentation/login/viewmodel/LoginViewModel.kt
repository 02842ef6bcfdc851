/*
 * Drives the login screen. The login method validates the typed email and checks connectivity. It
 * then either fetches employee data for an already-known username, or runs an interactive MSAL
 * sign-in whose callback stores the token and fetches the same data. Results reach the UI through
 * flows: state carries Loading, Success or Error, emailError and generalErrorFlow carry field and
 * banner messages, and loginSuccess emits one-shot events. The username field links one login call
 * to the next: it is set after a sign-in succeeds, cleared when the lookup fails, and decides
 * which path the next call takes.
 */
package com.bratano.myAIApp.features.authentication.presentation.login.viewmodel

import android.app.Activity
import android.webkit.CookieManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.di.MSALAuthSingleton
import com.bratano.myAIApp.features.authentication.domain.AuthenticationUseCase
import com.bratano.myAIApp.features.authentication.domain.model.LoginUiData
import com.bratano.myAIApp.features.authentication.presentation.login.state.LoginState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myaiappcomponents.R
import com.appdynamics.eumagent.runtime.Instrumentation
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.ISingleAccountPublicClientApplication
import com.microsoft.identity.client.Prompt
import com.microsoft.identity.client.SignInParameters
import com.microsoft.identity.client.exception.MsalException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Hilt injects the use case, the IO dispatcher used for the MSAL account calls, and the
 * connectivity monitor.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authenticationUseCase: AuthenticationUseCase,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor
) : ViewModel() {

    /**
     * Starts as null, so the UI shows no status until the first login call.
     */
    private val _loginState = MutableStateFlow<LoginState?>(null)
    val state: StateFlow<LoginState?> = _loginState

    /**
     * The message under the email field, written directly by login and by the MSAL callbacks.
     */
    val emailError = MutableStateFlow<String?>(null)
    /**
     * The banner message. It is set only on the offline path and reset to null on validation and
     * sign-in failures, so stale network text does not linger.
     */
    val _generalError = MutableStateFlow<String?>(null)
    val generalErrorFlow: StateFlow<String?> = _generalError

    /**
     * The username remembered from a sign-in. When it is non-null, login skips MSAL and uses it as
     * the lookup key. An ApiException or other exception during the lookup resets it to null, so
     * the next attempt signs in interactively.
     */
    val username = MutableStateFlow<String?>(null)

    /**
     * The same instance as authenticationUseCase, referenced under a second name for the analytics
     * calls.
     */
    private val analyticsUseCase = authenticationUseCase

    // Event Analytics
    fun trackCta(ctaName: String) {
        // Page, section and subsection are fixed to Login, so only the CTA type varies:
        // trackCta("Login") sends CTAType(rawValue = "Login").
        val screenType = AIScreenType(pageName = "Login")
        val cta = MyAIEventCTA.EventCTA(
            type = CTAType(rawValue = ctaName),
            data = EventClickData(sectionName = "Login", subSectionName = "Login")
        )
        analyticsUseCase.trackCta(screenType, cta)

    }

    //event analytics end

    private val _loginSuccess = MutableSharedFlow<Boolean>()
    /**
     * A collector that subscribes after emit has run never sees that true value, so the screen
     * must already be collecting when login completes.
     */
    val loginSuccess: SharedFlow<Boolean> = _loginSuccess.asSharedFlow()

    /**
     * Returns right away; the outcome arrives later through the flows. The activity supplies
     * string resources and hosts the interactive MSAL UI.
     */
    fun login(activity: Activity, emailValue: String) {
        //cta event analytics
        trackCta("Login")
        //end event anlytics

        // Validate email format
        if (!Regex("@airindia\\.com$").containsMatchIn(emailValue)) {
            // The regex is anchored only at the end, so the domain suffix must be the last
            // characters. An address followed by a trailing space therefore fails and lands here.
            emailError.value = activity.getString(R.string.valid_email_alert)
            _generalError.value = null
            return
        }

        // Check network connectivity
        if (!connectivityMonitor.isConnected()) {
            // Offline: the field message is replaced and the banner shows the network text
            // instead.
            emailError.value = ""
            _generalError.value = activity.getString(R.string.network_unavailable)
            return
        }

        if (!connectivityMonitor.isConnected()) {

            _loginState.value = LoginState.Error(
                titleRes = R.string.network_no_connect,
                messageRes = R.string.network_check_message,
                icon = R.drawable.icon_no_internet
            )
            return
        }

        // Loading is set before branching, so both the cached-username path and the MSAL path
        // start from it.
        _loginState.value = LoginState.Loading

        val loginHint = username.value
        // A non-null username means an earlier sign-in succeeded in this ViewModel, and emailValue
        // is not used on this path.
        if (loginHint != null) {
            // Username already known from an earlier sign-in: fetch the employee info directly
            viewModelScope.launch {
                try {
                    val profileName = "BO-AAB-GSP"
                    if (profileName.isNotEmpty()) {
                        // Tags the AppDynamics session with the email before the lookup, so events
                        // recorded later carry it.
                        Instrumentation.setUserData("User Email", loginHint)
                    }

                    // Success is reached only if this call returns without throwing.
                    val empInfo = authenticationUseCase.getEmpInfoData(loginHint)

                    _loginState.value = LoginState.Success(LoginUiData())
                    // State is set before the event, so a screen reacting to loginSuccess already
                    // sees Success.
                    _loginSuccess.emit(true)
                } catch (e: InternetException) {
                    // A network failure keeps username, so a retry takes this cached path again.
                    _loginState.value = LoginState.Error(
                        titleRes = R.string.network_no_connect,
                        messageRes = R.string.network_check_message,
                        icon = R.drawable.icon_no_internet
                    )
                } catch (e: ApiException) {
                    // Clear cache and stored email
                    authenticationUseCase.signOut()

                    // Clearing username sends the next login call through interactive MSAL
                    // sign-in.
                    username.value = null // Reset stored email
                    emailError.value = activity.getString(R.string.wrong_email)
                    _loginState.value =
                        LoginState.Error(message = "Error: ${e.message}")
                } catch (e: Exception) {
                    // Clear cache and stored email
                    authenticationUseCase.signOut()
                    username.value = null // Reset stored email
                    emailError.value = activity.getString(R.string.wrong_email)
                    _loginState.value = LoginState.Error(message = "Unexpected error: ${e.message}")
                }
            }

        } else {
            // Clear all cookies
            val cookieManager = CookieManager.getInstance()
            // Both WebView cookie stores are cleared before sign-in. The null callbacks mean the
            // removal is not awaited.
            cookieManager.removeAllCookies(null)
            cookieManager.removeSessionCookies(null)

            // Requests a token for the given API scope. loginHint pre-fills the typed email and
            // Prompt.SELECT_ACCOUNT makes MSAL show its account chooser.
            val signInParameters = SignInParameters.builder()
                .withScope("api://67aa20dc-8e01-45dc-971e-248d612d62cc/User.Read")
                .withActivity(activity)
                .withLoginHint(emailValue)
                .withPrompt(Prompt.SELECT_ACCOUNT)
                .withCallback(object : AuthenticationCallback {
                    override fun onCancel() {
                        // Cancelling sets an Error state but leaves emailError untouched.
                        _loginState.value = LoginState.Error(message = "SignIn Cancelled")
                        _generalError.value = null
                    }

                    override fun onError(exception: MsalException?) {
                        // Every MSAL sign-in failure is shown as the wrong-email message, in both
                        // the field and the state.
                        emailError.value = activity.getString(R.string.wrong_email)
                        _loginState.value = LoginState.Error(messageRes = R.string.wrong_email)
                        _generalError.value = null
                    }

                    override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                        // A null result leaves the state at Loading.
                        if (authenticationResult != null) {
                            val accessToken = authenticationResult.accessToken
                            val expiresOn = authenticationResult.expiresOn.time
                            // Saving the token runs in its own coroutine, so it is not ordered
                            // against the employee lookup launched below.
                            viewModelScope.launch {
                                // Store the access token and its expiry time
                                authenticationUseCase.saveSessionTimestamp(
                                    accessToken = accessToken,
                                    expiresOn = expiresOn
                                )
                            }

                            val signedInUsername = authenticationResult.account.username
                            // Stored so the next login call takes the cached-username path.
                            username.value = signedInUsername

                            viewModelScope.launch {
                                try {
                                    val profileName = "BO-AAB-GSP"
                                    if (profileName.isNotEmpty()) {
                                        Instrumentation.setUserData("User Email", signedInUsername)
                                    }

                                    // Same lookup and error handling as the cached path, keyed by
                                    // the account MSAL returned rather than the typed email.
                                    val empInfo = authenticationUseCase.getEmpInfoData(signedInUsername)

                                    _loginState.value = LoginState.Success(LoginUiData())
                                    _loginSuccess.emit(true)
                                } catch (e: InternetException) {
                                    _loginState.value = LoginState.Error(
                                        titleRes = R.string.network_no_connect,
                                        messageRes = R.string.network_check_message,
                                        icon = R.drawable.icon_no_internet
                                    )
                                } catch (e: ApiException) {
                                    // Clear cache and stored email
                                    authenticationUseCase.signOut()

                                    username.value = null // Reset stored email
                                    emailError.value = activity.getString(R.string.wrong_email)
                                    _loginState.value =
                                        LoginState.Error(message = "Error: ${e.message}")
                                } catch (e: Exception) {
                                    // Clear cache and stored email
                                    authenticationUseCase.signOut()
                                    username.value = null // Reset stored email
                                    emailError.value = activity.getString(R.string.wrong_email)
                                    _loginState.value =
                                        LoginState.Error(message = "Unexpected error: ${e.message}")
                                }
                            }
                        }
                    }
                })
                .build()

            // getCurrentAccount on a single-account MSAL client is synchronous and must not run on
            // the main thread, hence the IO dispatcher.
            viewModelScope.launch(ioDispatcher) {
                try {
                    val pca = MSALAuthSingleton.getPublicClientApplication()

                    // A single-account client rejects signIn while an account is cached, so an
                    // existing account is signed out first and signIn runs from onSignOut.
                    when (pca.currentAccount.currentAccount) {
                        null -> {
                            // No account currently signed in – sign in interactively
                            pca.signIn(signInParameters)
                        }

                        else -> {
                            // Account already signed in – sign out first, then sign in again
                            pca.signOut(object : ISingleAccountPublicClientApplication.SignOutCallback {
                                override fun onSignOut() {
                                    pca.signIn(signInParameters)
                                }

                                override fun onError(exception: MsalException) {
                                    // A sign-out failure is reported the same way as a sign-in
                                    // failure, and signIn is not attempted.
                                    emailError.value = activity.getString(R.string.wrong_email)
                                    _loginState.value = LoginState.Error(messageRes = R.string.wrong_email)
                                    _generalError.value = null
                                }
                            })
                        }
                    }
                } catch (e: Exception) {
                    // Catches exceptions thrown while obtaining the client, reading the account or
                    // starting signIn or signOut. Failures that MSAL reports later arrive through
                    // the callbacks' onError instead.
                    e.printStackTrace()
                    _loginState.value = LoginState.Error(message = "Unexpected error: ${e.message}")
                }
            }

        }
    }
}
