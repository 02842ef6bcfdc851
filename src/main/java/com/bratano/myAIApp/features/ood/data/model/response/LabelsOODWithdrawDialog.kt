/*
 * Holds, as parsed by Gson, the text, image and icons of a withdraw dialog, including separate
 * singular and plural day labels and a success toast icon.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Two annotation keys, labelWithdrawSuccessMessge and iconSucessToast, are spelled differently
 * from their properties. Gson matches the annotation string, so renaming the property is harmless,
 * while editing that string breaks the binding to the JSON.
 */
data class LabelsOODWithdrawDialog(
    @SerializedName("labelTitle")
    var labelTitle: String,
    @SerializedName("labelDescription")
    var labelDescription: String,
    @SerializedName("labelFrom")
    var labelFrom: String,
    @SerializedName("labelTo")
    var labelTo: String,
    @SerializedName("labelDuration")
    var labelDuration: String,
    @SerializedName("labelReturnToOffice")
    var labelReturnToOffice: String,
    @SerializedName("labelStatus")
    var labelStatus: String,
    @SerializedName("labelReason")
    var labelReason: String,
    @SerializedName("labelWithdrawSuccessMessge")
    var labelWithdrawSuccessMessage: String,
    @SerializedName("labelDays")
    var labelDays: String,
    @SerializedName("labelDay")
    var labelDay: String,
    @SerializedName("labelCancel")
    var labelCancel: String,
    @SerializedName("labelWithdraw")
    var labelWithdraw: String,
    @SerializedName("labelYesWithdraw")
    var labelYesWithdraw: String,
    @SerializedName("imageWithdraw")
    var imageWithdraw: ImageWithdraw,
    @SerializedName("iconClose")
    var iconClose: Icon,
    @SerializedName("iconSucessToast")
    var iconSuccessToast: IconSuccessToast
)
