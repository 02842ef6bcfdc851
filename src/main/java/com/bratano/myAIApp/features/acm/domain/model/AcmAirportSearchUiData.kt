/*
 * Immutable data class grouping the title, subtitle and placeholder labels, the result and
 * no-result texts, and a list of CityData for a search view.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CityData
import com.bratano.myaiappcomponents.common.Label

data class AcmAirportSearchUiData(
    val title: Label,
    val subTitle: Label,
    val searchPlaceholder: Label,
    val searchResultTitle: String,
    val searchNoResultLabel: String,
    val cityList: List<CityData>
)
