/*
 * Holds the optional extra details that come with a roster entry in a network response, mapped
 * from JSON by Gson. Gson matches each JSON key to a property through its @SerializedName
 * annotation, so a Kotlin property can be renamed without changing the wire format as long as the
 * annotation stays. The class does no parsing or validation itself; callers read the fields after
 * deserialization and decide which ones apply to the kind of activity they hold.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument constructor
 * that Gson can call; a key missing from the JSON therefore leaves its property null, as does an
 * explicit JSON null. All values except isDepartureChanged are kept as raw strings, including
 * dates, times and durations such as arrivalTimeUtc or blockTime, so any arithmetic or formatting
 * needs a parse step in the caller that handles null and malformed text. As a data class it gets
 * value equality and copy, so two instances holding the same values compare equal.
 */
data class AdditionalProperties(
    @SerializedName("aircraftType")
    val aircraftType: String? = null,
    
    @SerializedName("airlineCode")
    val airlineCode: String? = null,
    
    @SerializedName("appreciation")
    val appreciation: String? = null,
    
    @SerializedName("arrivalDate")
    val arrivalDate: String? = null,
    
    @SerializedName("arrivalTimeUtc")
    val arrivalTimeUtc: String? = null,
    
    @SerializedName("blockTime")
    val blockTime: String? = null,
    
    @SerializedName("dayOfCallOut")
    val dayOfCallOut: String? = null,
    
    @SerializedName("departureDate")
    val departureDate: String? = null,
    
    @SerializedName("departureTimeUtc")
    val departureTimeUtc: String? = null,
    
    @SerializedName("destinationLocation")
    val destinationLocation: String? = null,
    
    @SerializedName("estimatedArrivalDate")
    val estimatedArrivalDate: String? = null,
    
    @SerializedName("estimatedArrivalDateLoc")
    val estimatedArrivalDateLoc: String? = null,
    
    @SerializedName("estimatedArrivalDateUtc")
    val estimatedArrivalDateUtc: String? = null,
    
    @SerializedName("estimatedDepartureDate")
    val estimatedDepartureDate: String? = null,
    
    @SerializedName("estimatedDepartureDateLoc")
    val estimatedDepartureDateLoc: String? = null,
    
    @SerializedName("estimatedDepartureDateUtc")
    val estimatedDepartureDateUtc: String? = null,
    
    @SerializedName("flightNo")
    val flightNo: String? = null,
    
    @SerializedName("position")
    val position: String? = null,
    
    @SerializedName("regNo")
    val regNo: String? = null,
    
    @SerializedName("sourceLocation")
    val sourceLocation: String? = null,
    
    @SerializedName("timeToDeparture")
    val timeToDeparture: String? = null,
    
    @SerializedName("transportTimeAfterDuty")
    val transportTimeAfterDuty: String? = null,
    
    @SerializedName("transportTimeBeforeDuty")
    val transportTimeBeforeDuty: String? = null,

    @SerializedName("isDepartureChanged")
    val isDepartureChanged: Boolean? = null,
    
    @SerializedName("durationMsg")
    val durationMsg: String? = null,
    
    @SerializedName("duration")
    val duration: String? = null,
    
    @SerializedName("hotelName")
    val hotelName: String? = null,
    
    @SerializedName("hotelAddress")
    val hotelAddress: String? = null,
    
    @SerializedName("email")
    val email: String? = null,
    
    @SerializedName("lengthOfStay")
    val lengthOfStay: String? = null,
    
    @SerializedName("stayLocationCode")
    val stayLocationCode: String? = null,
    
    @SerializedName("location")
    val location: String? = null,
    
    @SerializedName("activityType")
    val activityType: String? = null,
    
    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("timeToDepartureMsg")
    val timeToDepartureMsg: String? = null,
    
    @SerializedName("trainingCode")
    val trainingCode: String? = null,
    
    @SerializedName("role")
    val role: String? = null,
    
    @SerializedName("airportCode")
    val airportCode: String? = null,
    
    @SerializedName("airportName")
    val airportName: String? = null,
    
    @SerializedName("reportLocation")
    val reportLocation: String? = null,
    
    @SerializedName("releaseLocation")
    val releaseLocation: String? = null,

    @SerializedName("venue")
    val venue: String? = null,

    @SerializedName("activityTypeCode")
    val activityTypeCode: String? = null

)
