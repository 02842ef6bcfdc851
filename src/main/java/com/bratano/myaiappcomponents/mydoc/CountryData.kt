/*
 * Holds one country's display and code fields; isSelected is mutable selection state.
 */
package com.bratano.myaiappcomponents.mydoc

data class CountryData(
    var isSelected: Boolean,
    val countryTitle: String,
    val countryImage: String,
    val countryFlag: String,
    val countryCode: String,
    val countryDialCode: String
)
