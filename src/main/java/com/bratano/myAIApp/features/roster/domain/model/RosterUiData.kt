/*
 * Holds in one immutable value everything a roster screen is built from: text labels, icon
 * references, tab and date lists, the selected option index, the timezone and optional detail
 * payloads. It also carries the guide and FAQ content from the footer-info feature.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.roster.data.model.entity.IconCalender
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.roster.DatesTabData
import com.bratano.myaiappcomponents.roster.MoreOptionsData
import com.bratano.myaiappcomponents.tab.TabData

/**
 * As a data class it gets value equality and copy(), so changing one field means building a new
 * instance. The nullable fields (back icon, calendar icons, duty card data, additional details and
 * crew details) may be absent, and every reader must handle null.
 */
data class RosterUiData(
    // labels
    val labelPageTitle: Label,
    val backIcon: String?,
    val imageBanner: String,
    val labelSchedule: Label,
    val labelSendEmail: Label,
    val labelSendEmailButton: Label,
    val labelDownload: Label,
    val labelDownloadButton: Label,
    val iconsDownloadCalendar: IconCalender?,
    val iconsEmailCalendar: IconCalender?,
    val rosterTabList: List<TabData>,
    val rosterDutyAndCardData: RosterDutyAndCardData?,

    val iconLeftClick: String,
    val iconRightClick: String,
    val iconRefresh: String,
    val iconMore: String,
    val timeSpentDefaultValue: String,
    val timeSpent: String,
    val selectedOptionIndex: Int,
    val moreOptions: List<MoreOptionsData>,
    val dates: List<DatesTabData>,
    val selectedTimezone: String,
    val additionalDetailsData: AdditionalDetailsBottomSheet?,
    val showCrewDetailsData: CrewDetailsData?,

    // Guide data
    val guideUiData: GuideUiData,

    val faqsUiData: FaqsUiData
)
