package com.bratano.myAIApp.features.trips.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.myidtravell.MyIDTravelResponse
import retrofit2.Response

// Access to trips-related data
interface TripsRepository {

    /**
     * All members suspend, so callers need a coroutine. This returns nothing, so any failure
     * reaching the caller arrives as an exception.
     */
    suspend fun fetchAndStoreAemData()

    /**
     * Nullable: callers must handle no stored entity being available.
     */
    suspend fun getTripsAemData(): TripsAemDataEntity?

    suspend fun syncTrips(page: Int, pageSize: Int)

    suspend fun saveTripsAemData(entity: TripsAemDataEntity)

    suspend fun clearTripsData()

    /**
     * Fetches the MyIDTravel trips for the given phone number.
     */
    suspend fun getMyIdTravel(phoneNumber: String): Response<MyIDTravelResponse>

    /**
     * Fetches a page of trips data.
     *
     * @param page Page number
     * @param pageSize Number of records per page
     * @return Response containing TripsData with paginated items
     */
    suspend fun getTripsPage(page: Int, pageSize: Int): Response<BaseResponse<TripsData>>

    suspend fun hasTrips(): Boolean
}
