/*
 * Holds the labels, icons, tabs and selection for the view-all request screen. Its computed
 * properties re-expose the same constructor fields under other names and store nothing themselves,
 * so they always match the underlying values.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit.VisaWithdrawScreen
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData

data class RequestDocumentViewAllUiData(
    val labelTitle: Label,
    val navigationIcon: String?,
    val requestStatusLabel: Label,
    val filterTabs: List<TabData>,
    val currentTab: Int = 0,
    val iconCross: String,
    val labelComment: Label,
    val labelBusinessVisaNocDetailTitle: Label,
    val labelPersonalVisaNocDetailTitle: Label,
    val labelsAttachments: Label,
    val emptyDataTitle: Label,
    val emptyDataDescription: Label,
    val visaWithdrawScreen: VisaWithdrawScreen? = null,
    val tabName: String? = null
) {
    // The names the view-all screen and its withdraw action read these fields under.
    val tabs get() = filterTabs
    /**
     * selectedTab and selectedOptionIndex both read currentTab, so a copy with currentTab = 2
     * reports 2 through both.
     */
    val selectedTab get() = currentTab
    val labelEmptyTitle get() = emptyDataTitle
    val labelEmptyDescription get() = emptyDataDescription
    val labelBottomSheetTitle get() = labelComment
    val bottomSheetIcon get() = iconCross
    val selectedOptionIndex get() = currentTab
    /**
     * options and tabs return the same filterTabs list.
     */
    val options get() = filterTabs
}
