/*
 * Reports a chosen year to the action handler with the label Mail; the selected flag does not
 * change the call.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler

internal class RosterYearSelectedAction(
    private val actionHandler: RosterScreenHandler.ActionHandler,
) : (String, Boolean) -> Unit {
    override fun invoke(year: String, selected: Boolean) = actionHandler.onCalendarYearSelected("Mail", year)
}
