/*
 * Carries the text labels and icons for a leave-history card, read by Gson from the JSON keys
 * named in each SerializedName. A key sent as explicit null still sets its property to null, so
 * readers must handle null even for text.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin adds a no-argument constructor, so Gson starts from
 * "" for text and null for icons and keeps those for keys absent from the JSON.
 */
data class LabelsHistoryLeaveCard(
    @SerializedName("iconClock")
    val iconClock: Icon? = null,
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,
    @SerializedName("iconEye")
    val iconEye: Icon? = null,
    @SerializedName("iconUpArrow")
    val iconUpArrow: Icon? = null,
    @SerializedName("labelApproverComment")
    val labelApproverComment: String? = "",
    @SerializedName("labelDay")
    val labelDay: String? = "",
    @SerializedName("labelDays")
    val labelDays: String? = "",
    @SerializedName("labelFrom")
    val labelFrom: String? = "",
    @SerializedName("labelLeaves")
    val labelLeaves: String? = "",
    @SerializedName("labelLoadMore")
    val labelLoadMore: String? = "",
    @SerializedName("labelReason")
    val labelReason: String? = "",
    @SerializedName("labelReturnToWork")
    val labelReturnToWork: String? = "",
    @SerializedName("labelSubmittedDate")
    val labelSubmittedDate: String? = "",
    @SerializedName("labelTo")
    val labelTo: String? = "",
    @SerializedName("labelType")
    val labelType: String? = "",
    @SerializedName("labelViewComment")
    val labelViewComment: String? = "",
    @SerializedName("labelViewDocument")
    val labelViewDocument: String? = "",
    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = "",
    @SerializedName("iconEdit")
    val iconEdit: Icon? = null
)
