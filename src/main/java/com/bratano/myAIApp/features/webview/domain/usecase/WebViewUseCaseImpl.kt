/*
 * Builds the data a web view screen needs: a title, a back icon, the URL to open and a JSON string
 * of the signed-in employee's request data. It throws InternetException when the device is
 * offline. Both load methods turn a screen key or raw string into a URL and then call
 * getWebRequestData. That method reads stored request data from the repository and, once the
 * stored token has expired, fetches a fresh access token silently through MSAL. A failed refresh
 * can launch signOutSilently, which wipes the encrypted preferences and the database and posts
 * null to the session timeout; saveDocumentFile stands apart and hands a document descriptor to
 * buildDocumentFile.
 */
package com.bratano.myAIApp.features.webview.domain.usecase

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import com.bratano.myAIApp.R
import com.bratano.myAIApp.data.database.AppDatabase
import com.bratano.myAIApp.data.sharedpref.SharedPrefData
import com.bratano.myAIApp.features.authentication.di.MSALAuthSingleton
import com.bratano.myAIApp.features.authentication.di.SessionTimeOut
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.webview.domain.model.WebViewUIData
import com.bratano.myAIApp.features.webview.domain.repository.WebViewRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.buildDocumentFile
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.microsoft.identity.client.exception.MsalClientException

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The dispatcher runs the token refresh work and the fire-and-forget sign-outs;
 * encryptedSharedPreferencesForData is where new tokens are written and what sign-out clears.
 */
