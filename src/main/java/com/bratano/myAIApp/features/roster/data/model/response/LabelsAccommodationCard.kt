/*
 * Gson model for an accommodation card, holding a hotel image plus labels for accommodation,
 * email, contact and days.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.bratano.myAIApp.features.common.response.Image
import com.google.gson.annotations.SerializedName

/**
 * labelDay and labelDays are separate keys, giving singular and plural wording from the payload.
 */
data class LabelsAccommodationCard(

	@SerializedName(value = "imageHotel")
	val imageHotel: Image? = null,

	@SerializedName(value = "labelAccommodation")
	val labelAccommodation: String? = null,

	@SerializedName(value = "labelEmail")
	val labelEmail: String? = null,

	@SerializedName(value = "labelDay")
	val labelDay: String? = null,

	@SerializedName(value = "labelDays")
	val labelDays: String? = null,

	@SerializedName(value = "labelContact")
	val labelContact: String? = null,

)
