/*
 * Gson reads the employeeData object into this wrapper, or leaves it null.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

data class EmpDataResponse(
    @SerializedName("employeeData")
    val employeeData: EmployeeDataResponse? = null
)
