/*
 * Gson wrapper for the labelsHomePage object, which is null when the key is absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeAemResponse (
	@SerializedName("labelsHomePage") val labelsHomePage : LabelsHomePage? = null
)
