/*
 * Maps one JSON object of card labels into nested image and icon objects plus many nullable
 * strings, each read from the key named in its @SerializedName.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use:
 * a missing key keeps its default (an empty nested object or a null string), while an explicit
 * JSON null still sets the field to null, so readers must null-check.
 */
data class LabelsBiddingCard(

    @SerializedName("imageSchedule")
    val imageSchedule: ImageSchedule? = ImageSchedule(),

    @SerializedName("imageFlightTrips")
    val imageFlightTrips: ImageFlightTrips? = ImageFlightTrips(),

    @SerializedName("labelTitleTimeOff")
    val labelTitleTimeOff: String? = null,

    @SerializedName("labelHigh")
    val labelHigh: String? = null,

    @SerializedName("labelMedium")
    val labelMedium: String? = null,

    @SerializedName("labelLow")
    val labelLow: String? = null,

    @SerializedName("labelType")
    val labelType: String? = null,

    @SerializedName("iconEdit")
    val iconEdit: IconEdit? = IconEdit(),

    @SerializedName("labelFullDay")
    val labelFullDay: String? = null,

    @SerializedName("labelSpecificPeriod")
    val labelSpecificPeriod: String? = null,

    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String? = null,

    @SerializedName("labelStartDate")
    val labelStartDate: String? = null,

    @SerializedName("labelEndDate")
    val labelEndDate: String? = null,

    @SerializedName("labelTitleFlightRequest")
    val labelTitleFlightRequest: String? = null,

    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = null,

    @SerializedName("labelMatchingFlights")
    val labelMatchingFlights: String? = null,

    @SerializedName("iconArrowRight")
    val iconArrowRight: IconArrowRight? = IconArrowRight()

)
