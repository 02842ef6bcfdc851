/*
 * Renders a chat web page whose content depends on the view model's load state. It fetches screen
 * data once when the screen enters composition, then shows an offline animation, a shimmer, the
 * web view or an error animation. The offline and error views both retry with the same fetch. A
 * PDF picked for upload is kept in remembered state and handed to the web view as its uris.
 */
package com.bratano.myAIApp.features.webview.presentation.ui.dg

import android.net.Uri
import android.webkit.ValueCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.webview.presentation.state.WebViewScreenHandler
import com.bratano.myAIApp.features.webview.presentation.viewmodel.WebViewModel
import com.bratano.myAIApp.utils.ExternalIntentHandler
import com.bratano.myaiappcomponents.shimmer.DgShimmer

@Composable
fun DGChatWebScreen(
    navController: NavController,
    screenId: String?,
    forceLoad: Boolean,
    model: WebViewModel?
) {
    val viewModel: WebViewModel = hiltViewModel()
    val state by viewModel.uiState.collectAsState()
    // Runs on every recomposition, not just once.
    WebViewScreenHandler.getNavHandler(navController)

    // Starts as null and survives recompositions, but not leaving the composition. It is written
    // only by the file chooser below.
    val uploadMessageState = remember { mutableStateOf<Array<Uri>?>(null) }

    // The Unit key makes this fetch run once per entry into composition. A null screenId is sent
    // as an empty string.
    LaunchedEffect(Unit) {
        viewModel.fetchScreenData(screenId ?: "", null)
    }

    // Any state not matched by the branches below renders nothing.
    when (val uiState = state.uiState) {
        is UIState.Offline -> {
            MyAiOfflineAnimView(onClick = {
                viewModel.fetchScreenData(screenId ?: "", null)
            })
        }

        is UIState.Loading -> {
            DgShimmer(Modifier)
        }

        is UIState.Success -> {
            // Missing screen data yields empty strings for both the URL and the request JSON.
            val webViewUrl = state.screenData?.webViewUrl ?: ""
            val empInfo = state.screenData?.empInfo ?: ""
            // Reading the state here subscribes this branch, so a newly picked file recomposes it
            // and reaches DgChatWebView as uris.
            val uploadMessage = uploadMessageState.value

            // Remembered once, so the WebView gets the same callback on every recomposition. The
            // picked file reaches the page only by writing state, which recomposes with the new
            // filePathCallback. A null uri (nothing picked) leaves the earlier value in place and
            // hands null to the WebView's callback.
            val onFileChooser = remember {
                { callback: ValueCallback<Array<Uri>>? ->
                    ExternalIntentHandler.pickPdf("Files") { uri, _ ->
                        if (uri != null) uploadMessageState.value = arrayOf(uri)
                        else callback?.onReceiveValue(null)
                    }
                }
            }

            DgChatWebView(
                modifier = Modifier,
                url = webViewUrl,
                webRequestJson = empInfo,
                uris = uploadMessage,
                onUrlClick = { url -> ExternalIntentHandler.openUri(url) },
                onUploadDocumentClick = onFileChooser,
                shimmerView = { DgShimmer(Modifier) }
            )
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(onRetry = {
                viewModel.fetchScreenData(screenId ?: "", null)
            })
        }
        else -> {}
    }
}
