/*
 * Holds one flight record as read from JSON by Gson, with each property bound to the JSON key
 * named in its SerializedName annotation. Airports and settings come in as nested Origin,
 * Destination and Config objects. Dates, times and date-times stay as raw strings, and nothing
 * here parses or checks them. Any parsing or comparison of these values has to happen in the code
 * that reads the record.
 */
package com.bratano.myAIApp.features.trips.data.model.flightdetail

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. When Gson builds the object, a key that is missing or explicitly null leaves that
 * property null. Properties declared with val can't be reassigned from Kotlin, but Gson sets them
 * by reflection. Being a data class, equals, hashCode and copy compare or copy every property
 * listed.
 */
data class FlightDetails (
	@SerializedName("airlineCode") var airlineCode : String? = null,
	@SerializedName("flightNumber") var flightNumber : Int? = null,
	@SerializedName("staffTravel") var staffTravel : String? = null,
	@SerializedName("status") var status : String? = null,
	@SerializedName("passengersCount") var passengersCount : Int? = null,
	@SerializedName("isDomestic") var isDomestic : Boolean? = null,
	@SerializedName("flightId") var flightId : String? = null,
	@SerializedName("pnr") var pnr : String? = null,
	@SerializedName("sequence") var sequence : String? = null,
	@SerializedName("origin") var origin : Origin? = null,
	@SerializedName("destination") var destination : Destination? = null,
	@SerializedName("departureDate") var departureDate : String? = null,
	@SerializedName("departureDateTime") var departureDateTime : String? = null,
	@SerializedName("etdDepartureDateTime") var etdDepartureDateTime : String? = null,
	@SerializedName("departureTime") var departureTime : String? = null,
	@SerializedName("etdDepartureDate") var etdDepartureDate : String? = null,
	@SerializedName("etdDepartureTime") var etdDepartureTime : String? = null,
	@SerializedName("etdArrivalDate") val etdArrivalDate : String? = null,
	@SerializedName("etdArrivalTime") val etdArrivalTime : String? = null,
	@SerializedName("etdArrivalDateTime") val etdArrivalDateTime : String? = null,
	@SerializedName("arrivalDate") var arrivalDate : String? = null,
	@SerializedName("arrivalTime") var arrivalTime : String? = null,
	@SerializedName("arrivalDateTime") val arrivalDateTime : String? = null,
	@SerializedName("arrivalDateTimeInUtc") val arrivalDateTimeInUtc : String? = null,
	@SerializedName("journeyDuration") var journeyDuration : Int? = null,
	@SerializedName("flightDuration") var flightDuration : Int? = null,
	@SerializedName("active") var active : Boolean? = null,
	@SerializedName("config") var config : Config? = null,
	@SerializedName("hasIntentWindowOpened") val hasIntentWindowOpened : Boolean? = null,
	@SerializedName("hasIntentWindowClosed") val hasIntentWindowClosed : Boolean? = null,
	@SerializedName("showLoad") val showLoad : Boolean? = null,
	@SerializedName("label")  val label: String? = null
)
