/*
 * Holds one city entry: location is required, airport fields default to null.
 */
package com.bratano.myaiappcomponents.acm.bottomsheetacmcontent

data class CityData(
    val location: String,
    val airportCode: String? = null,
    val airportCountryCode: String? = null,
    val airportName: String? = null
)
