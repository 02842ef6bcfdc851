/*
 * Top-level wrapper that Gson fills from the labelGuides field of a JSON object.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class GuideAemResponse (
	@SerializedName("labelGuides") val labelGuides : LabelsGuides? = null
)
