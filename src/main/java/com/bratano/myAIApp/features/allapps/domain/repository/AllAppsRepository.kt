/*
 * Repository contract for the all-apps feature. It combines cached entities that are saved, read,
 * observed and cleared with network calls that return Retrofit Response objects unchanged. Refresh
 * and sync report success as a Boolean, while the fetch and counter methods leave status checks to
 * the caller.
 */
package com.bratano.myAIApp.features.allapps.domain.repository

import com.bratano.myAIApp.features.allapps.data.model.AddAppCounterRequest
import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.model.response.AllAppsAemResponse
import com.bratano.myAIApp.features.allapps.data.model.response.AnalyzeAppData
import com.bratano.myAIApp.features.allapps.data.model.response.HomeAllAppsResponse
import com.bratano.myAIApp.features.common.BaseResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface AllAppsRepository {
    suspend fun refreshAllApps(): Boolean

    suspend fun syncAllApps(): Boolean

    suspend fun syncAppCounter()

    /**
     * This is itself a suspend function returning a Flow, so it must be called inside a coroutine
     * before collecting, and the emitted entity may be null.
     */
    suspend fun observeAllApps(): Flow<AllAppsEntity?>

    suspend fun getAllAppsEntity() : AllAppsEntity?
    suspend fun getAllAppsAemEntity(): AllsAppAemEntity?

    suspend fun saveAllApps(allApp: AllAppsEntity)
    suspend fun saveAllAppsAem(allApp: AllsAppAemEntity)

    suspend fun fetchAllAppsAemResponse(): Response<AllAppsAemResponse>
    /**
     * Takes a single apiUrl string, unlike the service's getHomeAllApps, which needs two query
     * values and a Referer header.
     */
    suspend fun fetchHomeAllApps(apiUrl: String): Response<HomeAllAppsResponse>

    suspend fun addAppCounterRequest(employeeId: String, appLog: AddAppCounterRequest): Response<BaseResponse<Any>>

    suspend fun fetchAnalyzeApp(employeeId: String): Response<BaseResponse<AnalyzeAppData>>

    suspend fun clearAllApps()
}
