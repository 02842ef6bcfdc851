/*
 * Holds the label text for one screen as Gson reads it from JSON: a page title plus header,
 * request-status, dialog, toast, guide and FAQ label groups. Each group is separate, and nothing
 * here links or orders them.
 */
package com.bratano.myAIApp.features.acm.data.model.response

import com.bratano.myAIApp.features.common.response.LabelsFaqs
import com.bratano.myAIApp.features.common.response.LabelsGuides
import com.bratano.myAIApp.features.common.response.LabelsHeader
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin also generates a no-argument
 * constructor. A missing key leaves its group null, so callers must null-check each one.
 */
data class LabelsAcm (
    @SerializedName("pageTitle") val pageTitle: String? = null,
    @SerializedName("labelsHeader") val labelsHeader : LabelsHeader? = null,
    @SerializedName("labelsRequestStatus") val labelsRequestStatus : LabelsRequestStatus? = null,
    @SerializedName("labelsViewDetailsDialog") val labelsViewDetailsDialog : LabelsViewDetailsDialog? = null,
    @SerializedName("labelsWithdrawRequestConfirmationDialog") val labelsWithdrawRequestConfirmationDialog : LabelsWithdrawRequestConfirmationDialog? = null,
    @SerializedName("labelsToastMessage") val labelsToastMessage : LabelsToastMessage? = null,
    @SerializedName("labelsGuides") val labelsGuides : LabelsGuides? = null,
    @SerializedName("labelsFaqs") val labelsFaqs : LabelsFaqs? = null,
)
