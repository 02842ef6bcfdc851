/*
 * Shows a page inside one reused WebView, with content chosen by a page-type string. WebViewScreen
 * starts a fetch on the view model when it first enters composition. It then shows offline,
 * loading, error or success UI from the collected state, and retries repeat the fetch chosen for
 * that page type. On success it passes the WebView, the fetched URL and the request JSON to
 * CommonWebView, either full screen or under a top bar. CommonWebView links the web content's
 * upload request to a document-picking bottom sheet and sends the picked file back as uris. Every
 * back path posts closeUrl on the WebView with the navigation handler.
 */
package com.bratano.myAIApp.features.webview.presentation.ui

import android.content.MutableContextWrapper
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.webview.presentation.state.WebViewScreenHandler
import com.bratano.myAIApp.features.webview.presentation.state.WebViewScreenHandler.NavigationHandler
import com.bratano.myAIApp.features.webview.presentation.state.WebViewScreenHandler.WebViewState
import com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myAIApp.utils.VideoClickInjector
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.SelectDocumentBottomSheet
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.shimmer.ProfileWebViewShimmer
import com.bratano.myaiappcomponents.webview.CommonWebView as CommonWebViewContent

/**
 * Wraps the shared web content composable and wires its uploads, downloads, links, video clicks
 * and back requests into the app.
 */
@Composable
fun CommonWebView(
    paddingValues: PaddingValues?,
    webViewState: WebViewState,
    webView: WebView,
    pageType: String?,
    webViewModel: WebViewModel,
    navigationHandler: NavigationHandler,
    onBack: (() -> Unit)?
) {
    // Shared state to toggle the BottomSheet
    val isSheetVisible = remember { mutableStateOf(false) }
    // Holds the value passed as uris: null means no selection, an empty array means the sheet is
    // open, and a one-element array means a file was picked.
    val selectedFiles = remember { mutableStateOf<Array<Uri>?>(null) }

    // Render SelectDocumentBottomSheet when required
    if (isSheetVisible.value) {
        // Shown only while isSheetVisible is true; the tapped item's url becomes the pick source,
        // and the sheet closes before the picker starts.
        SelectDocumentBottomSheet(
            onItemClick = remember(pageType) {
                { url: String ->
                    isSheetVisible.value = false
                    // Workplace pages accept PDF, plain text, Excel and any video; every other
                    // page type, including null, accepts only PDF.
                    val types = if (pageType == "Workplace") {
                        arrayOf(
                            "application/pdf",
                            "text/plain",
                            "application/vnd.ms-excel",
                            "video/*"
                        )
                    } else {
                        arrayOf("application/pdf")
                    }

                    ExternalIntentHandler.pickMedia(
                        fromSource = url,
                        docMimeType = types,
                        callback = { uri, mime ->
                            // Handle file selection
                            if (uri == null || uri == Uri.EMPTY) {
                                selectedFiles.value = null
                            }
                            if (uri != null && uri != Uri.EMPTY) {
                                selectedFiles.value = arrayOf(uri)
                            }
                        }
                    )
                }
            },
            onDismiss = remember {
                {
                    // Dismissing without a pick resets the selection to null, replacing the empty
                    // array set when the sheet opened.
                    isSheetVisible.value = false
                    selectedFiles.value = null
                }
            }
        )
    }
    // Padding from the top bar's content slot places the page inside that layout; with null
    // padding the page pads itself against the system bars instead.
    val modifier = if (paddingValues != null) {
        Modifier.padding(paddingValues)
    } else {
        Modifier.systemBarsPadding()
    }

    // Call the CommonWebView Composable
    CommonWebViewContent(
        modifier = modifier,
        url = webViewState.screenData?.webViewUrl ?: "",
        requestJson = webViewState.screenData?.empInfo ?: "",
        activity = LocalActivity.current,                 // Pass the current activity
        uris = selectedFiles.value,                // Pass the filePathCallback data
        onUrlClick = { url ->
            ExternalIntentHandler.openUri(url)
        },        // Pass the onUrl callback if needed
        webView = webView,                                // Pass the WebView instance
        onUploadDocumentClick = remember {
            { _: ValueCallback<Array<Uri>>? ->
                selectedFiles.value = emptyArray()
                // The ValueCallback from the web content is ignored; the empty array marks a
                // pending upload, and the chosen file arrives later through selectedFiles and the
                // uris parameter.
                isSheetVisible.value = true
            }
        },
        onDownloadDocumentClick = { url, fileName ->
            webViewModel.saveFileToLocal(
                filePath = url ?: "",
                displayName = fileName ?: ""
            )
        },
        shimmerView = {
            if (pageType ?: "" == "MY PROFILE") {
                // The elvis operator binds before ==, so a null pageType compares as "" and gets
                // the generic shimmer.
                ProfileWebViewShimmer()
            } else {
                WebViewShimmer()
            }
        },
        onVideoClicked = remember(navigationHandler) {
            { videoUrl: String ->
                navigationHandler.openVideoPlayer(videoUrl)
            }
        },
        onWebViewCall = onBack ?: {},
        pageName = pageType ?: ""
    )
}

