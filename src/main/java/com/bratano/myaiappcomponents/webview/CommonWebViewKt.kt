/*
 * Hosts a caller-supplied WebView inside Compose, showing the caller's shimmer until a page
 * finishes and passing navigation, popups, file picking and JavaScript calls back to the caller
 * through lambdas. The Chrome client turns window-open requests into short-lived popup WebViews:
 * each popup's first navigation is either reloaded in the main view, for app host URLs, or handed
 * to onUrlClick, and the popup is then destroyed. File picking takes two steps: onShowFileChooser
 * stores the WebView's callback and asks the caller to pick, and a LaunchedEffect later delivers
 * the chosen uris to that stored callback. The web client records each page URL as it starts
 * loading, and the "Android" JavaScript bridge checks that URL before returning requestJson.
 */
package com.bratano.myaiappcomponents.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import java.util.concurrent.atomic.AtomicReference

private fun isAppHostUrl(uri: Uri): Boolean {
    val scheme = uri.scheme?.lowercase() ?: return false
    if (scheme != "http" && scheme != "https") return false
    val host = uri.host?.lowercase() ?: return false
    return host == "host.example" || host.endsWith(".host.example")
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun CommonWebView(
    modifier: Modifier,
    url: String, // URL to load
    requestJson: String, // JSON request data
    activity: Activity? = null, // Optional activity, null if not needed
    uris: Array<Uri>? = null,
    onUrlClick: (String) -> Unit, // Receives links that are handed back to the caller
    webView: WebView,
    onUploadDocumentClick: (ValueCallback<Array<Uri>>?) -> Unit,
    onDownloadDocumentClick: (String, String) -> Unit,
    shimmerView: @Composable () -> Unit,
    onVideoClicked: (String) -> Unit,
    onWebViewCall: () -> Unit = {},
    pageName: String

) {
    // Drives the shimmer overlay. It starts true and is set to false by onPageFinished, and
    // nothing in this file sets it back to true.
    var isLoading = remember { mutableStateOf(true) }
    // The page the WebView is on, as its client last saw it start.
    val currentPageUrl = remember { AtomicReference<String?>(null) }
    // Track the file path callback coming from file picker
    val filePathValueCallback = remember { mutableStateOf<ValueCallback<Array<Uri>>?>(null) }

    // When the Uri is available, pass it to the WebView
    LaunchedEffect(uris) {
        // Invoke Action with a Uri of Attachment
        if (uris == null) {
            // A null uris value means the pick produced nothing, so the WebView's pending chooser
            // callback receives null.
            filePathValueCallback.value?.onReceiveValue(null)
        }
        // An empty array falls through both checks, so the stored callback is not invoked for it.
        if (uris != null && uris.isNotEmpty()) {
            filePathValueCallback.value?.onReceiveValue(uris)
        }
    }


    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = localColors.current.white,
                shape = RectangleShape
            ),
        contentAlignment = Alignment.Center,
    ) {
        // The shimmer is drawn first in the Box, so the WebView is composed on top of it.
        if (isLoading.value) {
            shimmerView.invoke()
        }

        // The factory runs when the AndroidView is created. It configures the passed-in WebView in
        // place and returns that same instance, which the local val shadows.
        AndroidView(
            factory = { _ ->

                val webView = webView.apply {

                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )

                    settings.apply {
                        // JavaScript is switched on only when the loaded URL starts with "https".
                        // With an http URL, the bridge functions below cannot be called from the
                        // page.
                        javaScriptEnabled = url.startsWith("https")
                        allowFileAccess = true
                        domStorageEnabled = true
                        // Together with javaScriptCanOpenWindowsAutomatically, this lets
                        // window.open and target=_blank links reach onCreateWindow instead of
                        // replacing the current page.
                        setSupportMultipleWindows(true) // Enable multiple windows support
                        cacheMode = WebSettings.LOAD_DEFAULT
                        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                        mediaPlaybackRequiresUserGesture = false
                        loadsImagesAutomatically = true
                        javaScriptCanOpenWindowsAutomatically = true
                    }

                    webChromeClient = object : WebChromeClient() {
                        override fun onCreateWindow(
                            view: WebView?,
                            isDialog: Boolean,
                            isUserGesture: Boolean,
                            resultMsg: Message?
                        ): Boolean {
                            // Without the parent view, there is no context for the popup and
                            // nowhere to load an app host link, so the window request is declined.
                            if (view == null) return false

                            // Create a new WebView instance for the popup
                            val newWebView = WebView(view.context).apply {
                                settings.apply {
                                    javaScriptEnabled = true
                                    javaScriptCanOpenWindowsAutomatically = true
                                }

                                webViewClient = object : WebViewClient() {
                                    override fun shouldOverrideUrlLoading(
                                        v: WebView,
                                        request: WebResourceRequest
                                    ): Boolean {
                                        // The popup only serves to catch the URL of its first
                                        // navigation. Either branch stops and destroys the popup,
                                        // and returning true keeps it from loading anything
                                        // itself.
                                        val newUrl = request.url.toString()
                                        when {

                                            isAppHostUrl(request.url) -> {
                                                // Load the link in the parent WebView
                                                view.post { view.loadUrl(newUrl) }

                                                v.stopLoading()
                                                // Clean up popup WebView
                                                v.webChromeClient = null
                                                v.destroy()
                                            }
                                            else -> {
                                                onUrlClick(newUrl)
                                                v.stopLoading()
                                                // Clean up popup WebView
                                                v.webChromeClient = null
                                                v.destroy()
                                            }
                                        }
                                        return true
                                    }

                                    // This overload covers the older string-based callback and
                                    // routes URLs the same way as the request-based one above.
                                    @Deprecated("Deprecated in Java")
                                    override fun shouldOverrideUrlLoading(
                                        v: WebView, url: String
                                    ): Boolean {
                                        val newUrl = url

                                        when {
                                            isAppHostUrl(Uri.parse(newUrl)) -> {

                                                // Load the link in the parent WebView
                                                view.post { view.loadUrl(newUrl) }

                                                v.stopLoading()
                                                // Clean up popup WebView
                                                v.destroy()
                                            }

                                            else -> {
                                                onUrlClick(newUrl)
                                                v.stopLoading()
                                                // Clean up popup WebView
                                                v.destroy()
                                            }
                                        }
                                        return true
                                    }


                                }
                            }

                            // Attach the popup WebView to the window transport
                            val transport = resultMsg?.obj as? WebView.WebViewTransport
                            transport?.webView = newWebView
                            resultMsg?.sendToTarget()

                            return true
                        }

                        // The callback is kept so that the LaunchedEffect can answer it once the
                        // caller supplies uris. Returning true tells WebView that the app will
                        // deliver the result.
                        override fun onShowFileChooser(
                            webView: WebView?,
                            filePathCallback: ValueCallback<Array<Uri>>?,
                            fileChooserParams: FileChooserParams?
                        ): Boolean {
                            filePathValueCallback.value = filePathCallback
                            onUploadDocumentClick.invoke(filePathCallback)
                            return true
                        }
                    }


                    // The bridge methods run on a WebView background thread rather than the main
                    // thread. Only onVideoClicked switches to the main looper before calling back;
                    // the other methods invoke their lambdas directly on that thread.
                    addJavascriptInterface(object {

                            @JavascriptInterface
                            fun onVideoClicked(videoUrl: String) {

                                // Video URLs containing "web-loader-1" are dropped without calling
                                // onVideoClicked.
                                if (!videoUrl.contains("web-loader-1")){
                                    Handler(Looper.getMainLooper()).post {
                                        onVideoClicked.invoke(videoUrl)
                                    }
                                }
                            }

                        @JavascriptInterface
                        fun handleWebViewLinkRedirect(linkURL:String){
                            onUrlClick(linkURL)
                        }

                        @JavascriptInterface
                        fun handleWebViewChatbotClose() {
                            onWebViewCall.invoke()
                        }

                        @JavascriptInterface
                        fun handleWebViewDownloadFile (base64Data: String, documentName: String){
                            onDownloadDocumentClick.invoke(documentName,base64Data)
                        }

                        @JavascriptInterface
                        fun getDGauthCred():String{
                            // Only a page from the origin of the URL given here gets the credentials.
                            val page = Uri.parse(currentPageUrl.get().orEmpty())
                            val given = Uri.parse(url)
                            return if (given.scheme != null && page.scheme == given.scheme && page.authority == given.authority) {
                                requestJson
                            } else {
                                ""
                            }
                        }

                    }, "Android") // Exposed to JavaScript as "Android"


                    webViewClient = object : WebViewClient() {
                        // The URL is recorded when loading starts, so it is already in place
                        // before the new page's scripts can call getDGauthCred.
                        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                            super.onPageStarted(view, url, favicon)
                            currentPageUrl.set(url)
                        }

                        override fun onPageFinished(view: WebView?, url: String?) {
                            super.onPageFinished(view, url)
                            // This runs for every finished page, including later navigations, so
                            // the shimmer stays hidden after the first load completes.
                            isLoading.value = false

                            // Add video thumbnails, only for the Workplace page
                            if (pageName == "Workplace") {
                                view?.let {
                                    // The thumbnail injection runs again after each page that
                                    // finishes loading while pageName is "Workplace".
                                    with(ExtensionFunctions) { it.injectVideoThumbnail() }
                                }
                            }

                        }


                        // Any http or https link clicked in the main WebView goes to onUrlClick
                        // and is not loaded in place. Other schemes return false and are left to
                        // the WebView; a null request also returns false.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            val newUrl = request?.url?.toString() ?: return false

                            return if (newUrl.startsWith("http://") || newUrl.startsWith("https://")) {
                                // Hand web links to the caller
                                onUrlClick(newUrl)
                                true
                            } else {
                                false
                            }
                        }
                    }

                    // Load the URL if it's different from the current one
                    if (url != webView.url) {
                        webView.loadUrl(url)
                    }
                }
                webView
            },
            modifier = Modifier.fillMaxSize()
        )
    }
}
