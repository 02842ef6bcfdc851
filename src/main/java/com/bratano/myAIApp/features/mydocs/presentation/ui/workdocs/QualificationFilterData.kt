/*
 * Holds the labels, options and starting selections for a qualification filter with a status tab
 * group and a radio-list type group. Starting selections default to null, and the type images
 * default to empty strings.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.RadioItemList
import com.bratano.myaiappcomponents.tab.TabData

data class QualificationFilterData(
    val closeIcon: String?,
    val heading: Label,
    val statusTitle: Label,
    val statusValues: List<TabData>,
    val initialSelectedTypes: RadioItemList? = null,
    val initialSelectedStatus: TabData? = null,
    val typeTitle: Label,
    val typeValues: RadioItemList,
    val typeSelectedImage: String? = "",
    val typeUnselectedImage: String? = "",
    val clearButton: Label,
    val applyButton: Label
)
