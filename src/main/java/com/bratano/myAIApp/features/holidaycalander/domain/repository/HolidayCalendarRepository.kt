package com.bratano.myAIApp.features.holidaycalander.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemEntity
import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse
import retrofit2.Response

/**
 * Data access for the holiday calendar feature. Every call suspends, so it must run inside a
 * coroutine.
 */
interface HolidayCalendarRepository {
    suspend fun syncHolidayCalendar()

    /**
     * Returns the raw Retrofit Response. Callers check success and body themselves before caching.
     */
    suspend fun fetchAemHolidayCalendar(): Response<HolidayCalendarAemResponse>
    suspend fun cacheHolidayCalendar(entity: HolidayCalendarAemEntity)
    suspend fun fetchHolidayCalendar(id: String?): Response<HolidayCalendarApiResponse>

    suspend fun getEmployee(): EmployeeEntity?

    suspend fun getSelectedRegion(): String?

    suspend fun searchRegions(): Response<SearchRegionApiResponse>
}
