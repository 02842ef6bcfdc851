/*
 * Declares the suspend operations the roster feature uses for its data, with no implementation
 * shown here. Roster label data can be fetched from the API, stored in and read back from the
 * database, and checked for age. Employee info and stored labels come back nullable. The crew,
 * email, download and activity calls return Retrofit Responses, so callers inspect the status and
 * body themselves.
 */
package com.bratano.myAIApp.features.roster.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterSendEmailResponse

import okhttp3.ResponseBody

import retrofit2.Response

interface RosterRepository {
    /**
     * True while the stored roster labels are fresh.
     */
    suspend fun isAemDataOlder(): Boolean
    /**
     * A Retrofit Response body can be null on error, so check isSuccessful before saving it with
     * saveRosterAemDataToDb.
     */
    suspend fun getRosterAemDataFromApi(): Response<RosterAemResponse>
    suspend fun saveRosterAemDataToDb(roster: RosterAemEntity)
    /**
     * Null when no employee record is stored, so callers must handle that case.
     */
    suspend fun getEmployeeInfo(): EmployeeEntity?
    suspend fun getRosterAemDataFromDB(): RosterAemEntity?

    suspend fun getCrewDetails(
        startDate: String,
        endDate: String,
        flightId: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: String,
        crewType: String
    ): Response<CrewDetailsResponse>

    suspend fun sendRosterToEmail(
        employeeId: String,
        startDate: String,
        endDate: String,
        timeZone: String
    ): Response<RosterSendEmailResponse>

    /**
     * Returns the raw ResponseBody undecoded; whoever reads it must also close it.
     */
    suspend fun downloadRoster(
        employeeId: String,
        startDate: String,
        endDate: String,
        timeZone: String
    ): Response<ResponseBody>

    /**
     * Unlike sendRosterToEmail and downloadRoster, this call accepts a null employeeId.
     */
    suspend fun getCrewActivityDetails(
        employeeId: String?,
        startDate: String,
        endDate: String,
        timeZone: String
    ): Response<RosterActivityResponse>
}
