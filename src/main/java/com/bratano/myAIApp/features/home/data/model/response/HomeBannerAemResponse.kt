/*
 * Wraps the labelsBannerVideo array as a list, which is null rather than empty when the key is
 * absent.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.google.gson.annotations.SerializedName

data class HomeBannerAemResponse (
	@SerializedName("labelsBannerVideo") val labelsBannerVideo : List<LabelsBannerVideo>? = null
)
