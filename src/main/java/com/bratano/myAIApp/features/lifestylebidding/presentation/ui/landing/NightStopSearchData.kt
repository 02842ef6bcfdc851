/*
 * Groups an airport's name, address and code; any of them may be null.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

data class NightStopSearchData(
    val airportName: String?,
    val airportAddress: String?,
    val airportCode: String?
)
