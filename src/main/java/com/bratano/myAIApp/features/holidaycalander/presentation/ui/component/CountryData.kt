/*
 * Holds an optional flag string, name and list of SubRegion values, each defaulting to null.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

data class CountryData(
    val countryFlag: String? = null,
    val countryName: String? = null,
    val subRegions: List<SubRegion>? = null
)
