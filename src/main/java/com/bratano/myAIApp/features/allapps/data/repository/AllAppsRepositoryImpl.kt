/*
 * Reads and writes two cached app lists, the all-apps entity and the AEM entity, by delegating to
 * a Retrofit-style API service for network calls and a DAO for local storage. Every method
 * switches to the injected IO dispatcher with withContext, so callers can invoke it from any
 * coroutine context. Network results come back as raw Response objects, leaving status checks and
 * persistence to the caller.
 */
package com.bratano.myAIApp.features.allapps.data.repository

import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.allapps.data.model.AddAppCounterRequest
import com.bratano.myAIApp.features.allapps.data.model.entity.AllAppsEntity
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.data.model.response.AllAppsAemResponse
import com.bratano.myAIApp.features.allapps.data.model.response.AnalyzeAppData
import com.bratano.myAIApp.features.allapps.data.model.response.HomeAllAppsResponse
import com.bratano.myAIApp.features.allapps.data.source.local.AllAppDao
import com.bratano.myAIApp.features.allapps.data.source.remote.AllAppsApiService
import com.bratano.myAIApp.features.allapps.domain.repository.AllAppsRepository
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.home.presentation.ui.utils.HomeConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

class AllAppsRepositoryImpl @Inject constructor (
    private val apiService: AllAppsApiService,
    private val allAppsDao: AllAppDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : AllAppsRepository {
    override suspend fun fetchHomeAllApps(categoryID: String
    ): Response<HomeAllAppsResponse> = withContext(ioDispatcher) {
        // The category path is the constant followed directly by categoryID with no separator
        // added, so a categoryID of "7" becomes the constant's text with "7" appended.
        val stringBuilder = StringBuilder()
        stringBuilder.append(HomeConstants.actionCategoryListPath).append(categoryID)
        apiService.getHomeAllApps(
            HomeConstants.personalisedContentPath,
            stringBuilder.toString(),
            HomeConstants.host
        )
    }

    override suspend fun saveAllApps(appsEntity: AllAppsEntity): Unit = withContext(ioDispatcher) {
        allAppsDao.insertAllApps(appsEntity)
    }
    override suspend fun refreshAllApps(): Boolean = withContext(ioDispatcher) {
        // No fetch happens here; the result is whatever the DAO reports about the AEM cache for
        // the argument 25.
        allAppsDao. isAllAppsAemCacheValid(25)
    }

    override suspend fun getAllAppsAemEntity(): AllsAppAemEntity? =
        withContext(ioDispatcher) {
            allAppsDao.getAllAppsAem()
        }

    override suspend fun fetchAllAppsAemResponse(): Response<AllAppsAemResponse> =
        withContext(ioDispatcher) {
            apiService.fetchAllAppsAem()
        }

    override suspend fun syncAllApps(): Boolean =
        withContext(ioDispatcher) {
            // Same check as refreshAllApps, but against the all-apps cache rather than the AEM
            // cache.
            allAppsDao.isAllAppsCacheValid(25)
        }

    override suspend fun observeAllApps(): Flow<AllAppsEntity?> =
        withContext(ioDispatcher) {
            // withContext covers only obtaining the Flow; collecting it runs in the collector's
            // own context.
            allAppsDao.observeAllApps()
        }

    override suspend fun saveAllAppsAem(appsEntity: AllsAppAemEntity): Unit = withContext(ioDispatcher) {
        allAppsDao.insertAllAppsAem(appsEntity)
    }

    override suspend fun fetchAnalyzeApp(appId: String): Response<BaseResponse<AnalyzeAppData>> = withContext(ioDispatcher) { apiService.analyzeApp(appId) }

    override suspend fun addAppCounterRequest(appId: String, request : AddAppCounterRequest) =
        withContext(ioDispatcher) { apiService.addAppCounter(appId,request) }

    override suspend fun syncAppCounter() {
        withContext(ioDispatcher) {
            // Despite the name, this makes no network call and only deletes the stored AEM entity.
            allAppsDao.deleteAllAppsAem()
        }
    }

    override suspend fun clearAllApps() {
        withContext(ioDispatcher) {
            allAppsDao.deleteAllApps()
        }
    }

    /**
     * The result is nullable, like the AEM read.
     */
    override suspend fun getAllAppsEntity(): AllAppsEntity? = withContext(ioDispatcher){
        allAppsDao.getAllApps()
    }
}
