/*
 * Holds the display strings for one matching flight card. Every field is nullable and has no
 * default, so each must be passed explicitly.
 */
package com.bratano.myaiappcomponents.lifestylebid

data class MatchingFlightComponentData(
    val date: String?,
    val day: String?,
    val fromFlightTime: String?,
    val toFlightTime: String?,
    val fromCity: String?,
    val toCity: String?,
    val duration: String?,
    val noStops: String?,
    val navigationIcon: String?,
    val forwardArrowIcon: String?
)
