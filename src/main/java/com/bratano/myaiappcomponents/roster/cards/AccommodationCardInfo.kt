/*
 * Holds a hotel stay's eleven fields as an immutable value; departure, arrival and duration are
 * plain Strings, never parsed or validated.
 */
package com.bratano.myaiappcomponents.roster.cards

data class AccommodationCardInfo(
    val hotelName: String,
    val hotelAddress: String,
    val emailId: String,
    val departureTime: String,
    val departureDate: String,
    val departureDay: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalDay: String,
    val stayDuration: String,
    val contactInfo: String
)
