/*
 * Implements the holiday calendar repository by handing each call to the remote API service, the
 * local DAO or the secure employee store, always switching onto the injected IO dispatcher with
 * withContext first. API methods return raw Retrofit Responses, so callers check success and read
 * bodies themselves. AEM calendar data can be fetched remotely, saved to and read from the
 * database, and checked for age through the DAO. The employee holiday request first reads the
 * stored employee to supply its id. The class keeps no state beyond its injected dependencies.
 */
package com.bratano.myAIApp.features.holidaycalander.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.source.local.HolidayCalendarDao
import com.bratano.myAIApp.features.holidaycalander.data.source.remote.HolidayCalendarApiService
import com.bratano.myAIApp.features.holidaycalander.domain.repository.HolidayCalendarRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import retrofit2.Response

class HolidayCalendarRepositoryImpl @Inject constructor(
    private val apiService: HolidayCalendarApiService,
    private val holidayCalendarDao: HolidayCalendarDao,
    private val employeeInfoSecure: EmployeeInfoSecure,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : HolidayCalendarRepository {

    override suspend fun getHolidayCalendarDataFromApi(): Response<HolidayCalendarAemResponse> =
        withContext(dispatcher) {
            // The Response is passed back unchecked, so an HTTP error still returns normally here
            // and the caller must test isSuccessful and the body.
            apiService.getHolidayCalendarAem()
        }

    override suspend fun saveHolidayCalendarAemDataToDb(entity: HolidayCalendarAemEntity) {
        withContext(dispatcher) {
            holidayCalendarDao.insertHolidayCalendar(entity)
        }
    }

    override suspend fun getHolidayCalendarDataFromDB(): HolidayCalendarAemEntity? =
        withContext(dispatcher) {
            // Null means the DAO found no saved calendar row.
            holidayCalendarDao.getHolidayCalendar()
        }

    override suspend fun getSearchRegionApiData(): Response<SearchRegionApiResponse> =
        withContext(dispatcher) {
            apiService.getHolidayCalendarData()
        }

    override suspend fun isAemDataOlder(): Boolean =
        withContext(dispatcher) {
            // Passes 25 to the DAO's isUpToDate and returns its Boolean unchanged, so the answer
            // depends entirely on that DAO query.
            holidayCalendarDao.isUpToDate(25)
        }

    override suspend fun getHolidayCalendarApiData(
        state: String?,
    ): Response<HolidayCalendarApiResponse> =
        withContext(dispatcher) {
            val employee = employeeInfoSecure.getEmployee()
            // If no employee is stored, Kotlin's nullable toString gives the text "null", so the
            // request is still sent with that value as the id.
            val employeeId = employee?.employeeId.toString()
            apiService.getEmployeeHolidayCalendar(employeeId, state)
        }

    override suspend fun getEmployeeInfo(): EmployeeEntity? =
        withContext(dispatcher) {
            employeeInfoSecure.getEmployee()
        }
}
