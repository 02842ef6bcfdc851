/*
 * Gson model for one employee's id, designation and first, middle and last names, as nested under
 * a crew entry's employee key.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class CrewDetailEmployeeItem(

	@field:SerializedName("designation")
	val designation: String? = null,

	@field:SerializedName("firstName")
	val firstName: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("lastName")
	val lastName: String? = null,

	@field:SerializedName("middleName")
	val middleName: String? = null
)
