/*
 * Splits a "|"-separated night stop string into code, airport name, city and country, and builds
 * NightStopSearchData from those parts.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.mapper

import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.NightStopSearchData

internal class StringToNightStopSearchData : (String?) -> NightStopSearchData {
    override fun invoke(value: String?): NightStopSearchData {
        val splitValue = value?.split("|")
        val cityCode = splitValue?.getOrNull(0)
        val airportName = splitValue?.getOrNull(1)
        val city = splitValue?.getOrNull(2)
        val country = splitValue?.getOrNull(3)

        // Missing parts stay null except the display name. For example, "BOM|Airport" gives code
        // BOM, address Airport and name ", ", and a null input gives the same name with null code
        // and address.
        return NightStopSearchData(
            airportAddress = airportName,
            airportName = "${city ?: ""}, ${country ?: ""}",
            airportCode = cityCode
        )
    }
}
