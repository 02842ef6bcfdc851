/*
 * Back action that calls the navigation handler's onBack callback each time it runs and keeps no
 * state of its own.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionNavigateBackAction(
    private val navigationHandler: ViewMatchingFlightHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        navigationHandler.onBack.invoke()
    }
}
