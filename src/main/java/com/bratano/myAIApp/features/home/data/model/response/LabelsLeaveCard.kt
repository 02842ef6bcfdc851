/*
 * Carries the labels and icons of a leave card, filled by Gson from JSON keys that match each
 * property name. All properties are nullable with null defaults, so an absent key simply leaves
 * its property null and every reader must handle that.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Of the five icons only iconDownArrow uses the IconDownArrow type rather than the shared Icon, so
 * its JSON is parsed against that type's fields; the other fourteen properties are plain strings.
 */
data class LabelsLeaveCard(
    @SerializedName("iconClock")
    val iconClock: Icon? = null,
    @SerializedName("iconDownArrow")
    val iconDownArrow: IconDownArrow? = null,
    @SerializedName("iconEdit")
    val iconEdit: Icon? = null,
    @SerializedName("iconEye")
    val iconEye: Icon? = null,
    @SerializedName("iconUpArrow")
    val iconUpArrow: Icon? = null,
    @SerializedName("labelApproverComment")
    val labelApproverComment: String? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("labelDuration")
    val labelDuration: String? = null,
    @SerializedName("labelFrom")
    val labelFrom: String? = null,
    @SerializedName("labelLeaves")
    val labelLeaves: String? = null,
    @SerializedName("labelReason")
    val labelReason: String? = null,
    @SerializedName("labelReturnToWork")
    val labelReturnToWork: String? = null,
    @SerializedName("labelSubmittedDate")
    val labelSubmittedDate: String? = null,
    @SerializedName("labelTo")
    val labelTo: String? = null,
    @SerializedName("labelType")
    val labelType: String? = null,
    @SerializedName("labelViewComment")
    val labelViewComment: String? = null,
    @SerializedName("labelViewDocument")
    val labelViewDocument: String? = null,
    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = null,
)
