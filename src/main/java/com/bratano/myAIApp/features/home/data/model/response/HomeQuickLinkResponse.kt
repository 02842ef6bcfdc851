/*
 * Gson wrapper for the labelsQuickActions object, which is null when the JSON omits that key.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeQuickLinkResponse (
	@SerializedName("labelsQuickActions") val labelsQuickActions : LabelsQuickActions? = null
)
