package com.bratano.myAIApp.features.roster.data.source.remote

import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterSendEmailResponse

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Paths are resolved against the Retrofit base URL. Each call returns Response, so non-2xx
 * statuses do not throw and the caller must check them. A null employeeId leaves that query
 * parameter out.
 */
interface RosterApiService {

    /**
     * Fetch AEM roster content.
     */
    @GET("content/servlet/default.crewRosterSling.json")
    suspend fun getRosterAem(): Response<RosterAemResponse>

    /**
     * Fetch the list of roster activities for the given date range and employee.
     *
     */
    @GET("myai-crew/v2/api/listView")
    suspend fun getRosterActivities(
        @Query("employeeId") employeeId: String?,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("timeZone") timeZone: String
    ): Response<RosterActivityResponse>


    /**
     * Fetch the details of the crew involved in a particular flight (based on flight ID,
     * origin, destination, departure date, and crew type).
     *
     * @param startDate - Start of the date range
     * @param endDate   - End of the date range
     * @param flightId  - Flight ID
     * @param originAirportCode - Origin airport code
     * @param destinationAirportCode - Destination airport code
     * @param departureDate - Date of departure
     * @param crewtype  - Crew category filter
     */
    @GET("myai-crew/v2/api/crewDetailView")
    suspend fun getCrewDetails(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("flightId") flightId: String,
        @Query("originAirportCode") originAirportCode: String,
        @Query("destinationAirportCode") destinationAirportCode: String,
        @Query("departureDate") departureDate: String,
        @Query("crewtype") crewtype: String
    ): Response<CrewDetailsResponse>


    /**
     * Send the roster via email.
     * Asks the backend to generate the roster for the given employee/date range
     * and send it by email.
     */
    @GET("myai-crew/v2/api/generateRosterOnEmail")
    suspend fun sendRosterByEmail(
        @Query("employeeId") employeeId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("timeZone") timeZone: String
    ): Response<RosterSendEmailResponse>

    @GET("myai-crew/v1/api/roster/download")
    suspend fun downloadRoster(
        @Query("employeeId") employeeId: String,
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String,
        @Query("timeZone") timeZone: String
    ): Response<ResponseBody>

}
