/*
 * Immutable data class for a history screen with a heading, an optional navigation icon,
 * empty-state labels and status tabs; tripType defaults to "domestic" when omitted.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData

data class AcmHistoryUiData(
    val screenHeading: String,
    val tripType: String = "domestic",
    val navigationIcon: String?,
    val emptyDataTitle: Label,
    val emptyDataDescription: Label,
    val requestStatusList: List<TabData>
)
