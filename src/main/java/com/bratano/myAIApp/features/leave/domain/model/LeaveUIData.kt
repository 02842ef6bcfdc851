/*
 * Gathers the values a leave screen draws into one data class: title and icon strings, the leave
 * balance and status card lists, status tabs and pills, an attached file with its name and type,
 * guide and FAQ data, and a region callback. Every property has a default, so an instance can
 * start empty and be changed through copy.
 */
package com.bratano.myAIApp.features.leave.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData
import java.io.File

/**
 * Most fields default to null or an empty list. leaveCardId starts as an empty string, and
 * upcomingHolidayList starts with one card of four empty strings, so it is not empty by default.
 * selectedTabIndexStatus is a var, so it can change in place yet still counts in equals and
 * hashCode. Both shimmer flags start true.
 */
data class LeaveUIData(
    val title: Label? = null,
    val backArrow: String? = null,
    val imageBanner: String? = null,
    val withdrawCloseIcon: String? = null,
    val withdrawBanner: String? = null,
    val labelLeaveBalance: String? = null,
    val listOfLeaves: List<UserStatisticsCard>? = emptyList(),
    val leaveStatusTitle: String? = null,
    val emptyRequestCardItem: EmptyRequestCardItem? = null,
    val leaveStatusTabs: List<TabData>? = null,
    val withdrawScreen: WithdrawScreen? = null,
    val leaveStatusCardList: List<LeaveCardDetail>? = emptyList(),
    val tempLeaveStatusCardList: List<LeaveCardDetail>? = emptyList(),
    val holidayLeaveTitle: String? = null,
    val location: String? = null,
    val locationDownArrow: String? = null,
    val locationIcon: String? = null,
    val leaveCardId: String? = "",
    val fileName: String? = null,
    val fileType: String? = null,
    val tempFile: File? = null,
    val iconHolidays: String? = null,
    val approveComment: String? = null,
    val labelReason: String? = null,
    val upcomingHolidayList: List<UserStatisticsCard>? = listOf(
        UserStatisticsCard(
            "",
            "",
            "",
            ""
        )
    ),
    val leaveStatusPill: List<ActionPillButton>? = emptyList(),
    val guideUiData: GuideUiData? = null,
    val faqUiData: FaqsUiData? = null,
    val withdrawRequestMessage: String? = null,
    val reginData: RegionCallback? = null,
    val policyUrl: String? = null,
    var selectedTabIndexStatus: Int = 0,
    val leaveBalanceShimmer: Boolean = true,
    val leaveStatusShimmer: Boolean = true
)
