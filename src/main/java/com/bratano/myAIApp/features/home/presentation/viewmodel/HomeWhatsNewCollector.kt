/*
 * Collects the home what's new flow for a view model, writing each useful emission into the view
 * model's shared state instead of returning anything.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeContentData
import com.bratano.myAIApp.features.home.domain.model.HomeWhatsNewUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Processes flow data for [HomeWhatsNewUIData] and
 * updates both [MutableStateFlow] of [HomeUIState] and [HomeContentData]
 */
class HomeWhatsNewCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeWhatsNewUIData> {

    override suspend fun emit(value: HomeWhatsNewUIData) {

        // An empty list is ignored, so whatever what's new state was already there stays in place.
        if (value.dataList.isNotEmpty()) {

            viewModel.mutableHomeUIData.update {
                it.copy(whatNewItem = HomeUIState.Success(value))
            }

            // This runs after the screen state change, and the copy keeps every other section of
            // the snapshot unchanged.
            viewModel.mutableContentData.value =
                viewModel.mutableContentData.value.copy(whatNewContentItem = value)
        }
    }
}
