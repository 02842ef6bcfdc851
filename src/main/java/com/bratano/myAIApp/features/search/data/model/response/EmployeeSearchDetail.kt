package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any subset of keys parses. Each field's value is kept exactly as
 * sent.
 */
data class EmployeeSearchDetail(
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("departmentDesc")
    val departmentDesc: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("employeeId")
    val employeeId: Int? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("function")
    val function: String? = null,
    @SerializedName("functionDesc")
    val functionDesc: String? = null,
    @SerializedName("jobTitle")
    val jobTitle: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("dateOfJoining")
    val dateOfJoining: String? = null
)

/**
 * The named form the search mock data builds an entry with. entityId is the numeric employee id;
 * description, string id, location and image have no field here and are not kept.
 */
fun EmployeeSearchDetail(
    role: String?,
    email: String?,
    entityId: Int?,
    employeeDescription: String?,
    employeeId: String?,
    organizationUnit: String?,
    function: String?,
    location: String?,
    image: String?,
    `@type`: String?
) = EmployeeSearchDetail(
    departmentDesc = organizationUnit,
    email = email,
    employeeId = entityId,
    function = function,
    jobTitle = role,
    type = `@type`
)
