/*
 * Holds searched-flights screen state as one immutable value; every field has a default, so an
 * empty instance can be built.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.acm.acmcard.JourneyInfo

/**
 * currentTabIndex starts at -1, which matches no tab position.
 */
data class AcmSearchedFlightsUiData(

    val screenLabels: AcmSearchedFlightsLabels? = null,

    val journeyInfo: JourneyInfo? = null,

    val tabs: List<TabsData> = emptyList(),

    val isInternational: Boolean = false,

    val flightInfo:List<AcmFlightInfo> = emptyList(),

    val currentTabIndex: Int = -1,

    val isValid: Boolean = false

)
