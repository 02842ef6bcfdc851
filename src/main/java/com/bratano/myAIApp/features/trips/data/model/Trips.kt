/*
 * Holds one trip record as read from JSON by Gson, with each property bound to its JSON key
 * through its annotation. Nested objects go to the Origin, Destination, Config and
 * TripAdditionalDetails types, and additionalDetails becomes a list of TripAdditionalDetails.
 * Dates and times stay raw strings, with no parsing or time-zone handling here, so any code that
 * reads them must parse them itself. The class has no methods of its own and only carries data.
 */
package com.bratano.myAIApp.features.trips.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a null default, so Kotlin generates a no-argument constructor; when Gson can
 * use it, keys missing from the JSON stay null rather than failing, and callers must null-check
 * each field. Renaming a property keeps the mapping, but changing the string inside SerializedName
 * breaks deserialization for that key. Watch the types: eligibleToDeclare is an Int while
 * eligibleToIntent is a Boolean, and journeyLegs is a String, so a JSON value of another shape
 * will make Gson throw. Being a data class, equality and copy cover all fields, including the
 * nested list.
 */
data class Trips (

    @SerializedName("headerRef"             ) val headerRef             : String?           = null,
    @SerializedName("legRef"                ) val legRef                : String?           = null,
    @SerializedName("pnr"                   ) val pnr                   : String?           = null,
    @SerializedName("staffTravel"           ) val staffTravel           : String?           = null,
    @SerializedName("type"                  ) val type                  : String?           = null,
    @SerializedName("origin"                ) val origin                : Origin?            = null,
    @SerializedName("destination"           ) val destination           : Destination?       = null,
    @SerializedName("airlineCode"           ) val airlineCode           : String?           = null,
    @SerializedName("flightNumber"          ) val flightNumber          : String?           = null,
    @SerializedName("departureDate"         ) val departureDate         : String?           = null,
    @SerializedName("departureDateTime"     ) val departureDateTime     : String?           = null,
    @SerializedName("arrivalDateTime"           ) val arrivalDateTime           : String?           = null,
    @SerializedName("arrivalDateTimeInUtc"           ) val arrivalDateTimeInUtc           : String?           = null,
    @SerializedName("etdDepartureDateTime"  ) val etdDepartureDateTime  : String?            = null,
    @SerializedName("departureTime"         ) val departureTime         : String?            = null,
    @SerializedName("etdDepartureDate"      ) val etdDepartureDate      : String?            = null,
    @SerializedName("etdDepartureTime"      ) val etdDepartureTime      : String?            = null,
    @SerializedName("etdArrivalDate"        ) val etdArrivalDate        : String?            = null,
    @SerializedName("etdArrivalTime"        ) val etdArrivalTime        : String?            = null,
    @SerializedName("etdArrivalDateTime"        ) val etdArrivalDateTime          : String?            = null,
    @SerializedName("arrivalDate"           ) val arrivalDate           : String?           = null,
    @SerializedName("arrivalTime"           ) val arrivalTime           : String?            = null,
    @SerializedName("stopsCount"            ) val stopsCount            : Int?              = null,
    @SerializedName("flightDuration"        ) val flightDuration        : Int?              = null,
    @SerializedName("passengers"            ) val passengers            : Int?              = null,
    @SerializedName("isDomestic"            ) val isDomestic            : Boolean?          = null,
    @SerializedName("officeId"              ) val officeId              : String?           = null,
    @SerializedName("sodStatus"             ) val sodStatus             : String?           = null,
    @SerializedName("status"                ) val status                : String?           = null,
    @SerializedName("isConfirmed"           ) val isConfirmed           : Boolean?          = null,
    @SerializedName("travelIntent"          ) val travelIntent          : Boolean?          = null,
    @SerializedName("journeyLegs"           ) val journeyLegs           : String?           = null,
    @SerializedName("boardingPass"          ) val boardingPass          : Boolean?          = null,
    @SerializedName("eligibleToDeclare"     ) val eligibleToDeclare     : Int?              = null,
    @SerializedName("eligibleToIntent"      ) val eligibleToIntent      : Boolean?          = null,
    @SerializedName("config"                ) val config                : Config?            = null,
    @SerializedName("additionalDetails"     ) val additionalDetails     : List<TripAdditionalDetails>? = null,
    @SerializedName("label"                 ) val label                 : String?           = null

)
