/*
 * Holds the texts, the image and the icons of a withdraw dialog as Gson reads them from JSON, with
 * each property bound to the key named in its @SerializedName.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import androidx.compose.runtime.internal.StabilityInferred

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class LabelOODWithdrawDialog(
    @SerializedName("labelTitle")
    val labelTitle: String,
    @SerializedName("labelDescription")
    val labelDescription: String,
    @SerializedName("labelCancel")
    val labelCancel: String,
    @SerializedName("labelYesWithdraw")
    val labelYesWithdraw: String,
    @SerializedName("labelFrom")
    val labelFrom: String,
    @SerializedName("labelTo")
    val labelTo: String,
    @SerializedName("labelDuration")
    val labelDuration: String,
    @SerializedName("labelStatus")
    val labelStatus: String,
    @SerializedName("labelReason")
    val labelReason: String,
    @SerializedName("labelWithdrawSuccessMessge")
    val labelWithdrawSuccessMessge: String,
    @SerializedName("labelLeaveType")
    val labelLeaveType: String,
    @SerializedName("labelReturnToWork")
    val labelReturnToWork: String,
    @SerializedName("labelDays")
    val labelDays: String,
    @SerializedName("labelDay")
    val labelDay: String,
    @SerializedName("imageWithdraw")
    val imageWithdraw: ImageWithdrawLanding,
    @SerializedName("iconClose")
    val iconClose: Icon,
    @SerializedName("iconSucessToast")
    val iconSucessToast: Icon
)
