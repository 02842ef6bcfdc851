/*
 * Holds a flight card payload parsed from JSON with Gson. Each property is bound to its JSON key
 * through @SerializedName. Strings arrive as plain values, while the Icon, Image, StatusLabels and
 * LabelAdditionalDetails fields are filled as nested objects. Every property is nullable and
 * defaults to null, so a key missing from the response leaves that property null, and callers must
 * handle it.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

data class FlightCard(
    @SerializedName("imageAroundWorld")
    val imageAroundWorld: Image? = null,
    @SerializedName("labelPrimary")
    val labelPrimary: String? = null,
    @SerializedName("labelSecondary")
    val labelSecondary: String? = null,
    @SerializedName("labelOneWay")
    val labelOneWay: String? = null,
    @SerializedName("labelRoundTrip")
    val labelRoundTrip: String? = null,
    @SerializedName("labelMultiCity")
    val labelMultiCity: String? = null,
    @SerializedName("iconArrowDown")
    val iconArrowDown: Icon? = null,
    @SerializedName("labelsStatus")
    val labelsStatus: StatusLabels? = null,
    @SerializedName("iconWithdraw")
    val iconWithdraw: Icon? = null,
    @SerializedName("labelFlightNumber")
    val labelFlightNumber: String? = null,
    @SerializedName("labelDepartureDate")
    val labelDepartureDate: String? = null,
    @SerializedName("labelTerminal")
    val labelTerminal: String? = null,
    @SerializedName("labelNonStop")
    val labelNonStop: String? = null,
    @SerializedName("labelStop")
    val labelStop: String? = null,
    @SerializedName("labelStops")
    val labelStops: String? = null,
    @SerializedName("iconBlackPlane")
    val iconBlackPlane: Icon? = null,
    @SerializedName("iconArrowRight")
    val iconArrowRight: Icon? = null,
    @SerializedName("labelViewDetails")
    val labelViewDetails: String? = null,
    @SerializedName("labelDownload")
    val labelDownload: String? = null,
    @SerializedName("labelEditRequest")
    val labelEditRequest: String? = null,
    @SerializedName("iconDownload")
    val iconDownload: Icon? = null,
    @SerializedName("iconLongArrowRight")
    val iconLongArrowRight : Icon? = null,
    @SerializedName("labelsAdditionalDetails")
    val labelsAdditionalDetails : LabelAdditionalDetails? = null,
    @SerializedName("iconArrowUp")
    val iconArrowUp : Icon? = null,
)
