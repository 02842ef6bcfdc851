/*
 * Describes a source location by city code and airport name, with an optional terminal number
 * defaulting to null.
 */
package com.bratano.myaiappcomponents.roster.cards

data class LocationDetails(
    val sourceCityCode: String,
    val sourceTerminalNo: String? = null,
    val sourceAirportName: String
)
