/*
 * Holds one learning-request record read from server JSON by Gson, with its teamWithSameCourse
 * array mapped to a list of TeamWithSameCourse entries.
 */
package com.bratano.myAIApp.features.todo.data.model.serverresponse.learningrequests

import com.google.gson.annotations.SerializedName

data class LearningData(
	@SerializedName("courseDescription")
	val courseDescription: String? = null,

	@SerializedName("courseDuration")
	val courseDuration: String? = null,

	@SerializedName("courseId")
	val courseId: String? = null,

	@SerializedName("courseName")
	val courseName: String? = null,

	@SerializedName("email")
	val email: String? = null,

	@SerializedName("employeeId")
	val employeeId: String? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null,

	@SerializedName("middleName")
	val middleName: String? = null,

	@SerializedName("pendingSinceDays")
	val pendingSinceDays: Int? = null,

	@SerializedName("programCategory")
	val programCategory: String? = null,

	@SerializedName("programLocation")
	val programLocation: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("submittedDate")
	val submittedDate: String? = null,

	@SerializedName("teamRequest")
	val teamRequest: Int? = null,

	@SerializedName("timings")
	val timings: String? = null,

	@SerializedName("trainerName")
	val trainerName: String? = null,

	@SerializedName("trainingEndDate")
	val trainingEndDate: String? = null,

	@SerializedName("trainingStartDate")
	val trainingStartDate: String? = null,

	@SerializedName("comment")
	val comment: String? = null,

	@SerializedName("courseTime")
	val courseTime: String? = null,

	@SerializedName("daysLeftForRegistration")
	val daysLeftForRegistration: Int? = null,

	@SerializedName("pendingDays")
	val pendingDays: Int? = null,

	@SerializedName("registrationEndDate")
	val registrationEndDate: String? = null,

	@SerializedName("teamRequestCount")
	val teamRequestCount: Int? = null,

	@SerializedName("teamWithSameCourse")
	val teamWithSameCourse: List<TeamWithSameCourse>? = null
)
