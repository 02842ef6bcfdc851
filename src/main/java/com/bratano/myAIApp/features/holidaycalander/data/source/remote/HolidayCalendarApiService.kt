/*
 * Declares the Retrofit endpoints for holiday-calendar data: a general calendar list, a
 * servlet-served JSON document, and one employee's calendar. Each call returns the raw Response,
 * so callers check the status and body themselves.
 */
package com.bratano.myAIApp.features.holidaycalander.data.source.remote

import com.bratano.myAIApp.features.holidaycalander.data.model.HolidayCalendarAemResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.HolidayCalendarApiResponse
import com.bratano.myAIApp.features.holidaycalander.data.model.serverResponse.SearchRegionApiResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HolidayCalendarApiService {
    @GET("myai-lms/v1/api/holiday-calendarData")
    suspend fun getHolidayCalendarData():Response<SearchRegionApiResponse>

    @GET("content/servlet/default.holidayCalender.json")
    suspend fun getHolidayCalendarAem(): Response<HolidayCalendarAemResponse>

    /**
     * The leading slash resolves against the host root and drops any base-URL path. A null
     * holidayCalendarCode omits that query parameter.
     */
    @GET("/myai-lms/v2/api/leave/employee/{id}/getHolidayCalenderData")
    suspend fun getEmployeeHolidayCalendar(
        @Path("id") employeeId: String,
        @Query("holidayCalendarCode") holidayCalendarCode: String?
    ): Response<HolidayCalendarApiResponse>

}
