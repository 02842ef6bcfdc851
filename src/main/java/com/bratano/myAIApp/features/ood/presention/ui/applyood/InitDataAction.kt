/*
 * A callback that requests the initial page data from actionHandler; a null argument is passed on
 * as an empty string.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

private class InitDataAction(
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
    private val it: String?,
) : () -> Unit {
    override fun invoke() {
        actionHandler.getInitData(it ?: "")
    }
}
