/*
 * Declares data access for the apply screen of OOD requests. It pairs a local store for the
 * screen's label entity with network calls for loading a request, attaching a file, working out
 * durations, submitting, withdrawing, the overview and viewing an attachment. Every method
 * suspends, so callers run it inside a coroutine. The label methods form a read, staleness check,
 * API fetch and save cycle, and the caller decides their order.
 */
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
import com.bratano.myAIApp.features.ood.data.model.response.ApplyOodResponse
import retrofit2.Response

interface ApplyOodRepository {
    /**
     * Reads the cached label entity. The return type is non-null, so the implementation must
     * handle an empty store itself.
     */
    suspend fun getApplyOodPageAemDataFromDB(): ApplyOODAemEntity
    suspend fun saveApplyOodAemDataToDb(entity: ApplyOODAemEntity)
    /**
     * True while the stored apply labels are fresh.
     */
    suspend fun isApplyOodDataOlder(): Boolean
    /**
     * Returns the raw Retrofit Response rather than its body. The caller checks the HTTP status
     * and a possibly null body before passing data to saveApplyOodAemDataToDb.
     */
    suspend fun getApplyOodAemDataFromApi(): Response<ApplyOODAemResponse>
    suspend fun getRequestById(requestId: String?): Response<OodRequestResponse>
    /**
     * Takes a single multipart part, so each call uploads one file.
     */
    suspend fun attachDocument(file: MultipartBody.Part): Response<OodAttachFileResponse>
    /**
     * Takes a list, so several date ranges go out in one call and come back in one
     * OodDurationResponse.
     */
    suspend fun getOodDuration(oodDurationRequest: List<OodDurationRequest>): Response<OodDurationResponse>
    /**
     * In edit mode editRequest is sent for requestOod's id; otherwise requestOod is saved as new.
     */
    suspend fun submitOod(requestOod: OodRequest?, isEdit: Boolean, editRequest: OodEditRequest): Response<ApplyOodResponse>
    suspend fun withDrawRequest(withdrawRequest: WithdrawRequest): Response<WithdrawResponse>
    suspend fun getOodOverView(): Response<ApprovedOODOverviewResponse>
    /**
     * Uses the same BaseResponse wrapper as OodRepository.viewAttachment and reuses the leave
     * feature's ViewAttachmentData.
     */
    suspend fun viewAttachment(id: String): Response<BaseResponse<ViewAttachmentData>>
}
