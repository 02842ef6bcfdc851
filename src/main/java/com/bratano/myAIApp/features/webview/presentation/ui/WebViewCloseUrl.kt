package com.bratano.myAIApp.features.webview.presentation.ui

import android.webkit.WebView
import com.bratano.myAIApp.features.webview.presentation.state.WebViewScreenHandler.NavigationHandler

/**
 * Back from a web page: steps back in the page's own history while it has one, otherwise leaves
 * the screen through the navigation handler.
 */
fun WebView.closeUrl(navigationHandler: NavigationHandler) {
    if (canGoBack()) {
        goBack()
    } else {
        navigationHandler.back()
    }
}
