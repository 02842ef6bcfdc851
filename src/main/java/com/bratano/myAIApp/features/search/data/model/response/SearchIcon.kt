/*
 * Carries one mutable icon string read from the JSON key iconPng.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.google.gson.annotations.SerializedName

data class SearchIcon(
	@SerializedName("iconPng") var iconPng: String
)
