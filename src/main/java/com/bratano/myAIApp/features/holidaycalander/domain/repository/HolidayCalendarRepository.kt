/*
 * Declares the suspend data contract for the holiday calendar feature: remote calls, local storage
 * of the AEM entity, a staleness check and an employee lookup. The remote calls return raw
 * Retrofit Response objects, so callers must check success and the body themselves.
 */
package com.bratano.myAIApp.features.holidaycalander.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse
import retrofit2.Response

interface HolidayCalendarRepository {
    suspend fun getHolidayCalendarDataFromApi(): Response<HolidayCalendarAemResponse>
    suspend fun saveHolidayCalendarAemDataToDb(entity: HolidayCalendarAemEntity)
    /**
     * The result is nullable, so callers must handle the case where no stored entity is returned.
     */
    suspend fun getHolidayCalendarDataFromDB(): HolidayCalendarAemEntity?
    suspend fun getSearchRegionApiData(): Response<SearchRegionApiResponse>
    suspend fun isAemDataOlder(): Boolean
    /**
     * state is nullable and passed straight through; the implementation decides how a null state
     * is treated.
     */
    suspend fun getHolidayCalendarApiData(state: String?): Response<HolidayCalendarApiResponse>
    suspend fun getEmployeeInfo(): EmployeeEntity?
}
