package com.bratano.myAIApp.features.authentication.data.model

import com.google.gson.annotations.SerializedName

/**
 * Wrapper for the employee info API payload.
 */
data class UserInfoResponse(
    @SerializedName("data")
    var data: EmployeeDataInfo? = null
)
