/*
 * Gson model for one bottom-bar entry: highlighted and default icons, id, label and navigation
 * URL, each nullable and null when its JSON key is absent.
 */
package com.bratano.myAIApp.features.dashboard.data.model

import com.google.gson.annotations.SerializedName

data class BottomBarData(

	@field:SerializedName("iconHighlight")
	val iconHighlight: IconData? = null,

	@field:SerializedName("iconDefault")
	val iconDefault: IconData? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("labelTitle")
	val labelTitle: String? = null,

	@field:SerializedName("navigationUrl")
	val navigationUrl: String? = null
)
