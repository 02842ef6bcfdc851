package com.bratano.myAIApp.features.authentication.data.model

import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Employee profile data deserialized from the user info response.
 */
data class EmployeeDataInfo(
    @SerializedName("country")
    var countryCode: String? = null,

    @SerializedName("countryA2")
    var countryCodeAbbreviation: String? = null,

    @SerializedName("dateOfJoining")
    var dateOfJoining: String? = null,

    @SerializedName("department")
    var department: String? = null,

    @SerializedName("departmentDesc")
    var departmentDesc: String? = null,

    @SerializedName("designation")
    var designation: String? = null,

    @SerializedName("designationDesc")
    var designationDesc: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @PrimaryKey
    @SerializedName("employeeId")
    var employeeId: String? = null,

    @SerializedName("feedbackRequired")
    var feedbackRequired: String? = null,

    @SerializedName("firstName")
    var firstName: String? = null,

    @SerializedName("function")
    var function: String? = null,

    @SerializedName("functionDesc")
    var functionDesc: String? = null,

    @SerializedName("isManager")
    var isManager: String? = null,

    @SerializedName("jobTitle")
    var jobTitle: String? = null,

    @SerializedName("lastName")
    var lastName: String? = null,

    @SerializedName("lastWorkingDay")
    var lastWorkingDay: String? = null,

    @SerializedName("location")
    var location: String? = null,

    @SerializedName("locationGroupDesc")
    var locationGroupDesc: String? = null,

    @SerializedName("managerId")
    var managerId: String? = null,

    @SerializedName("middleName")
    var middleName: String? = null,

    @SerializedName("role")
    var role: String? = null,

    @SerializedName("empRole")
    var empRole: String? = null,

    @SerializedName("timeInfo")
    var timeInfo: TimeInfo? = null,

    @SerializedName("probationCompleted")
    var probationCompleted: Boolean? = null,

    @SerializedName("gender")
    var gender: String? = null
)
