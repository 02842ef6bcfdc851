/*
 * Collects the label text and icons for an OOD landing card: submitted date, from, to, return to
 * office, duration, reason, withdraw, comments and document viewing. Gson fills each field from
 * the JSON key in its @SerializedName, and that key must match exactly, case included.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * Keeps both labelDay and labelDays, and both up and down arrow icons, so whatever renders the
 * card chooses within each pair.
 */
data class LandingLabelsOODCard(

    @SerializedName("labelOOD")
    val labelOOD: String,

    @SerializedName("iconOOD")
    val iconOOD: Icon,

    @SerializedName("iconEdit")
    val iconEdit: Icon,

    @SerializedName("labelSubmittedDate")
    val labelSubmittedDate: String,

    @SerializedName("labelFrom")
    val labelFrom: String,

    @SerializedName("labelTo")
    val labelTo: String,

    @SerializedName("labelReturnToOffice")
    val labelReturnToOffice: String,

    @SerializedName("labelDuration")
    val labelDuration: String,

    @SerializedName("labelReason")
    val labelReason: String,

    @SerializedName("labelDays")
    val labelDays: String,

    @SerializedName("labelDay")
    val labelDay: String,

    @SerializedName("labelWithdraw")
    val labelWithdraw: String,

    @SerializedName("labelViewComment")
    val labelViewComment: String,

    @SerializedName("labelApproverComment")
    val labelApproverComment: String,

    @SerializedName("iconDownArrow")
    val iconDownArrow: Icon,

    @SerializedName("iconUpArrow")
    val iconUpArrow: Icon,

    @SerializedName("labelViewDocument")
    val labelViewDocument: String,

    @SerializedName("iconEye")
    val iconEye: Icon
)
