/*
 * Trips use case contract: the base use case plus a suspending, nullable partner-travel lookup.
 */
package com.bratano.myAIApp.features.trips.domain.usecase

import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.trips.domain.model.MyIDTravelUIData

interface TripsUseCase: AdobeBaseUseCase{
    suspend fun getMyIDTravel(): MyIDTravelUIData?
}
