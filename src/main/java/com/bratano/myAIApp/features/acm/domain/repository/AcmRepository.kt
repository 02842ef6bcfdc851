package com.bratano.myAIApp.features.acm.domain.repository

import com.bratano.myAIApp.features.acm.data.model.AcmHistoryEntity
import com.bratano.myAIApp.features.acm.data.model.response.AcmHistoryAemResponse
import com.bratano.myAIApp.features.acm.data.model.serverresponse.Acm
import com.bratano.myAIApp.features.common.BaseResponse
import retrofit2.Response

/**
 * ACM list, history and cache operations. Most results are Any? and need casting by the caller.
 */
interface AcmRepository {
    suspend fun getAcmList(): Any?
    suspend fun getAcmDetails(): Any?
    suspend fun refreshAcm(): Any?
    suspend fun clearCache(): Any?
    suspend fun deleteAcms(acms: List<Any?>): Any?

    suspend fun getAcmById(acmId: String, forceRefresh: Boolean): Response<BaseResponse<Acm>>?

    suspend fun getDraftAcms(): Any?

    suspend fun getAcmHistoryAem(): Response<AcmHistoryAemResponse>?

    suspend fun getAcmHistory(page: Int, limit: Int, status: String, sortBy: String?): Any?

    suspend fun saveAcmHistory(entity: AcmHistoryEntity)
}
