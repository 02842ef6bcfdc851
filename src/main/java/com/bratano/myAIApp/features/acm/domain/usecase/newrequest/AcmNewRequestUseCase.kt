/*
 * Declares the new-request contract: fetching searched-flights labels, fetching the new-request
 * screen data, and searching flights by origin, destination and date strings. All three are
 * suspend functions. The @Throws annotations list ApiException and InternetException for the first
 * two, and only InternetException for searchFlights.
 */
package com.bratano.myAIApp.features.acm.domain.usecase.newrequest

import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsLabels
import com.bratano.myAIApp.features.acm.domain.model.newrequest.AcmNewRequestUiData
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.acm.AcmFlightInfo

interface AcmNewRequestUseCase : AdobeBaseUseCase {
    @Throws(ApiException::class, InternetException::class)
    suspend fun getSearchedFlightsLabels(): AcmSearchedFlightsLabels?

    @Throws(ApiException::class, InternetException::class)
    suspend fun getNewRequestUiData(): AcmNewRequestUiData

    @Throws(InternetException::class)
    suspend fun searchFlights(
        origin: String,
        destination: String,
        date: String
    ):List<AcmFlightInfo>?

}
