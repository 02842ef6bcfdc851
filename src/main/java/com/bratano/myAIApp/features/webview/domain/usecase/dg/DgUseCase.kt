/*
 * Extends AdobeBaseUseCase with saving a document file, which may return null or throw
 * FileNotFoundException.
 */
package com.bratano.myAIApp.features.webview.domain.usecase.dg

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException

interface DgUseCase:AdobeBaseUseCase{
    @Throws(FileNotFoundException::class)
    fun saveDocumentFile(documentFileData: DocumentFileData): DocumentFileData?
}
