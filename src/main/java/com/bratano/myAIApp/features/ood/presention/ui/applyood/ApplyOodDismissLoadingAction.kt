/*
 * A callback that hides loading by writing false to the view model's isLoading.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import com.bratano.myAIApp.features.ood.presention.viewmodel.ApplyOodViewModel

private class ApplyOodDismissLoadingAction(
    private val viewModel: ApplyOodViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.isLoading.value = false
    }
}
