/*
 * Dismiss callback whose only effect is asking actionHandler to hide the OOD bottom sheet.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class OodSheetDismissClick(private val actionHandler: HomeScreenHandler.ActionHandler) :
    () -> Unit {
    override fun invoke() {
        actionHandler.onHideOODBottomSheet()
    }
}
