/*
 * Holds trip search criteria as optional strings: origin and destination cities with country
 * codes, plus departure and return dates.
 */
package com.bratano.myAIApp.features.acm.domain.model.newrequest

data class TripSearchData(
    val fromCity: String? = null,
    val toCity: String? = null,
    val fromCountryCode: String? = null,
    val toCountryCode: String? = null,
    val departureDate: String? = null,
    val returnDate:    String? = null
)
