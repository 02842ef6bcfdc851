/*
 * Assembles holiday calendar and region-selection screen data from several sources: region content
 * (read from a local database or fetched and then stored), holiday data for an optional link, a
 * region search response and the stored employee record. Each network step first checks
 * connectivity and throws InternetException when offline. Missing bodies and failed responses
 * become ApiException. Results are passed to the mapper, which runs on the injected IO dispatcher.
 * Analytics calls are forwarded to trackClick and trackPageLoading with a null final argument.
 */
package com.bratano.myAIApp.features.holidaycalander.domain

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.holidaycalander.data.mapper.HolidayCalendarMapper
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse
import com.bratano.myAIApp.features.holidaycalander.domain.model.HolidayCalendarUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.SelectRegionUIData
import com.bratano.myAIApp.features.holidaycalander.domain.repository.HolidayCalendarRepository
import com.bratano.myAIApp.utils.ConnectivityMonitor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject

class HolidayCalendarUseCaseImpl @Inject constructor(
    private val repository: HolidayCalendarRepository,
    private val mapper: HolidayCalendarMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val connectivityMonitor: ConnectivityMonitor
) : HolidayCalendarUseCase {

    /**
     * The fetches run one after another in this order, and any exception stops the call before
     * mapping. Only the final mapping moves to ioDispatcher. The employee record may be null and
     * is handed to the mapper unchanged.
     */
    override suspend fun getHolidayCalendarData(link: String?): HolidayCalendarUiData {
        if (!connectivityMonitor.isConnected()){
            throw InternetException()
        }
        val aem = getAemDataFromApiOrDb()
        val api = getApiData(link)
        val searchRegionsResponse = getSearchApiData()
        val employeeEntity = repository.getEmployeeInfo()

        return withContext(ioDispatcher) {
            mapper.mapToHolidayCalendarUi(aem, api, searchRegionsResponse, employeeEntity)
        }
    }

    /**
     * When isAemDataOlder() returns true, only the database is consulted, and an empty result
     * throws instead of falling back to the network. Otherwise the API body is mapped, saved, then
     * returned.
     */
    private suspend fun getAemDataFromApiOrDb(): HolidayCalendarAemEntity {
        // AEM data already stored locally is read from the database instead of the API
        if (repository.isAemDataOlder()) {
            return repository.getHolidayCalendarDataFromDB() ?: throw ApiException("Data not available")
        } else {
            if (!connectivityMonitor.isConnected()) {
                throw InternetException()
            }
            val aemResponse = repository.getHolidayCalendarDataFromApi()
            val aemBody = aemResponse.body()
            if (aemBody != null)
                // apply returns the mapped entity itself, so the caller receives exactly the
                // object that was saved. A failure while saving propagates and nothing is
                // returned.
                return mapper.mapToAemEntity(aemBody).apply {
                    repository.saveHolidayCalendarAemDataToDb(this)
                }
            else throw ApiException("Failed to fetch AEM data: ${aemResponse.raw().message}")
        }
    }

    /**
     * A successful status with a null body throws "Data not available". A 404 and any other
     * failure status each throw a fixed message, so the server's error text is not surfaced here.
     */
    private suspend fun getApiData(link: String?): HolidayCalendarApiResponse {
        if (!connectivityMonitor.isConnected()){
            throw InternetException()
        }
        val apiResponse = repository.getHolidayCalendarApiData(link)
        if (apiResponse.raw().isSuccessful) {
            return apiResponse.body() ?: throw ApiException("Data not available")
        } else {
            if (apiResponse.raw().code == 404){
                throw ApiException("There is an API error")
            }else throw ApiException("Something went wrong")
        }
    }

    private suspend fun getSearchApiData(): SearchRegionApiResponse {
        if (!connectivityMonitor.isConnected()){
            throw InternetException()
        }
        val searchRegionsResponse = repository.getSearchRegionApiData()
        if (searchRegionsResponse.raw().isSuccessful) {
            return searchRegionsResponse.body() ?: throw ApiException("Failed to fetch data: ${searchRegionsResponse.raw().message}")
        }else{
            if (searchRegionsResponse.raw().code == 404){
                // Only a 404 reads the error body. A null body, text that is not JSON, or a body
                // without status.message ends up in the catch, whose message includes the parser's
                // exception text.
                val errorString = searchRegionsResponse.errorBody()?.string()
                val apiError = try {
                    JSONObject(errorString ?: "").getJSONObject("status").getString("message")
                } catch (e: Exception) {
                    "Something went wrong: ${e.message}"
                }
                throw ApiException(apiError)
            }
            else throw ApiException("Something went wrong")
        }
    }

    override fun trackCta(screenType: AIScreenType, cta: MyAIEventCTA) {
        trackClick(screenType, cta, null)
    }

    override fun trackScreen(screenType: AIScreenType) {
        trackPageLoading(screenType,null)
    }

    override suspend fun getEmployeeData(): EmployeeEntity? {
        return repository.getEmployeeInfo()
    }

    /**
     * When online, this follows the same database-or-API rule as the calendar screen. When
     * offline, it reads the database directly, but the search step after it checks connectivity on
     * its own.
     */
    override suspend fun getSelectRegionData(): SelectRegionUIData {
        val regions = if (connectivityMonitor.isConnected()) {
            getAemDataFromApiOrDb()
        } else {
            repository.getHolidayCalendarDataFromDB() ?: throw ApiException("Data not available")
        }
        val searchRegionsResponse = getSearchApiData()
        return withContext(ioDispatcher) {
            mapper.mapToSelectRegionUi(regions, searchRegionsResponse)
        }
    }
}
