/*
 * Handles the down-arrow click: it sets the expanded flag to true so the year menu opens, then
 * reports a Down arrow CTA through oneFyClick.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

private class OodHistoryScreenOneFyClick(
    private val actionHandler: OodHistoryHandler.ActionHandler,
    private val expanded: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        expanded.value = true
        actionHandler.oneFyClick(CTAType("Down arrow"))
    }
}
