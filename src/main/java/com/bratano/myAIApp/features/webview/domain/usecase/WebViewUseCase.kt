/*
 * Declares the web view operations: loading screen data from a token and email, refreshing it by
 * page id, and saving a document file. Loading and refreshing may return null or throw
 * InternetException.
 */
package com.bratano.myAIApp.features.webview.domain.usecase

import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.webview.domain.model.WebViewUIData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException

interface WebViewUseCase {
    @Throws(InternetException::class)
    suspend fun loadWebViewUiData(token: String,empEmail: String): WebViewUIData?

    @Throws(InternetException::class)
    suspend fun refreshWebViewUiData(pageId: String,empEmail: String?): WebViewUIData?

    @Throws(FileNotFoundException::class)
    fun saveDocumentFile(documentFileData: DocumentFileData): DocumentFileData?
}
