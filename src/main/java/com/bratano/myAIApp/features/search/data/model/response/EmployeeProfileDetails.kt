/*
 * Maps one employee's profile from JSON through Gson, each field bound to its SerializedName key.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields but reporteeDetails are nullable and mutable; education, employee and manager details
 * nest as objects of their own.
 */
data class EmployeeProfileDetails(
    @SerializedName("dateOfJoining")
    var dateOfJoining: String?,
    @SerializedName("department")
    var department: String?,
    @SerializedName("departmentDesc")
    var departmentDesc: String?,
    @SerializedName("educationInfo")
    var educationInfo: EducationInfo?,
    @SerializedName("employeeDetails")
    var employeeDetails: EmployeeDetails?,
    @SerializedName("function")
    var function: String?,
    @SerializedName("functionDesc")
    var functionDesc: String?,
    @SerializedName("managerDetails")
    var managerDetails: ManagerDetails?,
    @SerializedName("reporteeDetails")
    var reporteeDetails: List<ReporteeDetail>
)
