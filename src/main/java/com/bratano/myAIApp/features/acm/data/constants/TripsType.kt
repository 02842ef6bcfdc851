/*
 * Converts the display labels "Round Trip", "One Way" and "Multi City" into upper-case codes.
 * normalizeTripType passes any other input through unchanged, so "ROUNDTRIP" stays "ROUNDTRIP".
 * This lets callers build code constants from the labels.
 */
package com.bratano.myAIApp.features.acm.data.constants

object TripsType {
    fun normalizeTripType(raw: String): String = when (raw) {
        "Round Trip" -> "ROUNDTRIP"
        "One Way"    -> "ONEWAY"
        "Multi City" -> "MULTICITY"
        else         -> raw
    }

    // Like normalizeTripType, but yields null for an unknown trip type.
    fun tripTypeCode(tripType: String?): String? = when (tripType) {
        "Round Trip" -> "ROUNDTRIP"
        "One Way"    -> "ONEWAY"
        "Multi City" -> "MULTICITY"
        else         -> null
    }
}
