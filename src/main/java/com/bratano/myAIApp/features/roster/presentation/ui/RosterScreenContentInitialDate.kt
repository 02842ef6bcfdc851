/*
 * Picks the starting date tab: the first roster date that falls on today's day, or else the last
 * date in the list.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.roster.domain.model.RosterUiData
import com.bratano.myAIApp.utils.isSameDay
import com.bratano.myaiappcomponents.roster.DatesTabData

private fun initialDateTab(
    selectedTab: MutableState<DatesTabData?>,
    rosterData: RosterUiData
) {
    selectedTab.value =
        rosterData.dates.firstOrNull { isSameDay(it.value, System.currentTimeMillis()) }

    if (selectedTab.value == null) {
        // last() throws when rosterData.dates is empty, so there must be at least one date.
        selectedTab.value = rosterData.dates.last()
    }
}
