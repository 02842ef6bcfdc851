/*
 * Routes roster requests to one of three sources: the remote API service, the local DAO that
 * caches the AEM roster entity, or the secure employee store. Each method wraps its single
 * delegate call in withContext on the injected IO dispatcher, so callers may invoke them from the
 * main thread. The class itself keeps no state and does not enforce any order of calls.
 */
package com.bratano.myAIApp.features.roster.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.roster.data.model.entity.RosterAemEntity
import com.bratano.myAIApp.features.roster.data.model.response.CrewDetailsResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterActivityResponse
import com.bratano.myAIApp.features.roster.data.model.response.RosterSendEmailResponse
import com.bratano.myAIApp.features.roster.data.source.local.RosterDao
import com.bratano.myAIApp.features.roster.data.source.remote.RosterApiService
import com.bratano.myAIApp.features.roster.domain.repository.RosterRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

class RosterRepositoryImpl @Inject constructor(
    private val apiService: RosterApiService,
    private val roasterDao: RosterDao,
    @IoDispatcher private val dispatcher : CoroutineDispatcher,
    private val employeeInfoSecure: EmployeeInfoSecure,
): RosterRepository {
    /**
     * Passes the fixed value 25 straight to the DAO's freshness query and returns its result
     * unchanged.
     */
    override suspend fun isAemDataOlder() = withContext(dispatcher) {
        roasterDao.isRosterFresh(25)
    }

    /**
     * The return type is inferred from the service call, and the result is returned without any
     * checks.
     */
    override suspend fun getRosterAemDataFromApi() = withContext(dispatcher) { apiService.getRosterAem()}

    /**
     * The explicit Unit return type makes the lambda discard whatever insertRoster returns.
     */
    override suspend fun saveRosterAemDataToDb(roster: RosterAemEntity): Unit = withContext(dispatcher) {
        roasterDao.insertRoster(roster)
    }

    override suspend fun getEmployeeInfo()  = withContext(dispatcher) {
         employeeInfoSecure.getEmployee()
    }

    /**
     * The result may be null, so callers must handle an empty cache.
     */
    override suspend fun getRosterAemDataFromDB(): RosterAemEntity? = withContext(dispatcher) {
           roasterDao.getRoster()
    }

    // Get crew details
    override suspend fun getCrewDetails(
        startDate: String,
        endDate: String,
        flightId: String,
        originAirportCode: String,
        destinationAirportCode: String,
        departureDate: String,
        crewType: String
    ): Response<CrewDetailsResponse> = withContext(dispatcher) {
        // The arguments are positional, so their order must match the service signature exactly.
        apiService.getCrewDetails(
            startDate, endDate, flightId, originAirportCode, destinationAirportCode, departureDate, crewType
        )
    }

    // Email Roster
    override suspend fun sendRosterToEmail(
        employeeId: String,
        startDate: String,
        endDate: String,
        timeZone: String
    ): Response<RosterSendEmailResponse> = withContext(dispatcher) {
        // Retrofit returns non-2xx replies inside the Response, while network failures are thrown.
        apiService.sendRosterByEmail(employeeId, startDate, endDate, timeZone)
    }

    override suspend fun downloadRoster(
        employeeId: String,
        startDate: String,
        endDate: String,
        timeZone: String
    ): Response<ResponseBody> = withContext(dispatcher)
    {
        // The raw ResponseBody is handed to the caller, who must read it and close it.
        apiService.downloadRoster(employeeId, startDate, endDate, timeZone)
    }

    /**
     * A null employeeId is forwarded to the service unchanged.
     */
    override suspend fun getCrewActivityDetails(
        employeeId: String?,
        startDate: String,
        endDate: String,
        timeZone: String
    ): Response<RosterActivityResponse> = withContext(dispatcher)
    {
        apiService.getRosterActivities(employeeId, startDate, endDate, timeZone)
    }
}
