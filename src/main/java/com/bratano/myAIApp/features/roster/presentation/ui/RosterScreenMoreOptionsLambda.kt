/*
 * Reports a tap on a more-options item by passing its index to optionView with a MoreOptions CTA;
 * a null handler or callback makes it a no-op.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler

private class RosterScreenMoreOptionsLambda(
    private val actionHandler: RosterScreenHandler.ActionHandler?
) : (Int) -> Unit {

    override fun invoke(itemIndex: Int) {
        actionHandler?.optionView?.invoke(
            itemIndex,
            CTAType("MoreOptions")
        )
    }
}
