/*
 * Holds the JSON response for a trip's passenger data, which Gson maps onto these classes through
 * each @SerializedName key. The top level carries flags, a passenger list and per-class seat
 * availability, and each passenger nests a name and its own list of seat details. Every property
 * is nullable with a null default, so a key missing from the JSON reads as null and callers must
 * check each value before use.
 */
package com.bratano.myAIApp.features.trips.data.model.passengers

import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson can use so that absent keys keep their null defaults.
 */
data class PassengersDataResponse(
    @SerializedName("hasPassengerData")
    val hasPassengerData: Boolean?=null,
    @SerializedName("userAction")
    val userAction: String?=null,
    @SerializedName("hasConfirmedPassenger")
    val hasConfirmedPassenger: Boolean?=null,
    @SerializedName("hasAcceptedPassenger")
    val hasAcceptedPassenger: Boolean?=null,
    @SerializedName("passengers")
    val passengers: List<Passenger>?=null,
    @SerializedName("seatAvailability")
    val seatAvailability: List<SeatAvailability>?=null
) {
    /**
     * seatDetail is typed as ArrayList rather than List, so Gson fills a mutable list here, and
     * eligibleToDeclaration is read as a JSON number rather than a Boolean.
     */
    data class Passenger(
        @SerializedName("passengerRefId")
        val passengerRefId: String?=null,
        @SerializedName("passengerPrimeId")
        val passengerPrimeId: String?=null,
        @SerializedName("productRefId")
        val productRefId: String?=null,
        @SerializedName("productPrimeId")
        val productPrimeId: String?=null,
        @SerializedName("passengerName")
        val passengerName: PassengerName?=null,
        @SerializedName("passengerType")
        val passengerType: String?=null,
        @SerializedName("travelIntent")
        val travelIntent: Boolean?=null,
        @SerializedName("isEligibleToIntent")
        val isEligibleToIntent: Boolean?=null,
        @SerializedName("isEditable")
        val isEditable: Boolean?=null,
        @SerializedName("eligibleToDeclaration")
        val eligibleToDeclaration: Int?=null,
        @SerializedName("boardingPass")
        val boardingPass: Boolean?=null,
        @SerializedName("passengerStatus")
        val passengerStatus: String?=null,
        @SerializedName("pnr")
        val pnr: String?=null,
        @SerializedName("isEmployee")
        val isEmployee: Boolean?=null,
        @SerializedName("email")
        val email: String?=null,
        @SerializedName("dialCode")
        val dialCode: String?=null,
        @SerializedName("mobileNumber")
        val mobileNumber: String?=null,
        @SerializedName("seatDetail")
        val seatDetail: ArrayList<SeatDetails>?=null,
    )
    /**
     * Each name part is a separate nullable string, so building a display name has to handle any
     * part being absent.
     */
    data class PassengerName(
        @SerializedName("salutation")
        val salutation: String?=null,
        @SerializedName("firstName")
        val firstName: String?=null,
        @SerializedName("lastName")
        val lastName: String?=null,
        @SerializedName("uniqueCustomerIdentifier")
        val uniqueCustomerIdentifier: String?=null
    )
    /**
     * available and standby are kept as strings, so any numeric use of them needs parsing first.
     */
    data class SeatAvailability(
        @SerializedName("flightClass")
        val flightClass: String?=null,
        @SerializedName("available")
        val available: String?=null,
        @SerializedName("standby")
        val standby: String?=null,
        @SerializedName("isActive")
        val isActive: Boolean?=null
    )
    data class SeatDetails(
        @SerializedName("flightClass")
        val flightClass: String?=null,
        @SerializedName("priority")
        val priority: String?=null
    )
}
