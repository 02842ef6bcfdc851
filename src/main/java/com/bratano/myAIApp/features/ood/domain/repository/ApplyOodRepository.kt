package com.bratano.myAIApp.features.ood.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.ood.data.model.enitiy.ApplyOODAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOODAemResponse
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAttachFileResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodRequestResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import com.bratano.myAIApp.features.ood.data.request.OodEditRequest
import com.bratano.myAIApp.features.ood.data.request.OodRequest
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * API methods return a nullable Retrofit Response, so callers handle both a null result and a
 * non-successful response. The local cache read may also return null.
 */
interface ApplyOodRepository {

    // ----- Local cache -----

    suspend fun getApplyOodEntity(): ApplyOODAemEntity?

    suspend fun saveApplyOod(entity: ApplyOODAemEntity)

    // ----- API -----

    suspend fun getApplyOodResponse(): Response<ApplyOODAemResponse>?
    suspend fun getOodRequest(requestId: String?): Response<OodRequestResponse>?
    suspend fun uploadAttachment(file: MultipartBody.Part): Response<OodAttachFileResponse>?
    suspend fun getOodDuration(rosters: List<OodDurationRequest>): Response<OodDurationResponse>?
    suspend fun editOod(request: OodRequest?, isDraft: Boolean, editData: OodEditRequest): Any
    /**
     * This returns a typed Response, but editOod above and getApplyOodDraft return Any, so callers
     * must check the runtime type before using their results.
     */
    suspend fun withdrawOod(request: WithdrawRequest): Response<WithdrawResponse>?
    suspend fun getApprovedOodOverview(): Response<ApprovedOODOverviewResponse>?
    suspend fun viewAttachment(fileId: String): Response<BaseResponse<ViewAttachmentData>>?
    suspend fun getApplyOodDraft(): Any
}
