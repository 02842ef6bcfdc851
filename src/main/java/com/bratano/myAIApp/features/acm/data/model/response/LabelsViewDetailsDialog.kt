/*
 * Holds the text and icons that a details dialog shows. Gson fills it from JSON using the
 * @SerializedName keys, which must match the server's field names exactly. Every property is
 * nullable and defaults to null, so an absent key leaves that label unset. The flight card and
 * no-attachments parts use their own nested models.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class LabelsViewDetailsDialog(
    @SerializedName("iconCross")
    val iconCross: Icon? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelComments")
    val labelComments: String? = null,
    @SerializedName("labelAttachments")
    val labelAttachments: String? = null,
    @SerializedName("iconDocument")
    val iconDocument: Icon? = null,
    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = null,
    @SerializedName("labelEditRequest")
    val labelEditRequest: String? = null,
    @SerializedName("labelDownload")
    val labelDownload: String? = null,
    @SerializedName("labelDone")
    val labelDone: String? = null,
    @SerializedName("labelsFlightCard")
    val labelsFlightCard: FlightCard? = null,
    @SerializedName("labelsNoAttachments")
    val labelsNoAttachments: NoAttachments? = null

)
