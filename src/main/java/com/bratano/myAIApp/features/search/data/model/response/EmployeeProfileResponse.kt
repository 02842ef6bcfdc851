/*
 * Wraps a profile reply: the profile sits under JSON key data, beside a status.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class EmployeeProfileResponse(
    @SerializedName("data")
    val employeeData: EmployeeProfileDetails? =null,
    @SerializedName("status")
    val status: Status? = null
)
