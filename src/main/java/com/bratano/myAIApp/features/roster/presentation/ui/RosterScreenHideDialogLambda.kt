/*
 * Forwards a dismiss request to onHideDialog; if the handler or that callback is null, nothing
 * happens.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler

private class RosterScreenHideDialogLambda(
    private val actionHandler: RosterScreenHandler.ActionHandler?
) : () -> Unit {

    override fun invoke() {
        actionHandler?.onHideDialog?.invoke()
    }
}
