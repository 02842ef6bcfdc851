/*
 * Holds one immutable snapshot of the documents screen's display state: header icon, title and
 * banner, the chosen tab and sub-tab, the tab list, and a separate optional payload for each
 * filter kind.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.FilterCardDetail
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.LicensesFilters
import com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs.QualificationFilterData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.mydoc.FilterCard

/**
 * Tab indices and the tab list can be null, so readers must handle a state with no tab chosen;
 * copy() makes changed states, and equals compares all twelve fields.
 */
data class MyDocsUiData(
    val backIcon: String,
    val screenTitle: Label,
    val screenBanner: String,
    val selectedTab: Int?,
    val selectedSubTab: Int?,
    val myDocsTabs: List<MyDocTabData>?,
    val showFilter: Boolean,
    val filterMyDoc: FilterCard?,
    val filterQualification: QualificationFilterData?,
    val filterLicense: LicensesFilters?,
    val filterEELC: FilterCardDetail?,
    val isOnline: Boolean,
)
