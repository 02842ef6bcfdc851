/*
 * Holds one reportee entry decoded by Gson: an employee's basic details plus direct and total
 * reportee counts, each nullable.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Positional callers of the same-named helper put contentLevel into directReporteeCount and
 * empOrgLevel into totalReporteeCount, so argument order matters.
 */
data class ReporteeDetail(
	@SerializedName("directReporteeCount") val directReporteeCount: Int? = null,
	@SerializedName("employeeBasicDetails") val employeeBasicDetails: EmployeeBasicDetailsReportee? = null,
	@SerializedName("totalReporteeCount") val totalReporteeCount: Int? = null
)

/** The same entry under the names the search mock data gives its positions. */
fun ReporteeDetail(contentLevel: Int, empBasic: EmployeeBasicDetailsReportee?, empOrgLevel: Int) =
    ReporteeDetail(
        directReporteeCount = contentLevel,
        employeeBasicDetails = empBasic,
        totalReporteeCount = empOrgLevel
    )
