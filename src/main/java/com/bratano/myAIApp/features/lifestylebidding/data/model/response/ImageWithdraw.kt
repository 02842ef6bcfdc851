/*
 * Carries web and mobile image strings parsed by Gson; missing keys stay null.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class ImageWithdraw(
	@SerializedName("web") val web: String? = null,
	@SerializedName("mobile") val mobile: String? = null,
)
