package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key missing from the JSON stays null.
 */
data class ProfileInfoReportee(
	@SerializedName("email") val email: String? = null,
	@SerializedName("employeeId") val employeeId: Long? = null,
	@SerializedName("firstName") val firstName: String? = null,
	@SerializedName("jobCode") val jobCode: String? = null,
	@SerializedName("jobTitle") val jobTitle: String? = null,
	@SerializedName("lastName") val lastName: String? = null,
	@SerializedName("middleName") val middleName: String? = null
)

/**
 * The named form the search mock data builds a reportee with. entityId is the employee id and role
 * the job title; eName and the string empId have no field here and are not kept.
 */
fun ProfileInfoReportee(
    email: String?,
    entityId: Int,
    eName: String?,
    empId: String?,
    role: String?,
    firstName: String?,
    lastName: String?
) = ProfileInfoReportee(
    email = email,
    employeeId = entityId.toLong(),
    firstName = firstName,
    jobTitle = role,
    lastName = lastName
)
