/*
 * Collects event data into the home view model, writing each non-empty emission to the UI state as
 * Success and to the content data's event item.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeEventUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeEventDataCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeEventUIData> {

    override suspend fun emit(value: HomeEventUIData) {
        // An empty list is ignored, so the earlier state and content stay as they were.
        if (value.dataList.isNotEmpty()) {
            viewModel.mutableHomeUIData.update {
                it.copy(
                    eventItem = HomeUIState.Success(value)
                )
            }
            viewModel.mutableContentData.value =
                viewModel.mutableContentData.value.copy(eventContentItem = value)
        }
    }
}
