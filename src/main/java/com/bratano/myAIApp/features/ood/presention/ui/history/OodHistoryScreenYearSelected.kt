/*
 * Handles a year choice from the menu: on a selection it closes the menu, stores the year and asks
 * the action handler for that year's history, using the year itself as the CTA label.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

private class OodHistoryScreenYearSelected(
    private val actionHandler: OodHistoryHandler.ActionHandler,
    private val expanded: MutableState<Boolean>,
    private val selectedYear: MutableState<String>,
) : Function2<String, Boolean, Unit> {
    override fun invoke(year: String, isSelected: Boolean) {
        // A call with isSelected false leaves the menu, the year and the loaded data unchanged.
        if (isSelected) {
            expanded.value = false
            selectedYear.value = year
            actionHandler.getHistoryData(year, CTAType(year))
        }
    }
}
