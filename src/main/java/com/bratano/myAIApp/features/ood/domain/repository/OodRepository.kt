/*
 * Declares data access behind the OOD landing screen. It covers the cached label entity in a local
 * store, its API fetch, and network calls for the overview, return-to-work durations, withdrawal,
 * attachments and a paged status list. Network methods return Retrofit Response objects, so
 * checking the HTTP status and a possibly null body falls to the caller.
 */
package com.bratano.myAIApp.features.ood.domain.repository

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.request.ViewAttachmentData
import com.bratano.myAIApp.features.ood.data.model.response.OodDurationResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodHistoryDataResponse
import com.bratano.myAIApp.features.ood.data.model.response.WithdrawResponse
import com.bratano.myAIApp.features.ood.data.request.OodDurationRequest
import retrofit2.Response

interface OodRepository {
    /**
     * True while the stored landing labels are fresh.
     */
    suspend fun isLandingPageLeaveDataOlder(): Boolean
    suspend fun getOodLandingPageAemDataFromDB(): OodAemEntity
    suspend fun saveOodLandingPageAemDataToDb(ood: OodAemEntity)
    suspend fun getOodLandingPageAemDataFromApi(): Response<OodAemResponse>
    suspend fun getOodOverView(): Response<ApprovedOODOverviewResponse>
    /**
     * apiRequest is a nullable ArrayList, unlike the non-null List taken by
     * ApplyOodRepository.getOodDuration. Both return OodDurationResponse.
     */
    suspend fun getReturnToWork(apiRequest: ArrayList<OodDurationRequest>?): Response<OodDurationResponse>
    /**
     * Returns WithdrawResponse, the same type that ApplyOodRepository.withDrawRequest returns.
     */
    suspend fun withdrawRequestRequest(apiRequest: WithdrawRequest): Response<WithdrawResponse>
    suspend fun viewAttachment(requestKey: String): Response<BaseResponse<ViewAttachmentData>>

    /**
     * The user's requests: status, start year, page number, page size and screen, in that order.
     */
    suspend fun getOodStatus(
        requestKeyOne: String,
        requestKeyTwo: String,
        requestKeyThree: String,
        requestKeyFour: String,
        requestKeyFive: String
    ): Response<BaseResponse<OodHistoryDataResponse>>
}
