/*
 * Contract for the lifestyle bid landing flow: landing UI data, bid submission or sending as new
 * or update, night-stop search and the stored employee record. Network calls suspend, while
 * searchNightStops runs synchronously.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain

import com.bratano.myAIApp.features.authentication.data.model.entity.EmployeeEntity
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myAIApp.features.lifestylebidding.data.model.requests.LifeStyleBidRequest
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData

interface LifeStyleBidUseCase : AdobeBaseUseCase {
    @Throws(InternetException::class)
    suspend fun submitLifeStyleBid(request: LifeStyleBidRequest?)
    @Throws(InternetException::class)
    suspend fun getLifeStyleBidUiData(): LifeStyleBidUiData
    fun searchNightStops(query: List<String>?): List<NightStopSearchData>?
    @Throws(InternetException::class)
    suspend fun sendLifeStyleBid(
        lifeStyleBidRequest: LifeStyleBidRequest,
        isUpdate: Boolean
    ): LifeStyleBidResponse

    suspend fun getEmployee(): EmployeeEntity?

}
