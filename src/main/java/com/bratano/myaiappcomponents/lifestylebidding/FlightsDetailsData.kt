/*
 * Groups one flight's route, schedule, crew counts, labels and icon strings into one immutable
 * value, with equality and copy generated over every field.
 */
package com.bratano.myaiappcomponents.lifestylebidding

import com.bratano.myaiappcomponents.common.Label

/**
 * Dates, times and duration stay unparsed Strings, so any formatting, comparison or ordering is
 * left to the code that reads them.
 */
data class FlightsDetailsData(
    val activityType: String,
    val airlineCode: String,
    val flightId: String,
    val departureDate: String,
    val duration: String,
    val fleetType: String,
    val baseAirportCode: String,
    val originAirportCode: String,
    val destinationAirportCode: String,
    val additionalInfo: AdditionalInfo,
    val departureTime: String,
    val arrivalTime: String,
    val isPilot: Boolean,
    val noStops: Int,
    val noDays: Int,
    val iconUrl: String,
    val labelAdditionalInfo: LabelAdditionalInfo,
    val labelStop: Label,
    val labelNonStop: Label,
    val labelDay: Label,
    val labelBase: Label,
    val arrowIcon: String
)
