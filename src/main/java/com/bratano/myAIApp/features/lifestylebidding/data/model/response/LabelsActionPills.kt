/*
 * Gson-parsed action pill with label, value, redirect URL and start and end icons; absent icon
 * keys give default icon objects, not null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsActionPills(
	@SerializedName("label") val label: String? = null,
	@SerializedName("value") val value: String? = null,
	@SerializedName("iconStart") val iconStart: IconStart? = IconStart(),
	@SerializedName("iconEnd") val iconEnd: IconEnd? = IconEnd(),
	@SerializedName("redirectUrl") val redirectUrl: String? = null,
)
