/*
 * Holds the new-request screen's back icon, title, selected tab number and tab list.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class MyDocsNewRequestUIData(
    val backIcon: String,
    val screenTitle: Label,
    val selectedTab: Int,
    val myDocsTabs: List<MyDocNewRequestTabData>
)
