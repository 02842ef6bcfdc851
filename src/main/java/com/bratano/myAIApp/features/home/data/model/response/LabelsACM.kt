/*
 * Holds two optional nested objects that Gson fills from the JSON keys named in the annotations;
 * each stays null when its key is missing.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsACM(
    @SerializedName("labelsRequestStatus")
    val labelsRequestStatus: LabelsRequestStatus? = null,
    @SerializedName("labelsWithdrawRequestConfirmationDialog")
    val labelsWithdrawRequestConfirmationDialog: LabelsWithdrawRequestConfirmationDialog? = null
)
