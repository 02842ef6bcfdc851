/*
 * Holds one flight activity that Gson parses, with each field bound to its @SerializedName key and
 * left null when that key is absent. The hasMore list nests further FlightWithLayover values, so
 * equals and hashCode below recurse through every nested leg.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class FlightWithLayover(
    @SerializedName("activityType")val activityType: String? = null,
    @SerializedName("airlineCode")val airlineCode: String? = null,
    @SerializedName("flightId")val flightId: String? = null,
    @SerializedName("base")val base: Base? = null,
    @SerializedName("origin")val origin: Origin? = null,
    @SerializedName("destination")val destination: Destination? = null,
    @SerializedName("departureDate")val departureDate: String? = null,
    @SerializedName("arrivalDate")val arrivalDate: String? = null,
    @SerializedName("duration")val duration: String? = null,
    @SerializedName("fleetType")val fleetType: String? = null,
    @SerializedName("additionalDetails")val additionalDetails: AdditionalDetails? = null,
    @SerializedName("hasMore")val hasMore: ArrayList<FlightWithLayover>? = null,
) {
    /**
     * True only if all twelve fields match under ==, checked in declaration order with an early
     * return at the first mismatch; Base, Origin, Destination and AdditionalDetails use their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlightWithLayover) return false
        if (activityType != other.activityType) return false
        if (airlineCode != other.airlineCode) return false
        if (flightId != other.flightId) return false
        if (base != other.base) return false
        if (origin != other.origin) return false
        if (destination != other.destination) return false
        if (departureDate != other.departureDate) return false
        if (arrivalDate != other.arrivalDate) return false
        if (duration != other.duration) return false
        if (fleetType != other.fleetType) return false
        if (additionalDetails != other.additionalDetails) return false
        // List equality compares sizes, then elements pairwise, and calls this method again for
        // each nested leg.
        if (hasMore != other.hasMore) return false
        return true
    }

    /**
     * Combines the fields in the same order as equals with multiplier 31, counting null as 0 and
     * wrapping on Int overflow; with only flightId set, the result is flightId.hashCode() times 31
     * to the ninth power.
     */
    override fun hashCode(): Int {
        var result = activityType?.hashCode() ?: 0
        result = 31 * result + (airlineCode?.hashCode() ?: 0)
        result = 31 * result + (flightId?.hashCode() ?: 0)
        result = 31 * result + (base?.hashCode() ?: 0)
        result = 31 * result + (origin?.hashCode() ?: 0)
        result = 31 * result + (destination?.hashCode() ?: 0)
        result = 31 * result + (departureDate?.hashCode() ?: 0)
        result = 31 * result + (arrivalDate?.hashCode() ?: 0)
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (fleetType?.hashCode() ?: 0)
        result = 31 * result + (additionalDetails?.hashCode() ?: 0)
        result = 31 * result + (hasMore?.hashCode() ?: 0)
        return result
    }
}
