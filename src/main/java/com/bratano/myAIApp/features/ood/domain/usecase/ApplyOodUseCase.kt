/*
 * Declares the apply screen's operations on top of AdobeBaseUseCase. They cover loading screen
 * data for a date range or a query, uploading, fetching and opening attachments, submitting,
 * withdrawing and a month-year count. Methods marked @Throws declare ApiException and
 * InternetException, so Java callers see them as checked. openDocument is the only non-suspend
 * method, and it may return null.
 */
package com.bratano.myAIApp.features.ood.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.domain.model.ApplyOodUIData
import com.bratano.myaiappcomponents.ood.MonthYearCountData
import com.bratano.myaiappcomponents.pdfviewer.DocumentFileData
import java.io.FileNotFoundException
import okhttp3.MultipartBody

interface ApplyOodUseCase : AdobeBaseUseCase {

    @Throws(ApiException::class, InternetException::class)
    suspend fun getApplyOodUiData(
        fromDate: String,
        toDate: String
    ): ApplyOodUIData

    suspend fun getApplyOodDetail(query: String): ApplyOodUIData

    @Throws(ApiException::class, InternetException::class)
    suspend fun uploadAttachment(file: MultipartBody.Part): OodAttachFileResponse

    @Throws(ApiException::class, InternetException::class)
    suspend fun getDocument(attachmentId: String): DocumentFileData

    @Throws(FileNotFoundException::class)
    fun openDocument(doc: DocumentFileData): DocumentFileData?

    suspend fun submitOodRequest(
        request: OodRequest,
        isDraft: Boolean?
    ): WithdrawScreen

    /**
     * The result is nullable, so callers must handle a withdrawal that yields no response object.
     */
    suspend fun withdrawOod(
        requestId: String
    ): WithdrawResponse?

    suspend fun getMonthYearCount(): MonthYearCountData
}
