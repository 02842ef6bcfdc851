/*
 * Holds a manager's basic employee details and counts of direct and total reportees, read by Gson.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a no-argument instance is valid.
 */
data class ManagerDetails(
    @SerializedName("directReporteeCount") val directReporteeCount: Int?=null,
    @SerializedName("employeeBasicDetails") val employeeBasicDetails: EmployeeBasicDetails?=null,
    @SerializedName("totalReporteeCount") val totalReporteeCount: Int?=null,
)
