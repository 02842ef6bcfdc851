/*
 * Gson model for one crew member in a crew details list, wrapping the employee plus rank, role and
 * restrictions.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * The key profileRestrictions fills crewDetailProfileRestrictions, and a null isDeadhead means the
 * key was absent, not false.
 */
data class CrewDetailItem(

	@field:SerializedName("actingRank")
	val actingRank: String? = null,

	@field:SerializedName("employee")
	val employee: CrewDetailEmployeeItem? = null,

	@field:SerializedName("isDeadhead")
	val isDeadhead: Boolean? = null,

	@field:SerializedName("profileRestrictions")
	val crewDetailProfileRestrictions: List<CrewDetailProfileRestriction>? = null,

	@field:SerializedName("rank")
	val rank: String? = null,

	@field:SerializedName("role")
	val role: String? = null,

	@field:SerializedName("sapNumber")
	val sapNumber: String? = null,

	@field:SerializedName("training")
	val training: String? = null
)
