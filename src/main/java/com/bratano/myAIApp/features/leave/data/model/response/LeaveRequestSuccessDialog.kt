/*
 * Holds the text labels and two graphics sent by the server for the leave-request success dialog;
 * Gson fills each property from the JSON key named in its annotation.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * Every label defaults to an empty string and both graphics default to null. Because all
 * parameters have defaults, Kotlin generates a no-argument constructor, so keys missing from the
 * JSON keep these values, while an explicit JSON null still sets the property to null.
 */
data class LeaveRequestSuccessDialog(
    @SerializedName("iconClose") val iconClose: Icon? = null,
    @SerializedName("imageSuccess") val imageSuccess: Image? = null,
    @SerializedName("labelDay") val labelDay: String? = "",
    @SerializedName("labelDays") val labelDays: String? = "",
    @SerializedName("labelDone") val labelDone: String? = "",
    @SerializedName("labelDuration") val labelDuration: String? = "",
    @SerializedName("labelFrom") val labelFrom: String? = "",
    @SerializedName("labelHi") val labelHi: String? = "",
    @SerializedName("labelLeaveDashboardRedirectLink") val labelLeaveDashboardRedirectLink: String? = "",
    @SerializedName("labelLeaveType") val labelLeaveType: String? = "",
    @SerializedName("labelReason") val labelReason: String? = "",
    @SerializedName("labelReturnToWork") val labelReturnToWork: String? = "",
    @SerializedName("labelStatus") val labelStatus: String? = "",
    @SerializedName("labelSuccessMessage") val labelSuccessMessage: String? = "",
    @SerializedName("labelTo") val labelTo: String? = "",
    @SerializedName("labelWithdraw") val labelWithdraw: String? = ""
)
