/*
 * Pairs slider video entries with an untyped error that defaults to null.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData

data class HomeBannerVideoUIData(
    val videoUrls: List<HomeSliderVideoData>,
    val error: Any? = null
)
