/*
 * The contract for loading stored web request data, implemented by WebViewRepositoryImpl.
 */
package com.bratano.myAIApp.features.webview.domain.repository

import com.bratano.myAIApp.features.webview.domain.model.WebRequestData

interface WebViewRepository{
    fun loadWebRequestData(): WebRequestData
}
