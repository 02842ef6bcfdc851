/*
 * Gathers the labels, icon strings, card, tab and pill lists, withdraw and bottom-sheet text,
 * guide and FAQ data and status flags for the OOD landing screen into one value, mixing types from
 * the domain, data-response and shared UI-component layers. Every property has a default, so an
 * instance can be built with no arguments and filled through named arguments or copy(). In the
 * default state the status shimmer is on and no API failure is flagged.
 */
package com.bratano.myAIApp.features.ood.domain.model

import com.bratano.myAIApp.features.footerInfo.domain.model.FaqsUiData
import com.bratano.myAIApp.features.footerInfo.domain.model.GuideUiData
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.ood.data.model.enitiy.OodEmptyCard
import com.bratano.myAIApp.features.ood.data.model.response.FilterPill
import com.bratano.myAIApp.features.ood.data.model.response.ImageBanner
import com.bratano.myaiappcomponents.common.ActionPillButton
import com.bratano.myaiappcomponents.common.DocumentDataItem
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.hamburger.UserStatisticsCard
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCardItem
import com.bratano.myaiappcomponents.ood.OodCardDetail
import com.bratano.myaiappcomponents.tab.TabData

/**
 * All lists are nullable, but their defaults differ: listOfOod, oodStatusCardList and
 * oodStatusPill start empty, while oodStatusTabs, documents and the rest start as null, so readers
 * have to handle both null and empty. oodCardId starts as an empty string, not null.
 * selectedTabIndexStatus is a var, so it can change in place without copy(), and equals and
 * hashCode include it.
 */
data class OodLandingUIData(
    val title: Label? = null,
    val labelOODOverview: Label? = null,
    val backArrow: String? = null,
    val imageBanner: String? = null,
    val withdrawCloseIcon: String? = null,
    val labelOodBalance: String? = null,
    val listOfOod: List<UserStatisticsCard>? = emptyList(),
    val oodStatusTitle: String? = null,
    val emptyRequestCardItem: EmptyRequestCardItem? = null,
    val oodStatusTabs: List<TabData>? = null,
    val withdrawScreen: WithdrawScreen? = null,
    val iconPdfAttachment: IconData? = null,
    val oodStatusCardList: List<OodCardDetail>? = emptyList(),
    val location: String? = null,
    val locationDownArrow: String? = null,
    val locationIcon: String? = null,
    val oodCardId: String? = "",
    val labelApproveComment: Label? = null,
    val labelViewComment: Label? = null,
    val oodStatusPill: List<ActionPillButton>? = emptyList(),
    val guideUiData: GuideUiData? = null,
    val faqUiData: FaqsUiData? = null,
    val withdrawRequestMessage: String? = null,
    val policyUrl: String? = null,
    val bottomSheetMessage: String? = null,
    val bottomSheetType: String? = null,
    var selectedTabIndexStatus: Int = 0,
    val oodStatusShimmer: Boolean = true,
    val documents: List<DocumentDataItem>? = null,
    val labelViewDocuments: Label? = null,
    val isApiFailed: Boolean = false,
    val labelOodStatus: OodEmptyCard? = null,
    val searchIcon: String? = null,
    val headerLabel: String? = null,
    val headerBriefcaseDescription: List<ImageBanner>? = null,
    val leaveStatusForms: List<FilterPill>? = null,
    val labelAwayFromOffice: String? = null,
    val estimatedArrival: String? = null,
    val labelViewDocumentText: String? = null,
    val labelViewDocumentIcon: String? = null
)
