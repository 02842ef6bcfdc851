/*
 * Carries the global search screen's content: default items, search and icon labels, and an error
 * message with icon, all nullable.
 */
package com.bratano.myAIApp.features.search.data.model.response

import com.bratano.myAIApp.features.search.presentation.ui.GlobalSearchItem
import com.bratano.myaiappcomponents.common.Label

data class GlobalSearchUIData(
    val defaultSearchItem:List<GlobalSearchItem>?,
    val searchLabel:Label?,
    val backIconLabel:String?,
    val crossIconLabel:String?,
    val errorMessage:Label?,
    val errorIcon: String?
)
