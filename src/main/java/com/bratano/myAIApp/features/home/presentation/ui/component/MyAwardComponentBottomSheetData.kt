/*
 * Carries the award bottom sheet content: a title, an empty-list title and subtitle, image and
 * close icon strings, and award cards, all nullable with defaults.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.home.AwardInfoCardItem

data class MyAwardComponentBottomSheetData(
    val title: Label? = Label(),
    val noDataFoundTitle: Label? = Label(),
    val noDataFoundSubTitle: Label? = Label(),
    val noImage: String? = null,
    val closeIcon: String? = null,
    val awardInfoCardItem: List<AwardInfoCardItem>? = null
)
