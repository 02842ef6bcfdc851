/*
 * Carries the close icon, success image and labels for the dialog shown after a request is
 * submitted, read from the named JSON keys.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * imageSuccess and labelsFlightCard have non-null types and no default, so Kotlin callers must
 * always supply them. The three text fields fall back to fixed English strings when a Kotlin call
 * leaves them out.
 */
data class LabelsSubmittedRequestDialogResponse(
    @SerializedName("iconCross")
    val iconCross : Icon?,
    @SerializedName("imageSuccess")
    val imageSuccess: Image,
    @SerializedName("labelTitle")
    val labelTitle: String = "Request Submitted",
    @SerializedName("labelsFlightCard")
    val labelsFlightCard: LabelsFlightCardResponse,
    @SerializedName("labelEditRequest")
    val labelEditRequest : String = "Edit Request",
    @SerializedName("labelDone")
    val labelDone : String = "Done"
)
