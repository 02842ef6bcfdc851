/*
 * Pairs a heading label with the list of all-apps card items for one home section.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem

data class HomeAllAppsUIData(
    val title: Label,
    val dataList: List<AllAppsCardUIItem>,
)
