/*
 * Holds the text labels for the past trips screen as Gson maps them from JSON, pairing plain
 * strings with nested label groups for the header, request statuses and dialogs.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsHeader
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so absent keys leave nulls that callers must handle
 * before showing text.
 */
data class LabelsAcmPastTrips(
    @SerializedName("labelOf") val labelOf: String? = null,
    @SerializedName("labelTrips") val labelTrips: String? = null,
    @SerializedName("labelsHeader") val labelsHeader: LabelsHeader? = null,
    @SerializedName("labelsRequestStatus") val labelsRequestStatus: LabelsRequestStatus? = null,
    @SerializedName("labelsViewDetailsDialog") val labelsViewDetailsDialog: LabelsViewDetailsDialog? = null,
    @SerializedName("labelsWithdrawRequestConfirmationDialog") val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog? = null,
    @SerializedName("pageTitle") val pageTitle: String? = null
)
