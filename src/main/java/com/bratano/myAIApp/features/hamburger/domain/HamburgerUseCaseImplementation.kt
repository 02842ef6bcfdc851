package com.bratano.myAIApp.features.hamburger.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.common.Status
import com.bratano.myAIApp.features.hamburger.data.mapper.HamburgerMapper
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerAemEntity
import com.bratano.myAIApp.features.hamburger.data.model.HamburgerMenu
import com.bratano.myAIApp.features.hamburger.data.model.ValidateTokenRequest
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerEmployeeUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerFooterUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerMenuUiData
import com.bratano.myAIApp.features.hamburger.domain.model.HamburgerUiData
import com.bratano.myAIApp.features.hamburger.domain.repository.HamburgerRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.EmployeeInfoItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Concrete implementation of [HamburgerUseCase] responsible for business logic,
 * UI model mapping, analytics tracking, and coordinating interactions between the UI layer and the repository.
 *
 * @param repository Contract for data operations (AEM/database).
 * @param mapper Transforms raw data entities to UI data models.
 * @param connectivityMonitor Monitors connectivity state.
 * @param employeeInfoSecure Secure access to stored employee data.
 * @param dispatcher Coroutine dispatcher for IO thread operations.
 */
class HamburgerUseCaseImplementation @Inject constructor(
    private val repository: HamburgerRepository,
    private val mapper: HamburgerMapper,
    private val connectivityMonitor: ConnectivityMonitor,
    private val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
) : HamburgerUseCase {

    // Connectivity state read from the monitor each time it is accessed.
    private val connected: Boolean
        get() = connectivityMonitor.isConnected()

    /**
     * Fetches AEM data when needed, processes and caches it to DB, returns latest [HamburgerAemEntity] from DB.
     *
     * @return [HamburgerAemEntity] of latest processed AEM info.
     * @throws ApiException if the AEM response has no body.
     */
    private suspend fun getAemData(): HamburgerAemEntity? {
        // The network fetch runs only when clearAemCache() returns false and the device is online
        // at the time of the call. In every other case the drawer is built from whatever
        // the DB already holds.
        if (!repository.clearAemCache() && connected) {
            val hamburgerMenuResponse = repository.fetchAemResponse()
            // A response without a body throws before anything is saved, so the previously cached
            // content is left untouched.
            val hamburgerMenuBody = hamburgerMenuResponse.body() ?: throw ApiException(
                "Failed to fetch AEM data: ${hamburgerMenuResponse.raw().message}",
            )
            // Menu items whose value is "feedback" are removed before caching, so they never reach
            // the DB or the UI.
            val filteredMenuItems =
                hamburgerMenuBody.hamburgerMenu?.menuItems?.filter { it.value != "feedback" }
            // If the response has no hamburgerMenu or no menuItems, this is null and the mapper
            // receives null instead of a partial menu.
            val filteredResponse = hamburgerMenuBody.hamburgerMenu?.let { menu ->
                filteredMenuItems?.let { HamburgerMenu.withMenuItems(menu, it) }
            }
            val aemEntity = mapper.mapToAemEntity(filteredResponse)
            // The entity is saved before the read below, so the returned value reflects what was
            // just stored.
            repository.saveAemContent(aemEntity)
        }
        return getHamburgerAemDataFromDb()
    }

    /**
     * Fetches and maps employee data, enriching with icons/headers.
     *
     * @param currentEntity [HamburgerAemEntity] to provide label and icon info.
     * @return [HamburgerEmployeeUiData] for drawer header, or null if employee not found.
     * @throws ApiException for API errors, Exception for any unexpected error.
     */
    private suspend fun getEmployeeData(currentEntity: HamburgerAemEntity?): HamburgerEmployeeUiData? {
        return try {
            val employeeInfoItem = getDynamicEmployeeDataFromRepository()
            // A missing employee gives null empInfo rather than an error. Missing icons are passed
            // on as an empty string.
            employeeInfoItem?.copy(
                empIDLabel = Label(value = currentEntity?.labelEmpId),
                iconRight = MyAIUtils.prependBaseUrl(currentEntity?.iconRightArrow ?: ""),
                iconLeft = MyAIUtils.prependBaseUrl(currentEntity?.iconLeftArrow ?: ""),
            )?.let { HamburgerEmployeeUiData(employeeData = it) }
        } catch (e: ApiException) {
            // The message is carried into a new exception, but the original exception is not
            // attached as its cause.
            throw ApiException("Failed to fetch data: ${e.localizedMessage}")
        } catch (e: Exception) {
            throw Exception("Unexpected error occurred: ${e.localizedMessage}")
        }
    }

    /**
     * Maps menu and quick access data to [HamburgerFooterUiData].
     *
     * @param currentEntity [HamburgerAemEntity] from AEM source.
     * @return mapped [HamburgerFooterUiData].
     * @throws ApiException, Exception
     */
    private fun getFooterData(currentEntity: HamburgerAemEntity?): HamburgerFooterUiData {
        return try {
            mapper.mapToFooterUiData(currentEntity)
        } catch (e: ApiException) {
            throw ApiException("Failed to fetch data: ${e.localizedMessage}")
        } catch (e: Exception) {
            throw Exception("Unexpected error occurred: ${e.localizedMessage}")
        }
    }

    /**
     * Maps main menu items from [HamburgerAemEntity] to [HamburgerMenuUiData].
     *
     * @param currentEntity [HamburgerAemEntity] to read menu items.
     * @return mapped [HamburgerMenuUiData].
     * @throws ApiException, Exception
     */
    private fun getMenuData(currentEntity: HamburgerAemEntity?): HamburgerMenuUiData {
        return try {
            mapper.mapToMenuUiData(currentEntity?.menuItems, currentEntity?.isWorkVivoEnable)
        } catch (e: ApiException) {
            throw ApiException("Failed to fetch data: ${e.localizedMessage}")
        } catch (e: Exception) {
            throw Exception("Unexpected error occurred: ${e.localizedMessage}")
        }
    }

    /**
     * Provides drawer data from AEM and employee sources.
     *
     * @return [HamburgerUiData] aggregating all drawer components.
     */

    override suspend fun getHamburgerUiData(): HamburgerUiData {
        // The AEM fetch, DB access, decryption and mapping all run on the injected IO dispatcher.
        return withContext(dispatcher) {
            val aemEntity = getAemData()
            // Employee, footer and menu data are built in this order. The first one that throws
            // aborts the whole result.
            HamburgerUiData(
                hamburgerEmployeeData = getEmployeeData(aemEntity),
                hamburgerFooterUiData = getFooterData(aemEntity),
                hamburgerMenuUiData = getMenuData(aemEntity),
            )
        }
    }

    /**
     * Emits drawer data each time the cached AEM content changes.
     */
    override fun refresh(): Flow<HamburgerUiData> {
        // This path never fetches from the network. It only rebuilds the drawer for each entity
        // the cache flow emits, on the injected IO dispatcher (the employee is read from the DB).
        return flow {
            repository.getAemContentFlow().collect { aemEntity ->
                emit(
                    HamburgerUiData(
                        hamburgerEmployeeData = getEmployeeData(aemEntity),
                        hamburgerFooterUiData = getFooterData(aemEntity),
                        hamburgerMenuUiData = getMenuData(aemEntity),
                    ),
                )
            }
        }.flowOn(dispatcher)
    }

    /**
     * Gets dynamic employee data from secure storage, transforms to UI model.
     * @return [EmployeeInfoItem] if found, or null.
     */
    private suspend fun getDynamicEmployeeDataFromRepository(): EmployeeInfoItem? {
        val decryptedResponse = employeeInfoSecure.getEmployee()
        return repository.toEmployeeInfo(decryptedResponse)
    }

    /**
     * Retrieves AEM data from DB cache.
     * @return [HamburgerAemEntity] from database.
     */
    private suspend fun getHamburgerAemDataFromDb(): HamburgerAemEntity? {
        return repository.getAemContent()
    }

    /**
     * Tracks an analytics event for CTA.
     * @param screenType [AIScreenType] context of screen.
     * @param cta [MyAIEventCTA] event triggered.
     */
    override fun trackCta(
        screenType: AIScreenType,
        cta: MyAIEventCTA,
    ) {
        trackClick(screenType, cta)
    }

    /**
     * Tracks screen view event on navigation.
     * @param type [AIScreenType] screen type for analytics.
     */
    override fun trackScreen(type: AIScreenType) {
        trackPageLoading(type)
    }

    /**
     * Logs out user (API).
     *
     * @return result [Status] object of success/failure.
     * @throws InternetException if not connected, ApiException on failure.
     */

    override suspend fun logout(): Status {
        // This checks live connectivity.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val response = repository.logout()
        if (!response.isSuccessful) {
            throw ApiException("Something went wrong")
        }
        // A successful response with an empty body is treated as a failure as well.
        return response.body() ?: throw ApiException("Something went wrong")
    }

    /**
     * Sends the given token to the server for validation.
     * @param token token to validate.
     * @throws InternetException if offline.
     */
    override suspend fun invalidateToken(token: String) {
        // This checks live connectivity, so offline callers get InternetException before any
        // request is built.
        if (!connectivityMonitor.isConnected()) {
            throw InternetException()
        }
        val tokenRequest = ValidateTokenRequest(deviceToken = token)
        repository.validateToken(tokenRequest)
    }
}
