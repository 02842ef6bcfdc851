/*
 * Content for the all-apps screen: every app card, the frequently used cards, and labels that may
 * be null.
 */
package com.bratano.myAIApp.features.allapps.domain.model

import com.bratano.myAIApp.features.allapps.data.model.entity.LabelAemAllApps
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem

data class AllAppsData(
    val dataListAllApps: List<AllAppsCardUIItem>,
    val dataListFreqUsedApps: List<AllAppsCardUIItem>,
    val labelAllApps: LabelAemAllApps?
)
