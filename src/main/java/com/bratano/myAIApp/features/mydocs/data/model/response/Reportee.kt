/*
 * Holds one reportee's identity, job title and email as read from JSON by Gson.
 */
package com.bratano.myAIApp.features.mydocs.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The employeeId is a Long, and every field defaults to null, so any absent key leaves that field
 * null.
 */
data class Reportee(

	@field:SerializedName("employeeId")
	val employeeId: Long? = null,

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("middleName")
	val middleName: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("jobTitle")
	val jobTitle: String? = null,

	@field:SerializedName("email")
	val email: String? = null
)
