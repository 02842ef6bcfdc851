/*
 * Holds nullable icons, title and search Labels, a tab list and a plain-string search-result
 * caption for a past requests screen.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.common.Label

data class PastRequestsScreenUIData(
    val navigationIcon: String?,
    val labelTitle: Label?,
    val tabs: List<ToDoTabData>?,
    val searchIcon: String?,
    val searchLabel: Label?,
    val crossIcon:String?,
    val labelSearchResultFoundWith:String?
)
