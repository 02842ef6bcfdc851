/*
 * Pairs the filter tabs with an Int marking the current tab.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.tab.TabData

data class HrDocumentLandingPageUIData(
    val filterTabs: List<TabData>,
    val currentTab: Int
)
