package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState

/**
 * Cancel of the bid type switch dialog: only closes the dialog, so the current type and the form
 * stay as they are.
 */
internal class PlaceBidHideFlagAction(
    private val flagState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
