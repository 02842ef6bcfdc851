/*
 * Holds the label texts and icons for the flight-selection screen, read from the JSON keys named
 * in each @SerializedName, with the nested flight-card labels kept in their own LabelsFlightCard
 * object.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * All properties are var, so callers can replace a label after parsing. Only labelsFlightCard has
 * a non-null type.
 */
data class LabelsSelectFlights(
    @SerializedName("iconLongArrowRight")
    var iconLongArrowRight: Icon?,
    @SerializedName("labelsFlightCard")
    var labelsFlightCard: com.bratano.myAIApp.features.acm.data.model.response.LabelsFlightCard,
    @SerializedName("labelCancel")
    var labelCancel: String?,
    @SerializedName("labelContinue")
    var labelContinue: String?,
    @SerializedName("labelProceed")
    var labelProceed: String?,
    @SerializedName("labelWithdraw")
    var labelWithdraw: String?,
    @SerializedName("labelSingleFlightMessage")
    var labelSingleFlightMessage: String?
)
