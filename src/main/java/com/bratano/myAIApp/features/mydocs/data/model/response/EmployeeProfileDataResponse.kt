/*
 * Top of the profile payload: data, then employeeData, then its sections.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class EmployeeProfileDataResponse(
    @SerializedName("data")
    val data: EmpDataResponse? = null
)
