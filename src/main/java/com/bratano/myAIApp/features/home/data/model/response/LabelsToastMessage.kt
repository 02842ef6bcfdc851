/*
 * Gson-mapped texts for two toast messages; a missing key leaves its field null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsToastMessage(
    @SerializedName("labelApiError")
    val labelApiError: String? = null,

    @SerializedName("labelWithdrawSuccess")
    val labelWithdrawSuccess: String? = null
)
