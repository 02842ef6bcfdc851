/*
 * On confirmation it calls showWithdrawBs(false) and then withdrawRequest(), always in that order.
 */
package com.bratano.myAIApp.features.ood.presention.ui.applyood

import com.bratano.myAIApp.features.ood.presention.state.ApplyOodStateHandler

private class WithdrawConfirmAction(
    private val actionHandler: ApplyOodStateHandler.ActionHandler,
) : (String) -> Unit {
    override fun invoke(it: String) {
        actionHandler.showWithdrawBs(false)
        actionHandler.withdrawRequest()
    }
}
