/*
 * Holds the slider's entries; the list can be reassigned after creation.
 */
package com.bratano.myaiappcomponents.home.videoslider

data class HomeSliderData(var videoUrls: List<HomeSliderVideoData>)
