/*
 * Declares the review-request contract: loading screen data for a list of tabs, submitting or
 * updating a request, uploading a multipart document, fetching a document and reading the current
 * employee. Every method is a suspend function. The @Throws annotations mark which methods declare
 * ApiException or InternetException for Java callers.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.reviewrequest

import com.bratano.myAIApp.features.acm.data.model.request.UpdateAcmRequestRequest
import com.bratano.myAIApp.features.acm.data.model.serverresponse.AcmSubmitRequestResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.UploadDocResponse
import com.bratano.myAIApp.features.acm.domain.model.AcmReviewRequestUiData
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.acm.TabsData
import okhttp3.MultipartBody

interface AcmReviewRequestUseCase: AdobeBaseUseCase {
    suspend fun submitRequest(
        requestNo: String?,
        request: UpdateAcmRequestRequest
    ): AcmSubmitRequestResponse?

    @Throws(ApiException::class, InternetException::class)
    suspend fun getScreenData(
        tabs: List<TabsData>
    ): AcmReviewRequestUiData?

    @Throws(InternetException::class)
    suspend fun uploadDocument(
        document: MultipartBody.Part
    ): UploadDocResponse?

    suspend fun getAcmDocument(
        providerRequestId: String,
        documentId: String,
        showProgress: Boolean
    ): Any?

    suspend fun getEmployee(): EmployeeEntity?
}
