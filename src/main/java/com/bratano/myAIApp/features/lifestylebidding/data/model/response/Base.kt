/*
 * Describes an airport from JSON by code, name, city and terminal, each optional and null by
 * default.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class Base(
	@SerializedName("airportCode") val airportCode: String? = null,
	@SerializedName("airportName") val airportName: String? = null,
	@SerializedName("cityName") val cityName: String? = null,
	@SerializedName("terminal") val terminal: String? = null
)
