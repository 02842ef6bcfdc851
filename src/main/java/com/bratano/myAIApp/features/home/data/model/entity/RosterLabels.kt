/*
 * Groups the roster schedule labels and the crew detail dialog labels from the roster feature;
 * both are optional and default to null.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myAIApp.features.roster.data.model.entity.LabelsCrewDetailDialogDB
import com.bratano.myAIApp.features.roster.data.model.entity.RosterScheduleData

data class RosterLabels(
    val labelsSchedule: RosterScheduleData? = null,
    val labelsCrewDetailDialog: LabelsCrewDetailDialogDB? = null,
)
