package com.bratano.myAIApp.features.roster.domain.repository

import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterAemResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterSendEmailResponse

import okhttp3.ResponseBody

import retrofit2.Response

/**
 * Network calls return Retrofit Response, so HTTP errors come back as values and callers must
 * check isSuccessful. The sync methods report their outcome through Result instead.
 */
interface RosterRepository {
    suspend fun getCrewDetails(
        crewId: String,
        rosterDate: String,
        sectorCode: String,
        flightNo: String,
        source: String,
        destination: String,
        bearerToken: String
    ): Response<CrewDetailsResponse>

    suspend fun sendRosterEmail(
        crewId: String,
        rosterId: String,
        emailId: String,
        bearerToken: String
    ): Response<RosterSendEmailResponse>

    /**
     * Returns the raw body, which the caller must close after reading. This call takes an apiKey
     * where the others take a bearer token.
     */
    suspend fun downloadRoster(
        employeeId: String,
        rosterId: String,
        yearMonth: String,
        apiKey: String
    ): Response<ResponseBody>

    suspend fun getRosterActivity(
        rosterCode: String?,
        crewID: String,
        rosterYearMonth: String,
        authToken: String
    ): Response<RosterActivityResponse>
    suspend fun fetchRosterAem(): Response<RosterAemResponse>
    suspend fun saveRosterAem(entity: RosterAemEntity)
    suspend fun syncRoster(): kotlin.Result<Unit>
    suspend fun refreshRoster(): Result<RosterSyncResult>
    suspend fun deleteRosterAem(): Result<Unit>
}
