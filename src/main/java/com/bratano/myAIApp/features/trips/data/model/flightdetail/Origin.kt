/*
 * Holds the departure airport's code, city, name and terminal, read by Gson from JSON. Each field
 * stays null when its key is absent.
 */
package com.bratano.myAIApp.features.trips.data.model.flightdetail

import com.google.gson.annotations.SerializedName

data class Origin (
	@SerializedName("airportCode") var airportCode : String? = null,
	@SerializedName("cityName") var cityName : String? = null,
	@SerializedName("airportName") var airportName : String? = null,
	@SerializedName("terminal") var terminal : String? = null
)
