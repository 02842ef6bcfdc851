/*
 * A FAQ section as parsed by Gson: an optional title and a list of resources, each left null when
 * its key is missing.
 */
package com.bratano.myAIApp.features.payroll.data.model

import com.google.gson.annotations.SerializedName

data class LabelsFaqsRes(
	@SerializedName("labelTitle") val labelTitle : String? = null,
	@SerializedName("resources") val resources: List<ResourceRes>? = null,
)
