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
