/*
 * Declares operations for the request list, drafts, history, lookup by id and cache clearing.
 * getAcmDetails, getDraftAcms and deleteAcms all work with List<Airport>, so go by the return
 * types when calling them.
 */
package com.bratano.myAIApp.features.acm.domain.repository

import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.data.model.serverresponse.GetAcmRequestsResponse
import com.bratano.myAIApp.features.common.BaseResponse
import retrofit2.Response

/**
 * ACM list, history, airport and cache operations.
 */
interface AcmRepository {
    suspend fun getAcmList(): Boolean
    suspend fun getAcmDetails(): Response<BaseResponse<List<Airport>>>
    /**
     * Returns a nullable history entity, the same type that saveAcmHistory stores.
     */
    suspend fun refreshAcm(): AcmHistoryEntity?
    suspend fun clearCache(): Boolean
    suspend fun deleteAcms(list: List<Airport>)

    suspend fun getAcmById(acmId: String, forceFresh: Boolean): Response<BaseResponse<Acm>>

    suspend fun getDraftAcms(): List<Airport>

    suspend fun getAcmHistoryAem(): Response<AcmHistoryAemResponse>

    /**
     * sortBy is nullable while status is not; page and limit set the paging window.
     */
    suspend fun getAcmHistory(page: Int, limit: Int, status: String, sortBy: String?): Response<BaseResponse<GetAcmRequestsResponse>>

    suspend fun saveAcmHistory(entity: AcmHistoryEntity)
}
