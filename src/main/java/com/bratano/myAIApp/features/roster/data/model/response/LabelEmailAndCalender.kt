/*
 * Gson model pairing a title with the calendar icon set read from the iconsCalendar key.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelEmailAndCalender(

	@field:SerializedName("title")
    val title: String? = null,

	@field:SerializedName("iconsCalendar")
    val iconsCalendar: IconsCalenders? = null,
)
