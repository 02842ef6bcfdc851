/*
 * Gson model reading the same seventeen JSON keys as LabelsLeaveWithdrawDialogApplyLeave, but with
 * var properties that can be changed in place, and with imageWithdraw parsed as Image instead of
 * ImageWithdraw, so the two classes are not interchangeable. Every parameter defaults to null, so
 * absent keys stay null.
 */
package com.bratano.myAIApp.features.leave.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * All properties are var and take part in equals and hashCode, so changing one after storing an
 * instance in a hash-based set or map leaves it unfindable there.
 */
data class LabelsLeaveWithdrawDialogHistory(
    @SerializedName("labelTitle")
    var labelTitle: String? = null,
    @SerializedName("labelDescription")
    var labelDescription: String? = null,
    @SerializedName("labelCancel")
    var labelCancel: String? = null,
    @SerializedName("labelYesWithdraw")
    var labelYesWithdraw: String? = null,
    @SerializedName("labelFrom")
    var labelFrom: String? = null,
    @SerializedName("labelTo")
    var labelTo: String? = null,
    @SerializedName("labelDuration")
    var labelDuration: String? = null,
    @SerializedName("labelStatus")
    var labelStatus: String? = null,
    @SerializedName("labelReason")
    var labelReason: String? = null,
    @SerializedName("labelWithdrawSuccessMessge")
    var labelWithdrawSuccessMessge: String? = null,
    @SerializedName("labelLeaveType")
    var labelLeaveType: String? = null,
    @SerializedName("labelReturnToWork")
    var labelReturnToWork: String? = null,
    @SerializedName("labelDays")
    var labelDays: String? = null,
    @SerializedName("labelDay")
    var labelDay: String? = null,
    @SerializedName("imageWithdraw")
    var imageWithdraw: Image? = null,
    @SerializedName("iconClose")
    var iconClose: Icon? = null,
    @SerializedName("iconSucessToast")
    var iconSucessToast: Icon? = null
)
