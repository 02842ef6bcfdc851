/*
 * No-argument callback that hands the reset straight to the place-bid view model's resetForm
 * method and keeps no state of its own.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class ResetFormHandler(
    private val viewModel: PlaceBidScreenViewModel,
) : (() -> Unit) {
    override fun invoke() {
        viewModel.resetForm()
    }
}
