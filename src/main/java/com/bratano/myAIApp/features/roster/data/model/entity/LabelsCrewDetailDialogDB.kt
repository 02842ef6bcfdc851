/*
 * Nests a LabelsCrewCardDB and a FilterPill list beside five optional strings; every level may be
 * null, so nested reads need safe calls such as labelsCrewCard?.labelsEmptyCard?.labelTitle.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

import com.bratano.myAIApp.features.acm.data.model.entity.FilterPill

data class LabelsCrewDetailDialogDB(

    val labelsFilterPills: List<FilterPill>? = null,

    val iconPipe: String? = null,

    val iconAddLocationFill: String? = null,

    val labelPilot: String? = null,

    val iconGlobe: String? = null,

    val labelCabinCrew: String? = null,

    val labelsCrewCard: LabelsCrewCardDB? = null
)