class WebViewUseCaseImpl @Inject constructor(
    private val webViewRepository: WebViewRepository,
    private val connectivityMonitor: ConnectivityMonitor,
    private val gson: Gson,
    private val encryptedSharedPreferencesForData: SharedPreferences,
    private val applicationContext: Context,
    private val dispatcher: CoroutineDispatcher,
    private val appDatabase: AppDatabase,
    private val sessionTimeOut: SessionTimeOut
) : WebViewUseCase {
    /**
     * Only the exact key "search-team" maps to the organisation chart page, with employeeId
     * appended unescaped as a query parameter, so "123" ends the URL with employeeId=123. Any
     * other value is used as the URL itself.
     */
    override suspend fun loadWebViewUiData(
        htmlStringName: String,
        employeeId: String
    ): WebViewUIData {
        // Connectivity is checked once, before any work, and getWebRequestData can still throw
        // afterwards when the token or email is empty.
        if (connectivityMonitor.isConnected()) {
            if (htmlStringName == "search-team") {
                return WebViewUIData(
                    pageTitle = Label(nameRes = R.string.employee_organization_chart),
                    backIcon = IconData(iconRes = R.drawable.ic_arrow_back),
                    webViewUrl = "https://portal.example/app/team?tab=organisation%20Chart&employeeId=${employeeId}",
                    empInfo = getWebRequestData()
                )
            } else return WebViewUIData(
                pageTitle = Label(nameRes = R.string.html_tag_webview_title),
                backIcon = IconData(iconRes = R.drawable.ic_arrow_back),
                webViewUrl = htmlStringName,
                empInfo = getWebRequestData()
            )
        } else throw InternetException()
    }

    /**
     * Keys are matched exactly and case-sensitively, and workplaceUrl is read only by the
     * "Workplace" branch. Most branches leave backIcon unset, so WebViewUIData's own default
     * applies.
     */
    override suspend fun refreshWebViewUiData(
        screenType: String,
        workplaceUrl: String?
    ): WebViewUIData {
        return if (connectivityMonitor.isConnected()) {
            when (screenType) {
                "DG CHAT" -> {
                    // This branch passes an empty Label and IconData, so the screen gets no title
                    // resource and no icon resource.
                    WebViewUIData(
                        pageTitle = Label(),
                        backIcon = IconData(),
                        webViewUrl = "https://portal.example/app/dg-chatbot",
                        empInfo = getWebRequestData()
                    )
                }

                "Incident Reports" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.incident_report),
                        webViewUrl = "https://portal.example/app/incident-report",
                        empInfo = getWebRequestData()
                    )
                }

                "Service Request" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.service_request),
                        webViewUrl = "https://portal.example/app/service-request",
                        empInfo = getWebRequestData()
                    )
                }

                "Workplace" -> {
                    // A null workplaceUrl falls back to the portal's social home page.
                    WebViewUIData(
                        pageTitle = Label(),
                        backIcon = IconData(),
                        webViewUrl = workplaceUrl ?: "https://portal.example/app/social-home",
                        empInfo = getWebRequestData()
                    )
                }

                "Learning Courses" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.learning_courses),
                        webViewUrl = "https://portal.example/app/learning-courses",
                        empInfo = getWebRequestData()
                    )
                }
                "faqs" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.html_tag_webview_title),
                        webViewUrl = "https://portal.example/app/faq",
                        empInfo = getWebRequestData()
                    )
                }

                "team" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.employee_organization_chart),
                        webViewUrl = "https://portal.example/app/team",
                        empInfo = getWebRequestData()
                    )
                }

                "E-ACM" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.e_acm),
                        webViewUrl = "https://portal.example/app/eacm",
                        empInfo = getWebRequestData()
                    )
                }

                "MY PROFILE" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.my_profile),
                        webViewUrl = "https://portal.example/app/profile",
                        empInfo = getWebRequestData()
                    )
                }

                "policies" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.policies),
                        webViewUrl = "https://portal.example/app/policy",
                        empInfo = getWebRequestData()
                    )
                }

                "About Air India" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.about_us),
                        webViewUrl = "https://www.airline.example/in/en/about-us.html",
                        empInfo = getWebRequestData()
                    )
                }

                "benefits" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.benefits),
                        webViewUrl = "https://portal.example/app/benefits",
                        empInfo = getWebRequestData()
                    )
                }

                "All Apps" -> {
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.all_apps),
                        webViewUrl = "https://portal.example/app/all-apps",
                        empInfo = getWebRequestData()
                    )
                }

                else -> {
                    // Unknown keys are treated as a full address, which lets callers open any URL
                    // through this method.
                    WebViewUIData(
                        pageTitle = Label(nameRes = R.string.html_tag_webview_title),
                        webViewUrl = screenType,
                        empInfo = getWebRequestData()
                    )
                }
            }
        } else throw InternetException()
    }

    /**
     * Only the first entry of pdfFileNames is used, null fields become empty strings and
     * isContains is always false. The result of buildDocumentFile, possibly null, is returned
     * unchanged.
     */
    override fun saveDocumentFile(documentFileData: DocumentFileData): DocumentFileData? {
        return buildDocumentFile(
            fileName = documentFileData.pdfFileNames?.getOrNull(0) ?: "",
            filePath = documentFileData.filePath ?: "",
            folderName = documentFileData.folderName ?: "",
            byteArray = documentFileData.byteArray,
            isViewFile = documentFileData.isViewFile,
            fileType = documentFileData.fileType,
            isContains = false
        )
    }

    private suspend fun getWebRequestData(): String {
        val webRequestData = webViewRepository.loadWebRequestData()
        // The expiry is compared with the epoch clock in milliseconds: an expiry 1000 ms before
        // now triggers a refresh, while an equal value keeps the stored token.
        if (webRequestData.tokenExpireTime < System.currentTimeMillis()) {
            var token: String? = withContext(dispatcher) {
                var accessToken: String? = null
                try {
                    // runBlocking holds the dispatcher thread until getNewToken finishes, so any
                    // exception it throws reaches the catch blocks below.
                    runBlocking {
                        withContext(dispatcher) { accessToken = getNewToken() }
                    }
                } catch (e: IllegalStateException) {
                    // Only these two exact messages lead to initialisation and a retry. Any other
                    // IllegalStateException is caught here too, leaving accessToken null and not
                    // signing out.
                    when (e.message) {
                        "publicClientApplication has not been initialized yet",
                        "publicClientApplication is null" -> {
                            // MSAL is not ready yet: initialise it and wait, then fetch the token.
                            suspendCoroutine<Unit> { continuation ->
                                MSALAuthSingleton.initialize(applicationContext) {
                                    // Resuming from the initialize callback makes the retry run
                                    // only after initialisation has reported back.
                                    continuation.resume(Unit)
                                }
                            }
                            // If MSAL could not be created, no token comes and the check below throws.
                            accessToken = runCatching { getNewToken() }.getOrNull()
                        }
                    }
                } catch (e: Exception) {
                    // Any other failure starts a sign-out in a new scope that is not awaited.
                    // accessToken stays null, so the check at the end throws.
                    CoroutineScope(dispatcher).launch { signOutSilently() }
                }
                accessToken
            }
            // A missing token is stored as an empty string, so the emptiness check below rejects
            // it.
            token = token ?: ""
            webRequestData.token = token
        }
        // Both token and empEmail must be non-empty. A token that has not expired is used as
        // stored, and a failure surfaces as a plain Exception to the load and refresh callers.
        return if (webRequestData.token.isNotEmpty() && webRequestData.empEmail.isNotEmpty()) {
            gson.toJson(webRequestData)
        } else {
            throw Exception("Failed to fetch web request data")
        }
    }

    /**
     * Returns null without calling MSAL's token request when no account is signed in.
     * getPublicClientApplication may throw IllegalStateException, which getWebRequestData catches
     * by its message.
     */
    private suspend fun getNewToken(): String? {
        if (MSALAuthSingleton.getPublicClientApplication().currentAccount?.currentAccount == null) {
            return null
        }
        // suspendCoroutine turns MSAL's callbacks into a return value, and every callback path
        // resumes exactly once. A null result resumes with null.
        return suspendCoroutine { continuation ->
            MSALAuthSingleton.acquireTokenSilently(
                onSuccess = { authenticationResult ->
                    if (authenticationResult != null) {
                        val newToken = authenticationResult.accessToken
                        // The new token is saved under "access_token", and its expiry is saved as
                        // epoch milliseconds from expiresOn.
                        SharedPrefData.putString(
                            encryptedSharedPreferencesForData,
                            "access_token",
                            newToken
                        )
                        SharedPrefData.saveAccessTokenExpiry(
                            encryptedSharedPreferencesForData,
                            authenticationResult.expiresOn.time
                        )
                        continuation.resume(authenticationResult.accessToken)
                    } else continuation.resume(null)
                },
                onError = {
                    CoroutineScope(dispatcher).launch { signOutSilently() }
                    continuation.resume(null)
                })
        }
    }

    /**
     * Sign-out errors are only logged, and the finally block always clears the encrypted
     * preferences and all database tables and posts null to sessionTimeOut, whether signOut
     * succeeds or not.
     */
    private suspend fun signOutSilently() {
        try {
            MSALAuthSingleton.getPublicClientApplication().signOut()
        } catch (e: MsalClientException) {
            // MSAL client errors are logged with the fixed type label "MsalClientException".
            FirebaseAnalytics.getInstance(applicationContext).logEvent(
                "MSAL_SignOut_Error",
                Bundle().apply {
                    putString("error_message", e.message)
                    putString("error_type", "MsalClientException")
                }
            )
        } catch (e: Exception) {
            // Other errors record the thrown class's simple name as their type, so events from
            // different failures stay apart.
            FirebaseAnalytics.getInstance(applicationContext).logEvent(
                "MSAL_SignOut_Error",
                Bundle().apply {
                    putString("error_message", e.message)
                    putString("error_type", e::class.java.simpleName)
                }
            )
        } finally {
            SharedPrefData.clear(encryptedSharedPreferencesForData)
            appDatabase.clearAllTables()
            sessionTimeOut.postValue(null)
        }
    }
}
