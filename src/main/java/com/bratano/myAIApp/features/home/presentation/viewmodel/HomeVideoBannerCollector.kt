/*
 * Collects the home video banner flow for a view model, writing each useful emission into the view
 * model's shared state instead of returning anything.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeBannerVideoUIData
import com.bratano.myAIApp.features.home.domain.model.HomeContentData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Processes flow data for [HomeBannerVideoUIData] and
 * updates both [MutableStateFlow] of [HomeUIState] and [HomeContentData]
 */
class HomeVideoBannerCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeBannerVideoUIData> {

    override suspend fun emit(value: HomeBannerVideoUIData) {

        // With no video URLs the emission is dropped, so the earlier banner state stays in place.
        if (value.videoUrls.isNotEmpty()) {

            viewModel.mutableHomeUIData.update {
                it.copy(videoItem = HomeUIState.Success(value))
            }

            // This runs after the screen state change, and the copy keeps every other section of
            // the snapshot unchanged.
            viewModel.mutableContentData.value =
                viewModel.mutableContentData.value.copy(videoContentItem = value)
        }
    }
}
