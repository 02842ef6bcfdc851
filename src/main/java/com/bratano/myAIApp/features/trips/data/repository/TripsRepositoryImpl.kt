/*
 * Serves trips data by handing each call to a remote API service or a local DAO, always inside
 * withContext on the injected dispatcher, so callers can call it from any coroutine context.
 * Upcoming and past trip pages use the staff id read from the stored employee record on every
 * call. Partner info and AEM content come straight from the API, and AEM content can also be
 * written to and read from the database.
 */
package com.bratano.myAIApp.features.trips.data.repository

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.myidtravell.MyIDTravelResponse
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class TripsRepositoryImpl @Inject constructor(
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val tripsApiService: TripsApiService,
    private val tripsDao: TripsDao,
    private val dispatcher: CoroutineDispatcher
) : TripsRepository {

    override suspend fun getUpcomingTripsDataFromApi(page: Int, pageSize: Int): Response<BaseResponse<TripsData>> {
        return withContext(dispatcher) {
            // toString runs on a nullable value here, so a missing employee record sends the
            // literal text "null" as staffId.
            val employeeId = employeeInfoSecure.getEmployee()?.employeeId.toString()
            tripsApiService.getUpcomingTrips(staffId = employeeId, pageNumber = page, pageSize = pageSize)
        }
    }

    /**
     * The return type is inferred from getPastTrips, just as it is for the other expression-bodied
     * overrides below.
     */
    override suspend fun getPastTripsDataFromApi(page: Int, pageSize: Int) = withContext(dispatcher) {
        val employeeId = employeeInfoSecure.getEmployee()?.employeeId.toString()
        tripsApiService.getPastTrips(staffId = employeeId, pageNumber = page, pageSize = pageSize)
    }

    override suspend fun isProbationCompleted(): Boolean = withContext(dispatcher) {
        // A missing employee record yields false.
        employeeInfoSecure.getEmployee()?.probationCompleted ?: false
    }

    override suspend fun getMyIDPartnerAemAPI(partnerId: String): Response<MyIDTravelResponse> = withContext(dispatcher) {
        tripsApiService.getPartnerInfo(partnerId)
    }
    override suspend fun getAemDataFromDB() = withContext(dispatcher) {
        tripsDao.getTripsAemData()
    }
    override suspend fun saveAemDataIntoDB(data: TripsAemDataEntity): Unit = withContext(dispatcher) {
        tripsDao.insertTripsAemData(data)
    }
    override suspend fun isAemDataOlder() = withContext(dispatcher) {
        // Passes 3,600,000 (60 * 60 * 1000) and 25 to the DAO query; only a result of exactly 1
        // gives true, and any other value gives false.
        tripsDao.isTripsAemFresh(60 * 60 * 1000, 25) == 1
    }
    override suspend fun getAemDataFromAPI() = withContext(dispatcher) {
        tripsApiService.getTripsAem()
    }
}
