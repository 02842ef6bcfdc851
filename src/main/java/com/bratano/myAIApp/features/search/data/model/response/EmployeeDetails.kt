/*
 * Wraps an employee's basic details with direct and total reportee counts; every field is
 * nullable, defaulting to null.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class EmployeeDetails(
    @SerializedName("directReporteeCount") val directReporteeCount: Int? = null,
    @SerializedName("employeeBasicDetails") val employeeBasicDetails: EmployeeBasicDetails? = null,
    @SerializedName("totalReporteeCount") val totalReporteeCount: Int? = null
)
