/*
 * Bundles the text, icons and filter tabs for a view-all screen, including the labels shown when
 * there is no data and those for confirming a withdrawal.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Only currentTab has a default, 0, and both icon strings may be null; every field is read-only,
 * so changes go through copy.
 */
data class AcmVIewAllUiData(
     val labelTitle: Label,
     val navigationIcon: String?,
     val exploreIcon: String?,
     val requestStatusLabel: Label,
     val filterTabs: List<TabData>,
     val currentTab:Int = 0,
     val emptyDataTitle: Label,
     val emptyDataDescription: Label,
     val labelsWithdrawRequestConfirmationDialog: WithdrawConfirmationBottomSheet,
     val acmFlightCardLabelsWithdraw: AcmFlightCardLabels,

    )
