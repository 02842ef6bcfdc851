/*
 * Display state for a paged, searchable list of to-do request cards, with undo, success and
 * empty-state content. listItems is a Compose SnapshotStateList, so cards can be added or removed
 * in place and readers recompose; copy() is shallow and shares that same list instance.
 */
package com.bratano.myAIApp.features.todo.domain.model

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

/**
 * Paging starts at page 1 with no next page, and currentPersonalVisaTab starts at 0; the two
 * EmptyRequestCardItem cards are the only non-null fields without a default.
 */
data class ToDoRequestsUIData(
    val labelPageTitle: Label?,
    val labelViewDetails: Label? = null,
    val backIcon: String?,
    val tickIcon: String?,
    val errorIcon: String?,
    val labelUndo: Label?,
    val searchLabel: Label?,
    val searchIcon: String?,
    val crossIcon: String?,
    val apiSuccessMessage: Label?,
    val noRequestCard: EmptyRequestCardItem,
    val viewAllRequestsCard: EmptyRequestCardItem,
    val hasNextPage: Boolean = false,
    val labelLoadMore: Label? = null,
    val currentPage: Int = 1,
    val listItems: SnapshotStateList<ToDoCommonCardItem>? = null,
    val listTabs: List<TabData>? = null,
    val currentPersonalVisaTab: Int = 0,
)
