/*
 * Pairs a heading label with a list of guide card items for one section.
 */
package com.bratano.myAIApp.features.home.domain.model

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.guide.GuideCardUIItem

data class HomeGuideCardUIData(
    val title: Label,
    val dataList: List<GuideCardUIItem>,
)
