/*
 * Defines what callers can do with passengers: load passenger details for a request, save edited
 * passengers and report screen views through the tracking base.
 */
package com.bratano.myAIApp.features.trips.domain.usecase.passengers

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUpdateRequestInfo

interface PassengersUseCase : AdobeBaseUseCase {

    /**
     * The default body forwards to trackScreen, so each implementation decides how a screen view
     * is reported.
     */
    fun trackScreenView(screenType: AIScreenType) = trackScreen(screenType)

    suspend fun getPassengersData(data : PassengerRequestData) : PassengersUIData

    suspend fun updatePassengers(list : ArrayList<PassengersUpdateRequestInfo>)
}
