/*
 * Gson-parsed label and value strings for one option; missing keys stay null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelTimeOffTypeOptions(
	@SerializedName("label") val label: String? = null,
	@SerializedName("value") val value: String? = null,
)
