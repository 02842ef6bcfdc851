/*
 * Gson model for one profile restriction on a crew entry, with all four strings nullable and null
 * when absent.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class CrewDetailProfileRestriction(

	@field:SerializedName("categoryType")
	val categoryType: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("icon")
	val icon: String? = null,

	@field:SerializedName("restrictionType")
	val restrictionType: String? = null
)
