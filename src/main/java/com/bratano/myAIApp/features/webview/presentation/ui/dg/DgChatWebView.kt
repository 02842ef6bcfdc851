/*
 * Shows a chat web page in an Android WebView inside Compose and links it to the app through a
 * JavaScript bridge named "Android". The credential JSON is parsed, cut down to four fields and
 * handed to the page only while the page's scheme-and-host origin equals the origin of the
 * starting url. The same origin check guards the bridge's download and link-redirect calls.
 * Page-load callbacks flip a shared loading flag that switches between the shimmer and the close
 * icon. File-chooser callbacks are kept so that uris passed in later can answer them, and the view
 * model's action state drives a loader or a toast.
 */
package com.bratano.myAIApp.features.webview.presentation.ui.dg

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.webview.domain.model.WebRequestData
import com.bratano.myAIApp.features.webview.presentation.viewmodel.ChatBotViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.theme.LocalColors
import com.google.gson.Gson
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * JavaScript is turned on in the WebView settings below, so the lint warning for that is
 * suppressed.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun DgChatWebView(
    modifier: Modifier,
    url: String,
    webRequestJson: String,
    uris: Array<Uri>?,
    onUrlClick: (String) -> Unit,
    onUploadDocumentClick: (ValueCallback<Array<Uri>>?) -> Unit,
    shimmerView: @Composable () -> Unit
) {

    val viewModel: ChatBotViewModel = hiltViewModel()
    // Starts true so the shimmer shows until the first onPageFinished; onPageStarted sets it back
    // to true on every navigation.
    val isLoading = remember { mutableStateOf(true) }
    // Stops the close icon from popping the back stack twice on quick taps; nothing here sets it
    // back to true.
    var isBackPressEnabled by remember { mutableStateOf(true) }
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val chatbotUIState by viewModel.uiState.collectAsStateWithLifecycle()

    // A blank string is swapped for "{}" so Gson returns an object instead of null. This parse
    // runs again on every recomposition.
    val webRequestModel: WebRequestData = Gson().fromJson(
        webRequestJson.ifBlank { "{}" }, WebRequestData::class.java
    )
    val context = LocalActivity.current

    // Copies only these four fields, so requestJson holds nothing else from the incoming JSON.
    val webRequestParams = WebRequestData(
        tokenExpireTime = webRequestModel.tokenExpireTime,
        token = webRequestModel.token,
        empId = webRequestModel.empId,
        empEmail = webRequestModel.empEmail
    )
    val requestJson = Gson().toJson(webRequestParams)
    val chatOrigin = originOf(url)
    // Written by onPageStarted on the UI thread and read by bridge methods that JavaScript calls
    // on another thread, so an atomic holder is used.
    val currentPageUrl = remember { AtomicReference<String?>(null) }

    // Clear all cookies before the chat is loaded
    LaunchedEffect(Unit) {
        // Both removals pass a null callback and run once, when this composable first enters
        // composition.
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies(null)
        cookieManager.removeSessionCookies(null)
    }

    // Holds the most recent file-chooser callback so that uris arriving later can be passed to it.
    val fileCallbackState = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }
    // Runs whenever uris changes. If no chooser has opened yet the callback is null and nothing
    // happens.
    LaunchedEffect(uris) {
        fileCallbackState.value?.onReceiveValue(uris)
    }

    // The inset paddings keep the page clear of the status bar, the navigation bar and the
    // on-screen keyboard.
    Box(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .navigationBarsPadding()
            .windowInsetsPadding(WindowInsets.ime)
            .background(LocalColors.current.white),
        contentAlignment = Alignment.Center,
    ) {
        // The factory runs only once for this view, so a new url passed later does not reload the
        // page.
        AndroidView(
            factory = { it ->
                WebView(it).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Returning true from onShowFileChooser tells the WebView that the app will
                    // answer filePathCallback; the answer comes from the uris LaunchedEffect.
                    webChromeClient = object : WebChromeClient() {
                        override fun onShowFileChooser(
                            webView: WebView?,
                            filePathCallback: ValueCallback<Array<Uri>>?,
                            fileChooserParams: FileChooserParams?
                        ): Boolean {
                            fileCallbackState.value = filePathCallback
                            onUploadDocumentClick(filePathCallback)
                            return true
                        }
                    }
                    webViewClient = object : WebViewClient() {
                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            isLoading.value = false
                        }

                        // The URL is recorded before the page's scripts can call the bridge, so
                        // origin checks compare against the page that is now loading.
                        override fun onPageStarted(
                            view: WebView?, url: String?, favicon: Bitmap?
                        ) {
                            super.onPageStarted(view, url, favicon)
                            currentPageUrl.set(url)
                            isLoading.value = true
                        }

                        // Returning false lets the WebView load every navigation itself, including
                        // pages on other origins; for those pages the guarded bridge methods
                        // return early or give an empty string.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?, request: WebResourceRequest?
                        ): Boolean {
                            return false
                        }
                    }
                    // Page scripts reach these methods as window.Android.
                    addJavascriptInterface(
                        object {
                            //Sending User Data to WebView
                            @JavascriptInterface
                            fun getDGauthCred(): String {
                                // A page on another origin, or a null current URL, gets an empty
                                // string instead of the credentials.
                                val pageOrigin = originOf(currentPageUrl.get())
                                return if (chatOrigin != null && pageOrigin == chatOrigin) {
                                    requestJson
                                } else {
                                    ""
                                }
                            }

                            // to close the webView
                            @JavascriptInterface
                            fun handleWebViewChatbotClose() {
                                // Bridge calls arrive off the main thread, so the back press is
                                // posted to the activity's UI thread. If there is no activity,
                                // nothing happens.
                                context?.runOnUiThread {
                                    this@apply.apply {
                                        dispatcher?.onBackPressed()
                                    }
                                }
                            }

                            // to download the file
                            @JavascriptInterface
                            fun handleWebViewDownloadFile(
                                base64Data: String,
                                documentName: String
                            ) {
                                // Returns early unless the current page shares the chat origin.
                                if (chatOrigin == null || originOf(currentPageUrl.get()) != chatOrigin) return
                                // A value that starts with "http" is treated as a link and opened
                                // outside the app. Any other value is handed to the view model as
                                // base64 content to save under documentName.
                                if (base64Data.startsWith("http")) {
                                    ExternalIntentHandler.openUri(base64Data)
                                } else {
                                    viewModel.saveFileToLocal(documentName, base64Data)
                                }
                            }

                            // to redirect a specific link
                            @JavascriptInterface
                            fun handleWebViewLinkRedirect(linkURL: String) {
                                // The same origin guard as for downloads; links that pass it go to
                                // the caller's onUrlClick.
                                if (chatOrigin == null || originOf(currentPageUrl.get()) != chatOrigin) return
                                onUrlClick(linkURL)
                            }
                        },
                        "Android"
                    )
                    with(settings) {
                        // domStorageEnabled is set twice in this block; both assignments store the
                        // same value.
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        allowFileAccess = true
                        allowContentAccess = true
                        databaseEnabled = true
                        domStorageEnabled = true
                        // A fixed desktop browser user agent is sent instead of the WebView
                        // default.
                        userAgentString =
                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/115.0.0.0 Safari/537.36 Edge/115.0.1901.188"
                        cacheMode = WebSettings.LOAD_DEFAULT
                        // Compatibility mode lets the WebView decide which insecure subresources
                        // it still loads on secure pages.
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                    }
                    // Remote debugging is turned on only when the app is built debuggable. The
                    // call affects every WebView in the process.
                    val isDebuggable =
                        0 != (it.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)
                    if (isDebuggable) WebView.setWebContentsDebuggingEnabled(true)
                    loadUrl(url)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )

        // Only one of the shimmer or the close icon shows at a time, depending on isLoading.
        if (isLoading.value) {
            shimmerView()
        }

        if (!isLoading.value) {
            MyAIAsyncIconOrImage(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(horizontal = 12.dp, vertical = 24.dp)
                    .size(24.dp)
                    .myAiRippleClickable(shape = CircleShape) {
                        // The first tap turns the guard off before dispatching, so later taps do
                        // nothing.
                        if (isBackPressEnabled) {
                            isBackPressEnabled = false
                            dispatcher?.onBackPressed()
                        }
                    },
                iconData = IconData(imageDrawable = R.drawable.ic_cross)
            )
        }

        // Loading shows a full loader, Success and Failure show a bottom toast, and any other
        // state shows nothing.
        when (val message = chatbotUIState.actionUIState) {
            is ActionUIState.Loading -> MyAILoader(loadingText = stringResource(R.string.loading))

            is ActionUIState.Success -> {
                // When the toast finishes, the action state is reset to Idle so the toast is not
                // shown again on the next recomposition.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    iconRes = R.drawable.ic_warning,
                    message = message.message?.getString().orEmpty(),
                    messageStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    toastBackgroundColor = LocalColors.current.lightGreen,
                    onFinished = {
                        viewModel.mutableUiState.value =
                            viewModel.mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
                    },
                )
            }

            is ActionUIState.Failure -> {
                // Same as the success toast but on a red background; it also resets the state to
                // Idle when it finishes.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    iconRes = R.drawable.ic_warning,
                    message = message.message?.getString().orEmpty(),
                    messageStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    toastBackgroundColor = LocalColors.current.red450,
                    onFinished = {
                        viewModel.mutableUiState.value =
                            viewModel.mutableUiState.value.copy(actionUIState = ActionUIState.Idle)
                    },
                )
            }

            else -> {}
        }
    }
}

private fun originOf(value: String?): String? {
    if (value.isNullOrEmpty()) return null
    val uri = Uri.parse(value)
    val scheme = uri.scheme?.lowercase(Locale.ROOT) ?: return null
    return "$scheme://${uri.authority.orEmpty().lowercase(Locale.ROOT)}"
}
