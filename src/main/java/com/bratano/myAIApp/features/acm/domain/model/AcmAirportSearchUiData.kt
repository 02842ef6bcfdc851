package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData
import com.bratano.myaiappcomponents.common.Label

/**
 * One model serves both the departure and destination pickers, which share cityList.
 */
data class AcmAirportSearchUiData(
    val selectDepartureCityLabel: Label,
    val selectDestinationCityLabel: Label,
    val searchIcon: String,
    val searchHint: Label,
    val backArrow: String,
    val cityList: List<CityData>
)
