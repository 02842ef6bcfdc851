/*
 * Declares the suspend contract for the request-document flow: paged card loading, a view-all
 * listing, status lookup, generating a document from a card, and saving it through an Android
 * ContentResolver. The DocumentFileData from generateRequestDocument is the type
 * saveDocumentToStorage accepts.
 */
package com.bratano.myAIApp.features.mydocs.domain.usecase.requestdocument

import com.bratano.myAIApp.features.mydocs.domain.model.SuccessFailureFileDownloadUIData
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentLandingPageUIData
import android.content.ContentResolver
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.mydocs.domain.model.RequestDocumentViewAllUiData
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData

/**
 * UseCase for MyDocs Request Document flow.
 */
interface MyDocsRequestDocumentUseCase : AdobeBaseUseCase {
    /**
     * Paged by offset and pageSize; the returned Pair carries an Int alongside that page's cards.
     */
    suspend fun getRequestDocumentsPage(
        employeeId: String,
        offset: Int,
        pageSize: Int
    ): Pair<Int, List<RequestDocCardData>>

    suspend fun getViewAllRequestDocuments(): RequestDocumentViewAllUiData

    suspend fun getDocumentStatus(status: String?): RequestDocumentLandingPageUIData

    suspend fun generateRequestDocument(
        empId: String?,
        visitType: String?,
        cardData: RequestDocCardData?
    ): DocumentFileData

    /**
     * Storage writes go through the caller's ContentResolver, and the two flags choose custom
     * location and prompting when the file exists.
     */
    suspend fun saveDocumentToStorage(
        resolver: ContentResolver,
        document: DocumentFileData,
        useCustomLocation: Boolean,
        shouldPromptIfExists: Boolean
    ): SuccessFailureFileDownloadUIData
}
