/*
 * Label and value string pair parsed by Gson; absent keys leave null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelPriorityOptions(
	@SerializedName("label") val label: String? = null,
	@SerializedName("value") val value: String? = null,
)
