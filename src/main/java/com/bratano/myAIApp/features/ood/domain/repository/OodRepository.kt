package com.bratano.myAIApp.features.ood.domain.repository

import com.bratano.myAIApp.features.ood.data.model.enitiy.OodAemEntity
import com.bratano.myAIApp.features.ood.data.model.response.ApprovedOODOverviewResponse
import com.bratano.myAIApp.features.ood.data.model.response.OodAemResponse
import com.bratano.myAIApp.features.ood.data.request.WithdrawRequest
import retrofit2.Response

/**
 * The cache read and clear return Any?, so a null carries no type to rely on. The duration,
 * withdraw, delete and submit calls return Any.
 */
interface OodRepository {

    // Local cache

    suspend fun fetchOodData(): Any?

    suspend fun clearOodCache(): Any?

    suspend fun saveOod(entity: OodAemEntity)

    // API

    suspend fun getOodResponse(): Response<OodAemResponse>?
    suspend fun getApprovedOodOverview(): Response<ApprovedOODOverviewResponse>?
    suspend fun getOodDurations(ids: ArrayList<*>?): Any
    suspend fun withdrawOod(request: WithdrawRequest): Any

    suspend fun deleteOod(id: String): Any

    /**
     * Hours and dates are plain strings, so this signature does not check their format.
     */
    suspend fun submitOod(
        branchName: String,
        availableBalanceHours: String,
        totalRequestedHours: String,
        startDate: String,
        endDate: String
    ): Any
}
