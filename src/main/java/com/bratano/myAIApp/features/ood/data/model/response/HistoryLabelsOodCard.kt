/*
 * Gson maps the JSON for a card entry into this model: label text, action labels, and icons
 * including separate down and up arrows. All fields default to null, so a partial payload still
 * parses, and each value must be null-checked before display.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

data class HistoryLabelsOodCard(
    @SerializedName("labelOOD")
    val labelOOD: String? = null,
    @SerializedName("iconOOD")
    val iconOOD: Icon? = null,
    @SerializedName("iconEdit")
    val iconEdit: Icon? = null,
    @SerializedName("labelSubmittedDate")
    val labelSubmittedDate: String? = null,
    @SerializedName("labelFrom")
    val labelFrom: String? = null,
    @SerializedName("labelTo")
    val labelTo: String? = null,
    @SerializedName("labelReturnToOffice")
    val labelReturnToOffice: String? = null,
    @SerializedName("labelDuration")
    val labelDuration: String? = null,
    @SerializedName("labelReason")
    val labelReason: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelWithdraw")
    val labelWithdraw: String? = null,
    @SerializedName("labelViewComment")
    val labelViewComment: String? = null,
    @SerializedName("labelLoadMore")
    val labelLoadMore: String? = null,
    @SerializedName("labelApproverComment")
    val labelApproverComment: String? = null,
    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon? = null,
    @SerializedName("iconUpArrow")
    val iconUpArrow: Icon? = null,
    @SerializedName("labelViewDocument")
    val labelViewDocument: String? = null,
    @SerializedName("iconEye")
    val iconEye: Icon? = null,
)
