/*
 * Zero-argument action that, when invoked, asks the navigation handler to open the search screen
 * with the fixed argument "pending".
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler

internal class OpenPendingRequestsAction(
    private val handler: ToDoLandingScreenHandler.NavigationHandler
) : () -> Unit {
    override fun invoke() {
        handler.navigateToSearchScreen("pending")
    }
}
