/*
 * A no-argument callback that hides a dialog by setting its shared visibility state to false.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.MutableState

class CloseDialogAction(
    private val dialogVisible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dialogVisible.value = false
    }

}
