/*
 * Describes a licences filter panel whose status choices are tab entries; only the close icon may
 * be null, and the heading, status title and button labels are always required.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.workdocs

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.tab.TabData

data class LicensesFilters(
    val closeIcon: String?,
    val heading: Label,
    val statusTitle: Label,
    val statusValues: List<TabData>,
    val clearButton: Label,
    val applyButton: Label,
)
