/*
 * Implements the passenger repository by passing each call to one of three injected collaborators:
 * the trips API service, the trips DAO, or secure employee storage. Every call runs inside
 * withContext on the injected dispatcher, so callers can use it from any coroutine context. Apart
 * from its collaborators, the class keeps no state, and no method calls another. Results come back
 * unchanged, except that null staff values become empty strings and the DAO's freshness count
 * becomes a Boolean.
 */
package com.bratano.myAIApp.features.trips.data.repository.passengers

import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersEntity
import com.bratano.myAIApp.features.trips.data.model.passengers.PassengersSaveRequestData
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

class PassengersRepositoryImpl @Inject constructor(
    private val employeeInfoSecure: EmployeeInfoSecure,
    private val tripsApiService: TripsApiService,
    private val tripsDao: TripsDao,
    private val dispatcher: CoroutineDispatcher
): PassengersRepository {
    override suspend fun updatePassengers(
        request: PassengersSaveRequestData
    ): Response<Any> =
        withContext(dispatcher) {
          // The Retrofit Response comes back as is, so callers must check the status themselves.
          tripsApiService.postAdditionalDetails(request)
        }

    override suspend fun getPassengersAemDataFromDb() =
        withContext(dispatcher) {
            tripsDao.getPassengers()
        }

    override suspend fun getPassengersDataFromApi(
        request: PassengerRequestData
    ) = withContext(dispatcher) {
        // Null staffId and isUpcoming become empty strings through orEmpty. The other request
        // fields go to the service as they are, and departureDateTimeRaw is sent as departureDate.
        tripsApiService.fetchPassengerDetails(
            flightId = request.flightId,
            departureDate = request.departureDateTimeRaw,
            boardPoint = request.boardPoint,
            staffId = request.staffId.orEmpty(),
            headerRef = request.headerRef,
            isUpcoming = request.isUpcoming.orEmpty(),
            staffTravel = request.staffTravel,
            isDomestic = request.isDomestic
        )
    }

    override suspend fun savePassengersAemData(entity: PassengersEntity) {
        withContext(dispatcher) {
            tripsDao.insertPassengers(entity)
        }
    }

    override suspend fun getStaffId(): String = withContext(dispatcher) {
        // A missing employee record and a null employeeId both give an empty string.
        val staffId = employeeInfoSecure.getEmployee()?.employeeId.orEmpty()
        staffId
    }

    override suspend fun getPassengersAemDataFromApi() =
        withContext(dispatcher) {
            tripsApiService.getPassengersAem()
        }
    override suspend fun isPassengersAemDataOlder() =
        withContext(dispatcher){
            // The first argument is 60 × 60 × 1000 = 3,600,000. The result is true only when the
            // DAO returns exactly 1, so 0 or any other value gives false.
            tripsDao.isPassengersAemFresh(60 * 60 * 1000, 25) == 1
        }
}
