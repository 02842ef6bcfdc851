/*
 * Writes each boolean it receives into the view model's loading state, so it can be passed as a
 * plain callback.
 */
package com.bratano.myAIApp.features.dashboard.presentation.ui

import com.bratano.myAIApp.features.dashboard.presentation.viewmodel.DashboardViewModel

class IsLoadingUpdater(
    private val viewModel: DashboardViewModel
) : Function1<Boolean, Unit> {
    override fun invoke(loading: Boolean) {
        viewModel.mutableIsLoading.value = loading
    }
}
