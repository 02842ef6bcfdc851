/*
 * Holds the icons, the title and search labels, and an EmptyRequestCardItem; every field except
 * noRequestCard may be null.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem

data class ToDoEmployeeSearchUIData(
    val navigationIcon: String?,
    val labelTitle: Label?,
    val searchIcon: String?,
    val searchLabel: Label?,
    val crossIcon: String?,
    val noRequestCard: EmptyRequestCardItem
)
