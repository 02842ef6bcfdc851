/*
 * Adapts the action handler's refreshUpcoming callback to a no-argument function, always passing a
 * CTAType labelled "Refresh".
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler

import kotlin.Unit

internal class UpcomingRefreshAction(
    private val actionHandler: HomeScreenHandler.ActionHandler,
) : Function0<Unit> {
    override fun invoke() {
        actionHandler.refreshUpcoming.invoke(CTAType("Refresh"))
    }
}
