/*
 * Holds the content for the pilot and crew bottom sheet: the dismiss icon, the title, crew card
 * items, tab data, and a title, description and image for the empty card.
 */
package com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.roster.PilotCabinCrewCardItem
import com.bratano.myaiappcomponents.tab.TabData

data class PilotCrewBottomSheet(
    val dismissIcon: String?,
    val sheetTitle: String?,
    val crewMembersData: List<PilotCabinCrewCardItem>?,
    val tabsData: List<TabData>,
    val emptyCardTitle: Label,
    val emptyCardDesc: Label,
    val emptyCardImage: String?,
)
