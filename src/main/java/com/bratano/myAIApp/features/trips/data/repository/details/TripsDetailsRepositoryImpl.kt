/*
 * Implements TripsDetailsRepository by forwarding each call to TripsApiService or TripsDao inside
 * withContext on the injected dispatcher, so network and database work leave the caller's context.
 * No state is held beyond those two sources. Results pass through unchanged, except for the cache
 * check, which turns the DAO's integer into a Boolean.
 */
package com.bratano.myAIApp.features.trips.data.repository.details

import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerSaveIntentRequest
import com.bratano.myAIApp.features.trips.data.model.tripsdetails.TripDetailsEntity
import com.bratano.myAIApp.features.trips.data.source.local.TripsDao
import com.bratano.myAIApp.features.trips.data.source.remote.TripsApiService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class TripsDetailsRepositoryImpl @Inject constructor(
   private val  tripsApiService: TripsApiService,
    private val tripsDao: TripsDao,
    private val dispatcher:CoroutineDispatcher
): TripsDetailsRepository {
    override suspend fun saveIntent(body: List<PassengerSaveIntentRequest>) = withContext(dispatcher) {
            tripsApiService.saveIntent(body)

    }

    override suspend fun fetchFlightDetails(
        legRef:String,
        isUpcoming:String
    ) = withContext(dispatcher){
        tripsApiService.fetchFlightDetail(
            legRef = legRef,
            isUpcoming = isUpcoming
        )

    }

    override suspend fun getTripDetailsAemData() = withContext(dispatcher) {
        tripsDao.getTripDetails()
    }

    /**
     * Passes 60 * 60 * 1000 = 3,600,000 and 25 to the DAO query. It returns true only when the
     * query yields exactly 1, so 0, 2 or any other value gives false.
     */
    override suspend fun isTripDetailsAemDataOlder() = withContext(dispatcher) {
        tripsDao.isTripDetailsAemFresh(60 * 60 * 1000, 25) == 1
    }

    override suspend fun fetchLegInfo(
        headerRef: String,
        isUpcoming: String
    ) = withContext(dispatcher){
        tripsApiService.fetchLegsInfo(
            headerRef = headerRef,
            isUpcoming = isUpcoming
        )

    }

    override suspend fun insertTripDetailsAemData(tripDetailsEntity: TripDetailsEntity) = withContext(dispatcher) {
        tripsDao.insertTripDetails(tripDetailsEntity)
    }

    override suspend fun fetchTripDetailsAemData() = withContext(dispatcher) {
        tripsApiService.getTripDetailsAem()
    }
}
