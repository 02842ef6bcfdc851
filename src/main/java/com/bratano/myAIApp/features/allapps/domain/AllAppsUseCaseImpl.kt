/*
 * Builds the all-apps screen data and records app usage. getAllAppsUiData picks the app list
 * source from connectivity and the syncAllApps flag. It then merges the most-used app IDs from
 * fetchAnalyzeApp through the mapper, replaces the stored copy, loads the content entity through
 * getAllAppsAemEntity and maps both into AllAppsUiData. A response without a body becomes an
 * ApiException carrying the raw HTTP message, or a generic text when that message is empty.
 * Repository work runs on the injected IO dispatcher.
 */
package com.bratano.myAIApp.features.allapps.domain

import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.allapps.data.mapper.AllAppsMapper
import com.bratano.myAIApp.features.allapps.data.model.AddAppCounterRequest
import com.bratano.myAIApp.features.allapps.data.model.entity.AllsAppAemEntity
import com.bratano.myAIApp.features.allapps.domain.model.AllAppsUiData
import com.bratano.myAIApp.features.allapps.domain.repository.AllAppsRepository
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.home.domain.usecasehelper.toRoleSlug
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AllAppsUseCaseImpl @Inject constructor(
    private val repository: AllAppsRepository,
    private val mapper: AllAppsMapper,
    private val employeeInfo: EmployeeInfoSecure,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor
) : AllAppsUseCase {


    /**
     * Throws InternetException before any request when offline; otherwise posts a counter request
     * keyed by employee code and app ID and returns the response body.
     */
    override suspend fun trackAppUsage(appId: String): BaseResponse<Any> {
        if (!connectivityMonitor.isConnected()) throw InternetException()
        val empCode = employeeInfo.getEmployee().employeeId.toString()
        val request = AddAppCounterRequest(empCode, appId)
        val response = repository.addAppCounterRequest(empCode, request)
        return response.body()
            ?: throw ApiException(response.raw().message.ifEmpty { "Something went wrong. Please try again" })
    }

    override suspend fun getAllAppsUiData(): AllAppsUiData = withContext(dispatcher) {
        // The flag is read once; a true value, or being offline, selects the stored list instead
        // of the role-based fetch.
        val isRefresh = repository.syncAllApps()
        // Offline or flagged: use stored apps (re-merging analytics when online); otherwise fetch from the API
        val entity = if (!connectivityMonitor.isConnected() || isRefresh) {
            // An online refresh keeps the stored personal nav list but attaches fresh most-used
            // IDs; when nothing is stored, a null list reaches the mapper.
            if (connectivityMonitor.isConnected()) {
                withContext(dispatcher) {
                    val allAppsEntity = repository.getAllAppsEntity()
                    val analyze = getAnalyzeForAllAppsAndSave()
                    val entity = mapper.createAllAppsEntity(allAppsEntity?.personalNavList, analyze)
                    // Clearing before saving leaves only the newly merged entity stored.
                    repository.clearAllApps()
                    repository.saveAllApps(entity)
                    entity
                }
            } else {
                // Offline, the stored entity is used unchanged and may be null.
                repository.getAllAppsEntity()
            }
        } else {
            withContext(dispatcher) {
                // A missing role is slugged from an empty string.
                val role = toRoleSlug(employeeInfo.getEmployee().role ?: "")
                val response = repository.fetchHomeAllApps(role)
                // The analytics call runs even when the apps response has no body, which then
                // throws.
                val analyze = getAnalyzeForAllAppsAndSave()
                response.body()?.let {
                    val entity = mapper.createAllAppsEntity(it.personalNavList, analyze)
                    repository.clearAllApps()
                    repository.saveAllApps(entity)
                    entity
                }
                    ?: throw ApiException(
                        response.raw().message.ifEmpty { "Something went wrong. Please try again" }
                    )
            }
        }

        // Content loads after the app list, whichever branch produced it.
        val allAppsAemEntity = getAllAppsAemEntity()

        mapper.createUiData(entity, allAppsAemEntity)
    }

    override suspend fun getAllAppsAemEntity(): AllsAppAemEntity? = withContext(dispatcher) {
        // Here a true flag means the stored content is used, even when online.
        val isAllAppsAemExpired = repository.refreshAllApps()
        // Fetch from the API only when online and not flagged; otherwise use stored data
        if (connectivityMonitor.isConnected() && !isAllAppsAemExpired) {
            withContext(dispatcher) {
                val response = repository.fetchAllAppsAemResponse()
                response.body()?.let {
                    val entity = mapper.createAemEntity(it)
                    // The app counter is synced only after a successful content fetch, before the
                    // new content is saved.
                    repository.syncAppCounter()
                    repository.saveAllAppsAem(entity)
                    entity
                }
                    ?: throw ApiException(
                        response.raw().message.ifEmpty { "Something went wrong. Please try again" }
                    )
            }
        } else {
            // Stored content is returned as is and may be null.
            repository.getAllAppsAemEntity()
        }
    }

    private suspend fun getAnalyzeForAllAppsAndSave(): List<String> = withContext(dispatcher) {
        val bId = employeeInfo.getEmployee().employeeId ?: ""
        val response = repository.fetchAnalyzeApp(bId)
        // A missing body or data gives an empty list rather than an error, so the app list still
        // builds without most-used IDs.
        response.body()?.data?.mostUsedApps ?: emptyList()
    }

    /**
     * Delegates without a connectivity check.
     */
    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType)
    }
}
