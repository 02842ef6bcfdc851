/*
 * Receives awards data from a flow and writes every emitted value into HomeViewModel's home UI
 * state, wrapped as a Success, and into its content data.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeAwardsUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeAwardsFromDbCollector(private val viewModel: HomeViewModel) : FlowCollector<HomeAwardsUIData?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: HomeAwardsUIData?) {
        // Unlike the all-apps collector, no value is skipped: a null is also wrapped as Success
        // and stored in both states.
        viewModel.mutableHomeUIData.update {
            it.copy(awardItem = HomeUIState.Success(data = value) as HomeUIState<HomeAwardsUIData?>)
        }
        viewModel.mutableContentData.value = viewModel.mutableContentData.value.copy(awardContentItem = value)
    }
}
