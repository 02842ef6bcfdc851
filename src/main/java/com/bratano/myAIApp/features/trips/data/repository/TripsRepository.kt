package com.bratano.myAIApp.features.trips.data.repository

import com.bratano.myAIApp.features.common.BaseResponse
import com.bratano.myAIApp.features.trips.data.model.TripsAemDataEntity
import com.bratano.myAIApp.features.trips.data.model.TripsAemResponse
import com.bratano.myAIApp.features.trips.data.model.TripsData
import com.bratano.myAIApp.features.trips.data.model.myidtravell.MyIDTravelResponse
import com.bratano.myAIApp.features.trips.data.model.pasttrip.PastTripsData
import retrofit2.Response

// Access to trips-related data
interface TripsRepository {

    /**
     * Fetches a page of upcoming trips.
     *
     * @param page Page number
     * @param pageSize Number of records per page
     * @return Response containing TripsData with paginated items
     */
    suspend fun getUpcomingTripsDataFromApi(page: Int, pageSize: Int): Response<BaseResponse<TripsData>>

    /**
     * Fetches a page of past trips, paged like the upcoming ones.
     */
    suspend fun getPastTripsDataFromApi(page: Int, pageSize: Int): Response<BaseResponse<PastTripsData>>

    suspend fun isProbationCompleted(): Boolean

    /**
     * Fetches the MyIDTravel partners for the given image list path.
     */
    suspend fun getMyIDPartnerAemAPI(partnerId: String): Response<MyIDTravelResponse>

    /**
     * Nullable: callers must handle no stored entity being available.
     */
    suspend fun getAemDataFromDB(): TripsAemDataEntity?

    suspend fun saveAemDataIntoDB(data: TripsAemDataEntity)

    /**
     * True while the stored labels are fresh for this build, so they can be read from storage.
     */
    suspend fun isAemDataOlder(): Boolean

    suspend fun getAemDataFromAPI(): Response<TripsAemResponse>
}
