/*
 * Detail data for a past request. User name and email default to null, and tabs default to an
 * empty list.
 */
package com.bratano.myAIApp.features.todo.domain.model

import com.bratano.myaiappcomponents.tab.TabData

data class AcmHistoryRequestDetailUIData (
    val userName:String?=null,
    val email:String?=null,
    val tabs:List<TabData> = emptyList()
)
