/*
 * Gson model for a JSON object of texts, icons and an image, with all seventeen properties
 * nullable and defaulting to null. Because every parameter has a default, Kotlin also emits a
 * no-argument constructor, so keys missing from the JSON leave their properties null. Properties
 * are val; use copy() to change one.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * The SerializedName strings, not the property names, pick the JSON keys, so a property can be
 * renamed freely but each key string must match the payload exactly as spelled.
 */
data class LabelsLeaveWithdrawDialogApplyLeave(
    @SerializedName("iconClose")
    val iconClose: Icon? = null,
    @SerializedName("iconSucessToast")
    val iconSucessToast: Icon? = null,
    @SerializedName("imageWithdraw")
    val imageWithdraw: ImageWithdraw? = null,
    @SerializedName("labelCancel")
    val labelCancel: String? = null,
    @SerializedName("labelDay")
    val labelDay: String? = null,
    @SerializedName("labelDays")
    val labelDays: String? = null,
    @SerializedName("labelDescription")
    val labelDescription: String? = null,
    @SerializedName("labelDuration")
    val labelDuration: String? = null,
    @SerializedName("labelFrom")
    val labelFrom: String? = null,
    @SerializedName("labelLeaveType")
    val labelLeaveType: String? = null,
    @SerializedName("labelReason")
    val labelReason: String? = null,
    @SerializedName("labelReturnToWork")
    val labelReturnToWork: String? = null,
    @SerializedName("labelStatus")
    val labelStatus: String? = null,
    @SerializedName("labelTitle")
    val labelTitle: String? = null,
    @SerializedName("labelTo")
    val labelTo: String? = null,
    @SerializedName("labelWithdrawSuccessMessge")
    val labelWithdrawSuccessMessge: String? = null,
    @SerializedName("labelYesWithdraw")
    val labelYesWithdraw: String? = null
)
