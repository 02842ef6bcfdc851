/*
 * Gson model holding three nullable lists of nullable strings, read from the JSON keys fileName,
 * fileImage and byteArray.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class PayrollFileDataResponse(
    @SerializedName(value = "fileName")
    var fileName: List<String?>? = null,
    @SerializedName(value = "fileImage")
    var fileImage: List<String?>? = null,
    @SerializedName(value = "byteArray")
    var byteArray: List<String?>? = null
)
