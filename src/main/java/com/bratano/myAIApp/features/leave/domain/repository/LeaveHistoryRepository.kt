/*
 * Declares the data contract for the leave history screen. Its labels can be read from the local
 * store, saved there, checked for freshness and fetched by locale. The list of financial years to
 * choose from comes from a remote call with a BaseResponse body.
 */
package com.bratano.myAIApp.features.leave.domain.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.leave.data.model.entity.LeaveHistoryAemEntity
import com.bratano.myAIApp.features.leave.data.model.response.LeaveHistoryAemResponse

import retrofit2.Response

interface LeaveHistoryRepository {
    suspend fun getLeaveHistoryAemData(): LeaveHistoryAemEntity?
    suspend fun saveLeaveHistoryPageAemDataToDb(saveLeaveHistoryAem: LeaveHistoryAemEntity)
    /**
     * True while the stored history labels are fresh.
     */
    suspend fun isLeaveHistoryAemDataOlder(): Boolean
    suspend fun getLeaveHistoryPageAemDataFromApi(locale: String?): Response<LeaveHistoryAemResponse> // AEM data
    suspend fun getFinancialYear(): Response<BaseResponse<List<String>>>  // AvailableOptions
}
