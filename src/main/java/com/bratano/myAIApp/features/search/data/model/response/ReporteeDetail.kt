package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Counts are nullable, so a missing count stays null rather than zero.
 */
data class ReporteeDetail(
	@SerializedName("directReporteeCount") val directReporteeCount: Int? = null,
	@SerializedName("employeeBasicDetails") val employeeBasicDetails: EmployeeBasicDetailsReportee? = null,
	@SerializedName("totalReporteeCount") val totalReporteeCount: Int? = null
)
