/*
 * Receives all-apps data from a flow and writes each non-empty batch into two pieces of
 * HomeViewModel state: the home UI state, wrapped as a Success, and the content data.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeAllAppsUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeAllAppsFromDbCollector(private val viewModel: HomeViewModel) : FlowCollector<HomeAllAppsUIData> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: HomeAllAppsUIData) {
        // An empty dataList changes nothing, so the last list shown stays in both states.
        if (value.dataList.isNotEmpty()) {
            viewModel.mutableHomeUIData.update {
                it.copy(allAppsItem = HomeUIState.Success(data = value) as HomeUIState<HomeAllAppsUIData>)
            }
            viewModel.mutableContentData.value = viewModel.mutableContentData.value.copy(allAppsContentItem = value)
        }
    }
}
