package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The "bankDetails" section of the employee profile; values are passed on as received.
 */
data class BankDetailsResponse(
    @SerializedName("bankName")
    val bankName: String? = null,
    @SerializedName("payType")
    val payType: String? = null,
    @SerializedName("accountNo")
    val accountNo: String? = null,
    @SerializedName("ifsc")
    val ifsc: String? = null
)
