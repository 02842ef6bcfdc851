/*
 * Gson model for the calendar icons: left and right arrows, each with a disabled variant, plus
 * down, up and cross.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Icon
import com.google.gson.annotations.SerializedName

/**
 * A missing key leaves that icon null, so callers have to handle each one being absent.
 */
data class IconsCalenders(

	@field:SerializedName("iconLeftArrow")
	val iconLeftArrow: Icon? = null,

	@field:SerializedName("iconLeftArrowDisabled")
	val iconLeftArrowDisabled: Icon? = null,

	@field:SerializedName("iconRightArrow")
	val iconRightArrow: Icon? = null,

	@field:SerializedName("iconRightArrowDisabled")
	val iconRightArrowDisabled: Icon? = null,

	@field:SerializedName("iconDownArrow")
	val iconDownArrow: Icon? = null,

	@field:SerializedName("iconUpArrow")
	val iconUpArrow: Icon? = null,

	@field:SerializedName("iconCross")
	val iconCross: Icon? = null
)
