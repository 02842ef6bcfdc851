/*
 * Holds a card's departure, arrival, stay and type values as ready-made strings, with optional
 * locationDetails defaulting to null.
 */
package com.bratano.myaiappcomponents.roster.cards

data class DutyAndStandbyCardInfo(
    val departureTime: String,
    val departureDate: String,
    val departureDay: String,
    val arrivalTime: String,
    val arrivalDate: String,
    val arrivalDay: String,
    val stayDuration: String,
    val dutyType: String,
    val date: String,
    val cardType: String,
    val locationDetails: LocationDetails? = null
)
