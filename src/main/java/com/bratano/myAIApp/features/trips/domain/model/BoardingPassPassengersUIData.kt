package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Data class holding UI data for the passengers Screen.
 * This includes header, accepted/not-accepted passengers, status pills and the SkyFam URL.
 */
data class BoardingPassPassengersUIData(
    val iconBack: IconData,
    val title: Label,
    val acceptedPassengers: List<PassengersUIData.PassengerDetail>?,
    val notAcceptedPassengers: List<PassengersUIData.PassengerDetail>?,
    val passengersStatusPills: List<TabData>?,
    val skyFamUrl: String?,
)
