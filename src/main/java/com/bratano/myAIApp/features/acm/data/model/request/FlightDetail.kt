/*
 * Holds one flight leg of a request body as Gson-serialized fields, with the JSON keys fixed by
 * @SerializedName so that renaming a Kotlin property leaves the wire format unchanged. All values
 * are private and are read by Gson through reflection and by the hand-written equals, hashCode and
 * toString, which give the class value semantics. equals and hashCode cover the same nineteen
 * fields, including stopStations, so two legs that compare equal always hash alike, and lists of
 * legs can be compared element by element.
 */
package com.bratano.myAIApp.features.acm.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * primary is the one non-null value. Every other constructor value may be null, and Gson by
 * default leaves null fields out of the JSON, so a null here usually means the key is absent
 * rather than sent as null.
 */
class FlightDetail(
    @SerializedName("arrivalDateTime")   private val arrivalDateTime:   String?,
    @SerializedName("departureDateTime") private val departureDateTime: String?,
    @SerializedName("flightNo")          private val flightNo:          String?,
    @SerializedName("flightType")        private val flightType:        String?,
    @SerializedName("flyingDuration")    private val flyingDuration:    String?,
    @SerializedName("fromCountry")       private val fromCountry:       String?,
    @SerializedName("fromStationCity")   private val fromStationCity:   String?,
    @SerializedName("fromStationCode")   private val fromStationCode:   String?,
    @SerializedName("fromStationName")   private val fromStationName:   String?,
    @SerializedName("fromTerminal")      private val fromTerminal:      String?,
    @SerializedName("journeyKey")        private val journeyKey:        String?,
    @SerializedName("primary")           private val primary:           Boolean,
    @SerializedName("stops")             private val stops:             Int?,
    @SerializedName("toCountry")         private val toCountry:         String?,
    @SerializedName("toStationCity")     private val toStationCity:     String?,
    @SerializedName("toStationCode")     private val toStationCode:     String?,
    @SerializedName("toStationName")     private val toStationName:     String?,
    @SerializedName("toTerminal")        private val toTerminal:        String?
) {
    // Not taken from the constructor; always serialized as an empty string.
    @SerializedName("stopStations")
    private val stopStations: String? = ""

    /**
     * Compares the fields in a fixed order and returns false at the first mismatch. Nullable
     * values are compared with ==, which in Kotlin treats two nulls as equal, so a null never
     * matches a non-null value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This check also rejects null. After it, other is smart-cast, so its private fields can
        // be read directly, which Kotlin allows inside the same class.
        if (other !is FlightDetail) return false
        if (arrivalDateTime != other.arrivalDateTime) return false
        if (departureDateTime != other.departureDateTime) return false
        if (flightNo != other.flightNo) return false
        if (flightType != other.flightType) return false
        if (flyingDuration != other.flyingDuration) return false
        if (fromCountry != other.fromCountry) return false
        if (fromStationCity != other.fromStationCity) return false
        if (fromStationCode != other.fromStationCode) return false
        if (fromStationName != other.fromStationName) return false
        if (fromTerminal != other.fromTerminal) return false
        if (journeyKey != other.journeyKey) return false
        if (primary != other.primary) return false
        // stopStations is "" on every instance built through the constructor, so for those
        // instances this check never decides the result.
        if (stopStations != other.stopStations) return false
        if (stops != other.stops) return false
        if (toCountry != other.toCountry) return false
        if (toStationCity != other.toStationCity) return false
        if (toStationCode != other.toStationCode) return false
        if (toStationName != other.toStationName) return false
        if (toTerminal != other.toTerminal) return false
        return true
    }

    /**
     * Folds each field into result with the multiply-by-31-and-add step, in the same order as
     * equals, and maps null to 0. Int overflow wraps around silently, which does no harm to a
     * hash. For example, if arrivalDateTime hashes to 5 and departureDateTime is null, result goes
     * from 5 to 5 * 31 + 0 = 155 before flightNo is added.
     */
    override fun hashCode(): Int {
        var result = arrivalDateTime?.hashCode() ?: 0
        result = result * 31 + (departureDateTime?.hashCode() ?: 0)
        result = result * 31 + (flightNo?.hashCode() ?: 0)
        result = result * 31 + (flightType?.hashCode() ?: 0)
        result = result * 31 + (flyingDuration?.hashCode() ?: 0)
        result = result * 31 + (fromCountry?.hashCode() ?: 0)
        result = result * 31 + (fromStationCity?.hashCode() ?: 0)
        result = result * 31 + (fromStationCode?.hashCode() ?: 0)
        result = result * 31 + (fromStationName?.hashCode() ?: 0)
        result = result * 31 + (fromTerminal?.hashCode() ?: 0)
        result = result * 31 + (journeyKey?.hashCode() ?: 0)
        // Boolean.hashCode gives one fixed value for true and another for false, so primary always
        // changes the result.
        result = result * 31 + primary.hashCode()
        result = result * 31 + (stopStations?.hashCode() ?: 0)
        result = result * 31 + (stops?.hashCode() ?: 0)
        result = result * 31 + (toCountry?.hashCode() ?: 0)
        result = result * 31 + (toStationCity?.hashCode() ?: 0)
        result = result * 31 + (toStationCode?.hashCode() ?: 0)
        result = result * 31 + (toStationName?.hashCode() ?: 0)
        result = result * 31 + (toTerminal?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists every field, including stopStations, in the same order as equals and hashCode. This
     * text is separate from the JSON body, which Gson builds from the fields.
     */
    override fun toString(): String =
        "FlightDetail(arrivalDateTime=$arrivalDateTime, departureDateTime=$departureDateTime, " +
            "flightNo=$flightNo, flightType=$flightType, flyingDuration=$flyingDuration, " +
            "fromCountry=$fromCountry, fromStationCity=$fromStationCity, fromStationCode=$fromStationCode, " +
            "fromStationName=$fromStationName, fromTerminal=$fromTerminal, journeyKey=$journeyKey, " +
            "primary=$primary, stopStations=$stopStations, stops=$stops, toCountry=$toCountry, " +
            "toStationCity=$toStationCity, toStationCode=$toStationCode, toStationName=$toStationName, " +
            "toTerminal=$toTerminal)"
}
