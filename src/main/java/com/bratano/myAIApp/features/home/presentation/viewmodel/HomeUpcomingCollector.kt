/*
 * Collects the home upcoming flow for a view model, writing each useful emission into the view
 * model's shared state instead of returning anything.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeContentData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Processes flow data for [HomeUpcomingUIData] and
 * updates both [MutableStateFlow] of [HomeUIState] and [HomeContentData]
 */
class HomeUpcomingCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeUpcomingUIData> {

    override suspend fun emit(value: HomeUpcomingUIData) {

        // An empty list is ignored, so whatever upcoming state was already there stays in place.
        if (value.dataList.isNotEmpty()) {

            viewModel.mutableHomeUIData.update {
                it.copy(upcomingItem = HomeUIState.Success(value))
            }

            // This runs after the screen state change, and the copy keeps every other section of
            // the snapshot unchanged.
            viewModel.mutableContentData.value =
                viewModel.mutableContentData.value.copy(upcomingContentItem = value)
        }
    }
}
