/*
 * Runs screen start-up: it loads the initial data for an optional prefill, then records a screen
 * view.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

private suspend fun applyOodScreenInitAction(
    actionHandler: ApplyOodStateHandler.ActionHandler,
    prefill: String?,
    viewModel: ApplyOodViewModel
) {
    // A null prefill is passed on as an empty string.
    actionHandler.getInitData(prefill ?: "")
    viewModel.oodUseCase.trackScreen(AIScreenType(""))

}
