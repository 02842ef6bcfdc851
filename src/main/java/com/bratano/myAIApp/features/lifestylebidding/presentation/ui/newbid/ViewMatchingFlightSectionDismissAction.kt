/*
 * A no-argument callback that reports the success dialog's done click to the action handler and
 * then navigates to the lifestyle bid landing screen.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

private class ViewMatchingFlightSectionDismissAction(
    val actionHandler: com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler.ActionHandler,
    val navigationHandler: ViewMatchingFlightHandler.NavigationHandler,
) : () -> kotlin.Unit {
    override fun invoke() {
        // Runs first, with false; navigation is triggered only after this call returns.
        actionHandler.onSuccessDialogDoneClick(false)
        navigationHandler.navigateToLifestyleBidLandingScreen()
    }

}
