/*
 * Gathers what the work tab screen renders: the tab strip with its selected index, qualification,
 * license and EELC content, the matching filter states, an empty-request card, and guide and FAQ
 * data.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.FilterCardDetail
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.LicensesFilters
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.tab.TabData

data class MyDocWorkTabUIData (
    val workTabData: List<TabData>?,
    val selectedTab: Int,
    val qualificationList: QualificationUIData?,
    val licenseList: LicenseUIData?,
    val eelcList: EELCUIData?,
    val filterQualification : QualificationFilterData?,
    val filterLicense : LicensesFilters?,
    val filterEELC : FilterCardDetail?,
    val emptyRequestCard: EmptyRequestCardItem?,
    val guideUiData: GuideUiData,
    val faqUiData: FaqsUiData,
    val eelcAppliedFilterValue: String?
)
