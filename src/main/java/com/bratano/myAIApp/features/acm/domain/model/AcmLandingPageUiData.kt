/*
 * Immutable data class collecting what a landing screen displays: the title, banner, filter tabs,
 * action pills, guide and FAQ data, withdraw-confirmation labels, trip cards and empty-state
 * cards. It has no behaviour, and values enter only through its constructor, so copy() is how a
 * single field such as currentTab changes.
 */
package com.bratano.myAIApp.features.acm.domain.model

import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawConfirmationBottomSheet
import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData

/**
 * Nothing here ties currentTab to filterTabs or checks its range, and viewAllCard may be null.
 */
data class AcmLandingPageUiData(
    val labelTitle: Label,
    val navigationIcon: String?,
    val banner: String,
    val exploreIcon: String?,
    val requestStatusLabel: Label,
    val filterTabs: List<TabData>,
    val newRequestPill: ActionPillButton,
    val pastTripsPill: ActionPillButton,
    val guideUiData: GuideUiData,
    val faqUiData: FaqsUiData,
    val labelsWithdrawRequestConfirmationDialog: WithdrawConfirmationBottomSheet,
    val acmFlightCardLabelsWithdraw: AcmFlightCardLabels,
    val acmTrips: List<AcmTripCardItem>,
    val emptyCardList: List<EmptyRequestCardItem>,
    val viewAllCard: EmptyRequestCardItem?,
    val currentTab: Int
)
