/*
 * Describes, for Gson, the JSON object holding the labels, success image and close icon of a
 * success dialog. Each property binds to the JSON key in its @SerializedName annotation rather
 * than to its Kotlin name.
 */
package com.bratano.myAIApp.features.ood.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Icon and ImageSuccess have no import, so they resolve to types in this same package.
 */
data class LabelsOODRequestSuccessDialog(
    @SerializedName("labelSuccess")
    var labelSuccess: String,
    @SerializedName("labelSuccessMessage")
    var labelSuccessMessage: String,
    @SerializedName("labelUpdatedSuccessMessage")
    var labelUpdatedSuccessMessage: String,
    @SerializedName("labelFrom")
    var labelFrom: String,
    @SerializedName("labelTo")
    var labelTo: String,
    @SerializedName("labelDuration")
    var labelDuration: String,
    @SerializedName("labelReturnToWork")
    var labelReturnToWork: String,
    @SerializedName("labelStatus")
    var labelStatus: String,
    @SerializedName("labelReason")
    var labelReason: String,
    @SerializedName("labelDone")
    var labelDone: String,
    @SerializedName("labelWithdraw")
    var labelWithdraw: String,
    @SerializedName("imageSuccess")
    var imageSuccess: ImageSuccess,
    @SerializedName("iconClose")
    var iconClose: Icon
)
