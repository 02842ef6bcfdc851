/*
 * Gson-mapped body that holds only a Status object, read from the JSON key "status".
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.acmtravelrequests

import com.bratano.myAIApp.features.common.Status
import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName(value = "status")
    val status : Status,

    )
