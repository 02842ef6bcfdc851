/*
 * Serves lifestyle bidding data by running every call on the injected IO dispatcher and handing it
 * to the remote API service, the local DAO or the secure employee store. Bids go to the API as
 * save or update calls. Landing page content is fetched remotely and kept locally through the DAO.
 * Remote landing page fetches take the employee id from the secure store.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.repository

import android.content.SharedPreferences
import com.bratano.myAIApp.data.database.security.EmployeeInfoSecure
import com.bratano.myAIApp.di.IoDispatcher
import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import com.bratano.myAIApp.features.lifestylebidding.data.source.local.LifeStyleBidDao
import com.bratano.myAIApp.features.lifestylebidding.data.source.remote.LifeStyleBidApiServices
import com.bratano.myAIApp.features.lifestylebidding.domain.repository.LifeStyleBidRepository
import com.bratano.myAIApp.utils.MyAIConstants
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject

class LifeStyleBidRepositoryImpl @Inject constructor(
    private val apiService: LifeStyleBidApiServices,
    private val lifeStyleBidDao: LifeStyleBidDao,
    private val employeeInfoSecure: EmployeeInfoSecure,
    sharedPref: SharedPreferences,
    @param:IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : LifeStyleBidRepository {
    /**
     * Returns the Retrofit Response unchanged, so non-success HTTP results reach the caller
     * instead of being handled here. A null request is passed straight to the service.
     */
    override suspend fun placeBid(bidRequest: LifeStyleBidRequest?): Response<LifeStyleBidResponse> =
        withContext(ioDispatcher) {
            apiService.saveLifeStyleBid(bidRequest)
        }

    override suspend fun updateBid(
        bidRequest: LifeStyleBidRequest,
        isUpdate: Boolean
    ): Response<LifeStyleBidResponse> =
        withContext(ioDispatcher) {
            // isUpdate picks the endpoint: false sends the request to saveLifeStyleBid, so
            // updateBid(req, false) behaves like placeBid(req).
            if (isUpdate) apiService.updateLifeStyleBid(bidRequest) else apiService.saveLifeStyleBid(bidRequest)
        }

    override suspend fun isLandingPageAemDataOlder(): Boolean {
        return withContext(ioDispatcher) {
            // Hands the age check to the DAO query with the fixed argument 25 and returns its
            // boolean unchanged.
            lifeStyleBidDao.isLifeStyleBidPageFresh(25)
        }
    }

    override suspend fun fetchLandingPage(): Response<LifestyleBidLandingPageResponse> =
        withContext(ioDispatcher) {
            // With the flag off, answer with an empty landing page response instead of calling the API
            if (!MyAIConstants.isPremiumEnabled) { return@withContext Response.success(LifestyleBidLandingPageResponse())}
            // Reads the employee from the secure store on each fetch and sends its id as a string
            // to the landing page endpoint.
            val empId: String = employeeInfoSecure.getEmployee().employeeId.toString()
            apiService.getLifeStyleBidLandingPageData(empId)

        }

    override suspend fun saveLandingPage(entity: LifeStyleBidLandingPageAemEntity) {
        withContext(ioDispatcher) {
            // Stores the entity that getLandingPageEntity later reads back.
            lifeStyleBidDao.insertLifeStyleBidLandingPage(entity)
        }
    }

    override suspend fun fetchBiddingDataAem(): Response<BiddingDataAemResponse> =
        withContext(ioDispatcher) {
            // Unlike fetchLandingPage, this call is not gated by isPremiumEnabled and sends no
            // employee id.
            apiService.getBiddingData()
        }

    override suspend fun getLandingPageEntity(): LifeStyleBidLandingPageAemEntity? =
        withContext(ioDispatcher) {
            // Reads the landing page cached by saveLandingPage; callers must handle a null result.
            lifeStyleBidDao.getLifeStyleBidLandingPage()
        }

    override suspend fun getEmployeeEntity(): EmployeeEntity? = withContext(ioDispatcher) {
        employeeInfoSecure.getEmployee()
    }

}
