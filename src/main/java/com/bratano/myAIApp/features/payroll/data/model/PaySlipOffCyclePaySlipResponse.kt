/*
 * Gson response wrapper that pairs a Status with a PayrollFileDataResponse payload. Either one is
 * null when its JSON key is missing.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class PaySlipOffCyclePaySlipResponse(
    @SerializedName(value = "status")
    var status: Status? = null,
    @SerializedName(value = "data")
    var data: PayrollFileDataResponse? = null

)
