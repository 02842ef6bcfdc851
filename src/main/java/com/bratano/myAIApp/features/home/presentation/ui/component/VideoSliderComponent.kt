/*
 * Renders the home banner video slider from a HomeUIState: a shimmer placeholder while loading,
 * the slider when loaded data holds a non-empty list of video URLs, and only a log entry on error.
 * A null state or any other state draws nothing.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import android.util.Log
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myaiappcomponents.home.VideoSliderShimmer
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderData
import com.bratano.myaiappcomponents.home.videoslider.HomeSliderVideoData
import com.bratano.myaiappcomponents.home.videoslider.HomeVideoSlider

@Composable
fun VideoSliderComponent(
    modifier: Modifier?,
    state: HomeUIState<HomeBannerVideoUIData>?,
    onButtonClick: (HomeSliderVideoData) -> Unit
) {
    when (state) {
        is HomeUIState.Loading -> {
            VideoSliderShimmer()
        }

        is HomeUIState.Success -> {
            // Null data, null videoUrls or an empty list all emit nothing, so no empty slider is
            // shown.
            state.data?.let { banner ->
                banner.videoUrls?.let { urls ->
                    if (urls.isNotEmpty()) {
                        val sliderModel = HomeSliderData(videoUrls = urls)
                        // A null modifier falls back to the plain Modifier. remember keyed on
                        // onButtonClick keeps the same wrapper lambda across recompositions until
                        // the caller passes a different callback.
                        HomeVideoSlider(
                            modifier = modifier ?: Modifier,
                            homeSliderData = sliderModel,
                            onButtonClick = remember(onButtonClick) {
                                { video: HomeSliderVideoData -> onButtonClick(video) }
                            }
                        )
                    }
                }
            }
        }

        is HomeUIState.Error -> {
            // Errors are only logged here; no error UI is drawn.
            Log.e("Error Video", state.message)
        }

        else -> {}
    }
}
