/*
 * Wraps the labelsUpcoming object parsed by Gson, which is null when the JSON omits it.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeUpcomingAemResponse (
	@SerializedName("labelsUpcoming") val labelsUpcoming : LabelsUpcoming? = null
)
