/*
 * Each social value this flow collector receives is written into two HomeViewModel states: the UI
 * state marks the social section as loaded, and the content data stores the item itself.
 */
package com.bratano.myAIApp.features.home.presentation.viewmodel

import com.bratano.myAIApp.features.home.domain.model.HomeSocialUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeUIState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class SocialDataCollector(private val vm: HomeViewModel) :
    FlowCollector<HomeSocialUIData> {
    override suspend fun emit(value: HomeSocialUIData) {

        // update re-applies the copy if another section changes the state at the same time, so
        // other sections' fields are kept.
        vm.mutableHomeUIData.update {
            it.copy(
                socialItem = HomeUIState.Success(value)
            )
        }
        // The copy keeps every other content field unchanged.
        vm.mutableContentData.value = vm.mutableContentData.value.copy(
            socialContentItem = value
        )
    }
}
