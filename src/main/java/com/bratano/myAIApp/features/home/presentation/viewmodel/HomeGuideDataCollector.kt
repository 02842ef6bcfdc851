/*
 * Collects guide card data into the home view model; each non-empty emission becomes the guide
 * item's Success state and the content data's guide item.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeGuideCardUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class HomeGuideDataCollector(
    private val viewModel: HomeViewModel
) : FlowCollector<HomeGuideCardUIData> {

    override suspend fun emit(value: HomeGuideCardUIData) {
        if (value.dataList.isNotEmpty()) {
            viewModel.mutableHomeUIData.update {
                it.copy(
                    guideItem =  HomeUIState.Success(value),
                )
            }
            // Content data is replaced by read, copy and assign; only the guide field changes, the
            // others carry over.
            viewModel.mutableContentData.value =
                viewModel.mutableContentData.value.copy(guideContentItem = value)
        }
    }
}
