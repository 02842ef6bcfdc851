/*
 * Carries four optional string values from JSON; each defaults to null, so a missing key leaves it
 * null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class AdditionalDetails(
	@SerializedName("fo") val fo: String? = null,
	@SerializedName("cp") val cp: String? = null,
	@SerializedName("scc") val scc: String? = null,
	@SerializedName("cc") val cc: String? = null
)
