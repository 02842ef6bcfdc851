/*
 * Holds one breadcrumb's label and url from JSON; each stays null if its key is missing.
 */
package com.bratano.myAIApp.features.lifestylebidding.data.model.response

import com.google.gson.annotations.SerializedName

data class LabelsBreadcrumb(

	@SerializedName("label")
	val label: String? = null,

	@SerializedName("url")
	val url: String? = null
)
