/*
 * Carries the close icon and labels for a withdraw-confirmation dialog, filled by Gson from the
 * @SerializedName keys. All six properties are nullable with null defaults, and the flight card
 * reuses the FlightCard model.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsWithdrawRequestConfirmationDialog(
    @SerializedName("iconCross")
    val iconCross: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelsFlightCard")
    val labelsFlightCard: FlightCard? = null,
    @SerializedName("labelCancel")
    val labelCancel: String? = null,
    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = null
)
