/*
 * Contract for loading the airport list, either as a ready screen model or as raw Airport records,
 * with connectivity and API failures reported through the declared exceptions.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.acmAirportSearch

import com.bratano.myAIApp.features.acm.data.model.serverresponse.Airport
import com.bratano.myAIApp.features.acm.domain.model.AcmAirportSearchUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException

interface AcmAirportSearchUseCase : AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getAirportList(): AcmAirportSearchUiData

    /**
     * Returns raw Airport records rather than the mapped CityData held in the screen model.
     */
    suspend fun getAirportListData(): List<Airport>
}
