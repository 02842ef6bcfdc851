/*
 * Click callback that forwards a tap straight to the action handler's onSwitchPrimary, carrying no
 * card or request data.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

internal class AcmSwitchPrimaryClick(
    private val handler: HomeScreenHandler.ActionHandler,
) : (() -> Unit) {
    override fun invoke() {
        handler.onSwitchPrimary()
    }
}
