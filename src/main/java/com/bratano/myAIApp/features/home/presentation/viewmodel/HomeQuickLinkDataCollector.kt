/*
 * Collects quick link data into the home view model, setting the quick link Success state and then
 * the content data's quick link item.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import com.bratano.myAIApp.features.quicklinks.domain.model.QuickLinksUiData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeQuickLinkDataCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<QuickLinksUiData> {

    override suspend fun emit(value: QuickLinksUiData) {
            // Unlike the event and guide collectors there is no emptiness check here, so every
            // emission replaces both values.
            viewModel.mutableHomeUIData.update {
                it.copy(
                    quickLinkItem = HomeUIState.Success(value)
                )
            }
            viewModel.mutableContentData.value =
                viewModel.mutableContentData.value.copy(
                    quickLinkContentItem = value
                )
    }
}
