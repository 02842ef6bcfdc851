/*
 * State for the request list view. Title, back icon, undo label and API success message may be
 * null. The selected tab index, both empty-request cards and the tab list are required.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData

data class AcmRequestsUIData(
    val labelPageTitle: Label?,
    val backIcon: String?,
    val labelUndo: Label?,
    val apiSuccessMessage: Label?,
    val selectedTab: Int,
    val noRequestCard: EmptyRequestCardItem,
    val viewAllRequestsCard: EmptyRequestCardItem,
    val listTabs: List<TabData>
)
