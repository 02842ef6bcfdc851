package com.bratano.myAIApp.features.todo.domain.usecase.acmtravelrequests

import androidx.paging.PagingData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.todo.domain.model.AcmCurrentRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmHistoryRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestDetailUIData
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import kotlinx.coroutines.flow.Flow
import java.io.FileNotFoundException

/**
 * UseCase for ACM Request Detail Screen.
 */
interface AcmDetailScreenUseCase : AdobeBaseUseCase {

    /**
     * Snapshot detail of an ACM request.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getAcmRequestDetail(requestId: String): AcmRequestDetailUIData

    /**
     * Live detail of a current ACM request.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getCurrentAcmRequestDetail(
        cmRequestNumber: String,
        isMineForMe: Boolean
    ): AcmCurrentRequestDetailUIData

    /**
     * History request detail.
     */
    @Throws(InternetException::class)
    suspend fun getAcmHistoryRequestDetail(
        cmRequestNumberOrParent: String?,
        createdBy: String?
    ): AcmHistoryRequestDetailUIData?

    /**
     * Paginated trip cards for the given container.
     */
    @Throws(InternetException::class)
    suspend fun getAcmTripCards(
        containerId: String,
        productLineCode: String?
    ): Flow<PagingData<AcmTripCardItem>>

    /**
     * Downloads the document with the given id.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun downloadDocument(documentId: String): DocumentFileData

    /**
     * Resolves a local copy of the given document.
     */
    @Throws(FileNotFoundException::class)
    fun openDocument(documentData: DocumentFileData): DocumentFileData?

    /**
     * Submits an action on the request; [approve] selects approve vs. send-back.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun submitRequestAction(
        requestNo: String,
        comment: String,
        isApproved: Boolean
    ): String
}
