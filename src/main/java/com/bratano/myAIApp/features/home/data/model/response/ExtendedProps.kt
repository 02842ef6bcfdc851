/*
 * Gson-mapped extra properties of an event, where every field is nullable and defaults to null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class ExtendedProps(
	@SerializedName("day")
	private val day: String? = null,

	@SerializedName("duration")
	private val duration: String? = null,

	@SerializedName("holidayLeaveName")
	val holidayLeaveName: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("month")
	private val month: String? = null,

	@SerializedName("status")
	private val status: String? = null
)
