package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

/**
 * Custom implementation of a lambda expression for handling the dismissal of a bottom sheet.
 *
 * @param actionHandler The action handler interface.
 */
internal class LeaveSheetDismissClick(
    private val actionHandler: HomeScreenHandler.ActionHandler
) : () -> Unit {
    /**
     * Invokes the dismissal action when the bottom sheet is dismissed.
     */
    override fun invoke() {
        // This calls onHideBottomSheet, while the OOD sheet classes call onHideOODBottomSheet.
        // Keep each sheet paired with its own hide call.
        actionHandler.onHideBottomSheet() // Hide the bottom sheet
    }
}
