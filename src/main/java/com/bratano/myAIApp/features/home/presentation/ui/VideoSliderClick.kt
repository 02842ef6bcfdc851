/*
 * Builds a click handler for slider videos that passes the clicked video's data to the navigation
 * handler, tagged with a WatchVideo CTA type.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.runtime.Composable
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData

@Composable
fun VideoSliderClick(
    navigationHandler: HomeScreenHandler.NavigationHandler
): (data: HomeSliderVideoData) -> Unit = { videoData ->
    navigationHandler.homeSliderItemClick(videoData, CTAType("WatchVideo"))
}
