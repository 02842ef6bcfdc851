/*
 * Holds the text, icons and image for a leave withdrawal screen as Gson reads them from JSON, with
 * each property bound to its key by SerializedName. Nothing here formats or checks a value.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.ImageBanner
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor for Gson, and
 * any key missing from the JSON leaves its property null. Only the SerializedName string decides
 * which key is read, not the property name.
 */
data class LeaveWithdrawLabels(
    @SerializedName("iconClose")
    val iconClose: Icon? = null,
    @SerializedName("iconSucessToast")
    val iconSucessToast: Icon? = null,
    @SerializedName("imageWithdraw")
    val imageWithdraw: ImageBanner? = null,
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
    val labelYesWithdraw: String? = null,
)
