/*
 * Describes one colleague listed under a learning request's teamWithSameCourse array.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a partial JSON entry still deserializes.
 */
data class TeamWithSameCourse(
	@SerializedName("approvalStatus")
	val approvalStatus: String? = null,

	@SerializedName("dateOfRegistration")
	val dateOfRegistration: String? = null,

	@SerializedName("employeeId")
	val employeeId: Int? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("location")
	val location: String? = null,

	@SerializedName("middleName")
	val middleName: String? = null,

	@SerializedName("role")
	val role: String? = null
)
