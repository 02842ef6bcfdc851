/*
 * Declares the history screen's operations on top of AdobeBaseUseCase. They cover the list of
 * years, screen data with and without a date, page and status filter, return-to-work data, a
 * single card, and fetching and opening documents. getOodHistoryUiData and getDocument may return
 * null, while getOodHistoryDetail may not. openDocument alone runs without suspending.
 */
package com.bratano.myAIApp.features.ood.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.domain.model.OodHistoryUIData
import com.bratano.myAIApp.features.ood.domain.model.ReturnToWorkData
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import java.time.LocalDate

interface OodHistoryUseCase : AdobeBaseUseCase {

    suspend fun getOodHistoryYears(): List<String>

    suspend fun getOodHistoryUiData(): OodHistoryUIData?

    @Throws(ApiException::class, InternetException::class)
    suspend fun getReturnToWorkData(
        oodDurationRequestsData: List<OodDurationRequest>?
    ): List<ReturnToWorkData>

    /**
     * Withdraws the request and returns its updated card.
     */
    suspend fun getOodCardDetail(
        oodId: String
    ): OodCardDetail

    /**
     * page and size are strings, like the paging keys of OodRepository.getOodStatus.
     */
    suspend fun getOodHistoryDetail(
        fromDate: LocalDate,
        page: String,
        size: String,
        status: String
    ): OodHistoryUIData

    /**
     * Unlike OodUseCase.getDocument, this result is nullable.
     */
    @Throws(ApiException::class, InternetException::class)
    suspend fun getDocument(
        documentNumber: String
    ): DocumentFileData?

    @Throws(FileNotFoundException::class)
    fun openDocument(doc: DocumentFileData): DocumentFileData?
}
