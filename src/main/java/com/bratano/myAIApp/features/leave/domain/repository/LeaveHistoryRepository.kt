package com.bratano.myAIApp.features.leave.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse

import retrofit2.Response

/**
 * Keeps a cached AEM entity beside its network fetch. A null load means there is no cached entity
 * to reuse.
 */
interface LeaveHistoryRepository {
    suspend fun loadLeaveHistoryAem(): LeaveHistoryAemEntity?
    suspend fun saveLeaveHistoryAem(entity: LeaveHistoryAemEntity)
    suspend fun clearLeaveHistoryCache()

    suspend fun fetchLeaveHistoryAem(lang: String?): Response<LeaveHistoryAemResponse> // AEM data
    suspend fun fetchLeaveHistoryOptions(): Response<BaseResponse<List<String>>>  // AvailableOptions
}
