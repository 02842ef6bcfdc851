/*
 * Implements the lifestyle-bidding repository by routing each call either to the remote Retrofit
 * service or to one of two local DAOs. Every method except the crew-activity fetch switches to the
 * injected IO dispatcher first. Bid submissions return a locally built successful Response when
 * the premium flag is off, so no network call is made. Cached page content is written and read
 * through the DAOs, and the freshness checks pass a fixed argument of 25 to them. Remote results
 * come back as raw Retrofit Response objects, so callers must check the status and body
 * themselves.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.repository

import android.content.SharedPreferences
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.PlaceBidMockData
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.FlightMatchAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.PlaceNewBidPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightListRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.FlightMatchRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingFlightRequestDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingMatchingFlightsAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingReportDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightListResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightMatchResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.FlightMatchAemDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.PlaceNewBidDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.remote.LifeStyleBidApiServices
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.PlaceNewBidRepository
import com.bratano.myAIApp.utils.MyAIConstants
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Holds no mutable state, so the methods need no call order; the SharedPreferences argument is not
 * kept as a property.
 */
class PlaceNewBidRepositoryImpl @Inject constructor(
    private val apiService: LifeStyleBidApiServices,
    private val placeNewBidDao: PlaceNewBidDao,

    private val flightMatchAemDao: FlightMatchAemDao,
    @IoDispatcher private val dispatcher: CoroutineDispatcher,
    sharedPrefData: SharedPreferences,
) : PlaceNewBidRepository {


    /**
     * The premium flag is read on every call, so changing it affects the next call. When the flag
     * is on, the service's Response is returned unchanged, non-2xx results included.
     */
    override suspend fun placeNewBid(request: LifeStyleBidRequest?): Response<LifeStyleBidResponse> {
        return withContext(dispatcher){
        if (!MyAIConstants.isPremiumEnabled)
            Response.success(PlaceBidMockData.mockLifeStyleBidResponse())
        else
            apiService.deleteLifeStyleBid(request)
        }
    }

    /**
     * isUpdate picks the endpoint only when premium is on: isUpdate=true calls updateLifeStyleBid
     * and false calls saveLifeStyleBid. With premium off, both values give the same mock response.
     * A null request is passed to the service unchanged.
     */
    override suspend fun addOrUpdateBid(request: LifeStyleBidRequest?,isUpdate:Boolean): Response<LifeStyleBidResponse> {
        return withContext(dispatcher){
        if (!MyAIConstants.isPremiumEnabled)
            Response.success(PlaceBidMockData.mockLifeStyleBidResponse())
        else if(isUpdate)
            apiService.updateLifeStyleBid(request)
        else
            apiService.saveLifeStyleBid(request)
        }
    }


    /**
     * The fixed host string is sent as the third argument; downloadBidReport sends the same value
     * to its own endpoint.
     */
    override suspend fun fetchBidReport(
        empId: String,
        bidId: String
    ): Response<BiddingReportData> = withContext(dispatcher){
        val host: String = "portal.example"
        apiService.getBiddingReportData(empId, bidId, host)

    }

    /**
     * Returns the ResponseBody unread, so the caller owns it and must consume or close it.
     */
    override suspend fun downloadBidReport(
        empId: String,
        bidId: String
    ): Response<ResponseBody> = withContext(dispatcher){

            val host: String = "portal.example"
            apiService.getBidReport(empId, bidId, host)
        }


    override suspend fun fetchMatchingFlightsAem(): Response<BiddingMatchingFlightsAemResponse> = withContext(dispatcher){
        apiService.getBiddingMatchingFlights()
    }

    /**
     * Persists the fetched flight-match page so that getFlightMatchEntity can serve it later
     * without a network call.
     */
    override suspend fun saveFlightMatchEntity(entity: FlightMatchAemEntity): Unit = withContext(dispatcher){
        flightMatchAemDao.insertFlightMatchPage(entity)
    }

    /**
     * Returns null when the DAO has no stored page, so callers need a fallback.
     */
    override suspend fun getFlightMatchEntity(): FlightMatchAemEntity? = withContext(dispatcher){
        return@withContext flightMatchAemDao.getFlightMatchPage()
    }

    /**
     * Returns the DAO's answer for the argument 25 unchanged; no extra logic is applied here.
     */
    override suspend fun isFlightMatchAemDataOlder(): Boolean = withContext(dispatcher){
        return@withContext flightMatchAemDao.isFlightMatchPageFresh(25)
    }

    override suspend fun fetchBidReportAem(): Response<BiddingReportDataAemResponse> = withContext(dispatcher){
        apiService.getBiddingReport()
    }

    override suspend fun fetchFlightList(request: FlightListRequest): Response<FlightListResponse> = withContext(dispatcher){
        apiService.fetchFlightList(request)
    }
    override suspend fun fetchFlightMatches(request: FlightMatchRequest): Response<FlightMatchResponse> = withContext(dispatcher){
        apiService.fetchFlightMatch(request)
    }

    override suspend fun fetchFlightRequestDataAem(): Response<BiddingFlightRequestDataAemResponse> = withContext(dispatcher){
        apiService.getBiddingFlightRequestData()
    }

    /**
     * Stores the place-new-bid page for later reads through getPlaceNewBidPageEntity.
     */
    override suspend fun savePlaceNewBidPage(entity: PlaceNewBidPageAemEntity): Unit = withContext(dispatcher){
        placeNewBidDao.insertPlaceNewBidPage(entity)
    }

    override suspend fun getPlaceNewBidPageEntity(): PlaceNewBidPageAemEntity? = withContext(dispatcher){
        return@withContext placeNewBidDao.getPlaceNewBidPage()

    }

    /**
     * Like the flight-match check, it passes 25 to the DAO and returns its Boolean directly.
     */
    override suspend fun isPlaceNewBidPageAemDataOlder(): Boolean = withContext(dispatcher){
        return@withContext placeNewBidDao.isPlaceNewBidPageFresh(25)
    }

    /**
     * Unlike the other methods, this one does not switch to the IO dispatcher, so the call runs in
     * the caller's coroutine context. A null empNo is sent as an empty string.
     */
    override suspend fun fetchCrewActivity(empNo: String?): Response<List<CrewActivityResponseItem>> {
        return apiService.getCrewActivity(empNo.orEmpty())
    }
}
