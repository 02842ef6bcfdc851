/*
 * Reports a year chosen in the download calendar to the non-null handler's onCalendarYearSelected,
 * tagged Download, passing the year string unchanged.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import com.bratano.myAIApp.features.roster.presentation.state.RosterScreenHandler

private class RosterScreenYearDownloadLambda(
    private val actionHandler: RosterScreenHandler.ActionHandler
) : (String, Boolean) -> Unit {

    override fun invoke(year: String, isSelected: Boolean) {
        actionHandler.onCalendarYearSelected("Download", year)
    }
}