@Composable
fun WebViewScreen(
    navController: NavController,
    pageType: String?,
    id: String? = null,
    empId: String? = null,
    reload: Boolean = false,
    webViewModel: WebViewModel? = null
) {

    // The WebView is kept on the view model, so recompositions reuse the same instance and its
    // loaded page instead of building a new one. It is built on a context wrapper pointed at the
    // current activity, so after a recreate (a rotation) it holds the new activity, not the destroyed one.
    val webViewModel = hiltViewModel<WebViewModel>()
    // Each new uiState emission recomposes the screen and can switch to a different branch of the
    // when below.
    val webViewState by webViewModel.uiState.collectAsState()
    val navigationHandler = WebViewScreenHandler.getNavHandler(navController)
    val context = LocalContext.current
    // When the view model has no WebView yet, a new one is created on a MutableContextWrapper and
    // stored for later compositions.
    val webView = webViewModel.webView ?: WebView(MutableContextWrapper(context)).also { webViewModel.webView = it }
    (webView.context as MutableContextWrapper).baseContext = context

    // System back is intercepted here, so it never pops the destination directly; posting to the
    // WebView runs closeUrl on its UI thread after the work already queued.
    BackHandler {
        webView.post {
            webView.closeUrl(
                navigationHandler
            )
        }

    }


    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition, so
    // later changes to pageType, id or empId do not trigger a refetch.
    LaunchedEffect(Unit) {

        if (pageType == "Workplace") {
            webViewModel.fetchScreenData(pageType, empId)
        } else if (pageType == "search-team") {
            // VideoClickInjector runs as a Runnable on the main thread 2000 ms later, after the
            // fetch has started; Workplace pages never get it. Search-team fetches by id, and a
            // null id becomes "".
            Handler(Looper.getMainLooper()).postDelayed(VideoClickInjector(webView, VideoClickInjector.JS_VIDEO_CLICKED), 2000)
            webViewModel.fetchScreenDataWithID(pageType, id ?: "")
        } else {
            Handler(Looper.getMainLooper()).postDelayed(VideoClickInjector(webView, VideoClickInjector.JS_VIDEO_CLICKED), 2000)
            webViewModel.fetchScreenData(pageType ?: "", empId)
        }

    }


    when (webViewState.uiState) {
        is UIState.Offline -> {
            // Retry repeats only the fetch, using id for search-team and empId otherwise; the
            // video injector is not scheduled again.
            MyAiOfflineAnimView(onClick = {
                if (pageType == "search-team") webViewModel.fetchScreenDataWithID(pageType, id ?: "") else webViewModel.fetchScreenData(pageType ?: "", empId)
            })
        }

        is UIState.Loading -> {
            if (pageType ?: "" == "MY PROFILE") {
                ProfileWebViewShimmer()
            } else {
                WebViewShimmer()
            }
        }

        is UIState.Error -> {
            // Uses the same fetch choice as the offline retry.
            MyAiApiErrorAnimView(onRetry = {
                if (pageType == "search-team") webViewModel.fetchScreenDataWithID(pageType, id ?: "") else webViewModel.fetchScreenData(pageType ?: "", empId)
            })
        }

        is UIState.Success -> {

            // Workplace, team and profile pages show CommonWebView directly
            if (pageType == "Workplace" || pageType == "team" || pageType == "MY PROFILE") {
                // No top bar is drawn here, so null padding makes CommonWebView apply system bar
                // padding.
                CommonWebView(
                    webViewState = webViewState,
                    paddingValues = null,
                    webView = webView,
                    pageType = pageType,
                    webViewModel = webViewModel,
                    navigationHandler = navigationHandler,
                    onBack = {
                        webView.post {
                            webView.closeUrl(
                                navigationHandler
                            )
                        }

                    }
                )
            } else {
                // Other pages show CommonWebView below MyAiTopBar
                MyAiTopBar(
                    title = webViewState.screenData?.pageTitle,
                    navigationIcon = webViewState.screenData?.backIcon,
                    showDivider = true,
                    showExplorerIcon = false,
                    onNavigationIconClick = {
                        webView.post {
                            // The top bar's navigation icon closes the page through the same
                            // posted closeUrl as system back.
                            webView.closeUrl(
                                navigationHandler
                            )
                        }
                    },
                    content = { innerPadding ->
                        CommonWebView(
                            paddingValues = innerPadding,
                            webViewState = webViewState,
                            webView = webView,
                            pageType = pageType,
                            webViewModel = webViewModel,
                            navigationHandler = navigationHandler,
                            onBack = {
                                webView.post {
                                    // A back request from inside the web content also goes through
                                    // the posted closeUrl path.
                                    webView.closeUrl(
                                        navigationHandler
                                    )
                                }
                            }
                        )
                    }
                )
            }

        }

        else -> {
            // Handle any unknown states if necessary
        }
    }


}
