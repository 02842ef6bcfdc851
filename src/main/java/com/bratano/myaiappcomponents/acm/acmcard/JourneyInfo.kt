/*
 * Holds a journey's cities, date, trip type and a Label-typed type.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import com.bratano.myaiappcomponents.common.Label

data class JourneyInfo(
    val listOfCities: List<String>,
    val date: String,
    val type: Label,
    val tripType: String,
)
