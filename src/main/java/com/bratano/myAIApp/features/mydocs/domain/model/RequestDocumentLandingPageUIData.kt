/*
 * Bundles everything the request-document landing page shows into one immutable value. Labels,
 * icons, tabs, guide and FAQ content are required. The request cards, empty-state cards, view-all
 * card, selected tab and withdraw screen have defaults, so the value can be built from labels
 * alone and the rest added through copy().
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.mydoc.RequestDocCardData
import com.bratano.myaiappcomponents.tab.TabData

/**
 * By default the page has no request or empty-state cards, no view-all card and no withdraw
 * screen, and tab index 0 is selected.
 */
data class RequestDocumentLandingPageUIData(
    val filterTabs: List<TabData>,
    val newRequestPill: ActionPillButton,
    val guideUiData: GuideUiData,
    val faqUiData: FaqsUiData,
    val iconCross: String,
    val labelComment: Label,
    val labelBusinessVisaNocDetailTitle: Label,
    val labelPersonalVisaNocDetailTitle: Label,
    val labelsAttachments: Label,
    val requestDocuments: List<RequestDocCardData> = emptyList(),
    val emptyCardList: List<EmptyRequestCardItem> = emptyList(),
    val viewAllCard: EmptyRequestCardItem? = null,
    val currentTab: Int = 0,
    val visaWithdrawScreen: VisaWithdrawScreen? = null
)
