/*
 * Reset action that clears the handler's variables, reports the success dialog as done with false,
 * and then opens the lifestyle bid landing screen, always in that order.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionResetAction(
    private val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    private val navigationHandler: ViewMatchingFlightHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        actionHandler.resetVars.invoke()
        actionHandler.onSuccessDialogDoneClick.invoke(false)
        navigationHandler.navigateToLifestyleBidLandingScreen.invoke()
    }
}
