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

/**
 * Every call here runs on the injected IO dispatcher, so callers may invoke these from the main
 * thread.
 */
class AllAppsRepositoryImpl @Inject constructor (
    private val apiService: AllAppsApiService,
    private val allAppsDao: AllAppDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : AllAppsRepository {
    override suspend fun getAllAppsDataFromApi(categoryID: String
    ): Response<HomeAllAppsResponse> = withContext(ioDispatcher) {
        val stringBuilder = StringBuilder()
        // No separator is added, so the path is the constant followed immediately by the category
        // ID.
        stringBuilder.append(HomeConstants.actionCategoryListPath).append(categoryID)
        apiService.getHomeAllApps(
            HomeConstants.personalisedContentPath,
            stringBuilder.toString(),
            HomeConstants.REFERER_HEADER
        )
    }

    override suspend fun saveAllAppsDataToDB(appsEntity: AllAppsEntity): Unit = withContext(ioDispatcher) {
        allAppsDao.insertAllApps(appsEntity)
    }
    override suspend fun isAllAppsAemDataOlder(): Boolean = withContext(ioDispatcher) {
        // Returns the DAO's answer for 25 unchanged; the plain all-apps check uses the same
        // threshold.
        allAppsDao. isAllAppsAemCacheValid(25)
    }

    override suspend fun getAllAppAemDataFromDb(): AllsAppAemEntity =
        withContext(ioDispatcher) {
            allAppsDao.getAllAppsAem()
        }

    override suspend fun getAllAppsDataFromAem(): Response<AllAppsAemResponse> =
        withContext(ioDispatcher) {
            apiService.fetchAllAppsAem()
        }

    override suspend fun isAllAppsDataOlder(): Boolean =
        withContext(ioDispatcher) {
            allAppsDao.isAllAppsCacheValid(25)
        }

    /**
     * Only obtaining the Flow moves to the IO dispatcher; its emissions are collected in the
     * collector's context unless the flow itself switches.
     */
    override suspend fun getAllAppsFlowAemDataFromDb(): Flow<AllAppsEntity> =
        withContext(ioDispatcher) {
            allAppsDao.observeAllApps()
        }

    override suspend fun saveAllAppsAemDataToDB(appsEntity: AllsAppAemEntity): Unit = withContext(ioDispatcher) {
        allAppsDao.insertAllAppsAem(appsEntity)
    }

    override suspend fun getAnalyzeApps(appId: String): Response<BaseResponse<AnalyzeAppData>> = withContext(ioDispatcher) { apiService.analyzeApp(appId) }

    override suspend fun addAppCounter(appId: String, request : AddAppCounterRequest) =
        withContext(ioDispatcher) { apiService.addAppCounter(appId,request) }

    override suspend fun deleteAllAppsAemData() {
        withContext(ioDispatcher) {
            allAppsDao.deleteAllAppsAem()
        }
    }

    override suspend fun deleteAllAppFromDb() {
        withContext(ioDispatcher) {
            allAppsDao.deleteAllApps()
        }
    }

    /**
     * The result is nullable, unlike the AEM read, whose return type is non-null.
     */
    override suspend fun getAllAppDataFromDb(): AllAppsEntity? = withContext(ioDispatcher){
        allAppsDao.getAllApps()
    }
}
