/*
 * Declares the suspend contract for the bidding landing page. It covers remote fetches wrapped in
 * a Retrofit Response, nullable reads of the saved landing-page and employee entities, a save of
 * the landing-page entity and a Boolean staleness check. Every member suspends, so callers must
 * run them inside a coroutine.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.repository

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.entity.LifeStyleBidLandingPageAemEntity
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.BiddingDataAemResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifestyleBidLandingPageResponse
import retrofit2.Response

interface LifeStyleBidRepository {

    suspend fun fetchLandingPage(): Response<LifestyleBidLandingPageResponse>

    suspend fun getLandingPageEntity(): LifeStyleBidLandingPageAemEntity?

    suspend fun getEmployeeEntity(): EmployeeEntity?

    suspend fun placeBid(request: LifeStyleBidRequest?): Response<LifeStyleBidResponse>

    /**
     * Unlike placeBid, the request here is non-null and comes with a Boolean flag named bidId.
     */
    suspend fun updateBid(request: LifeStyleBidRequest,
        bidId: Boolean): Response<LifeStyleBidResponse>

    suspend fun fetchBiddingDataAem(): Response<BiddingDataAemResponse>

    suspend fun saveLandingPage(entity: LifeStyleBidLandingPageAemEntity)

    suspend fun isLandingPageAemDataOlder(): Boolean

}
