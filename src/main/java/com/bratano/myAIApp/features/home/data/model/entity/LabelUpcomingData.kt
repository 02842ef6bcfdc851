/*
 * Groups the label sets for the upcoming section into one value, with some of its types taken from
 * the acm feature.
 */
package com.bratano.myAIApp.features.home.data.model.entity

import com.bratano.myAIApp.features.acm.data.model.entity.FlightCard
import com.bratano.myAIApp.features.acm.data.model.entity.LabelsWithdrawRequestConfirmationDialog
import com.bratano.myAIApp.features.home.data.model.response.LabelActionPill
import com.bratano.myAIApp.features.home.data.model.response.LabelsCrewLeaveCard
import com.bratano.myAIApp.features.home.data.model.response.LabelsEmptyCard
import com.bratano.myAIApp.features.home.data.model.response.LabelsLeaves
import com.bratano.myAIApp.features.home.data.model.response.LabelsTime
import com.bratano.myAIApp.features.home.data.model.response.UniformUrl

/**
 * This class is not an entity. It is the type of HomeUpcomingAemEntity.labelUpcoming, so Room
 * needs a type converter to store it in that single column. Every field is nullable with a null
 * default, so a source missing any group still yields an object, and readers must handle each
 * null.
 */
data class LabelUpcomingData(
    val labelActionPills: List<LabelActionPill>? = null,
    val labelsEmptyCard: LabelsEmptyCard? = null,
    val labelsTime: LabelsTime? = null,
    val labelTrips: LabelsTrips? = null,
    val labelsLeaves: LabelsLeaves? = null,
    val labelsCrewLeaveCard: LabelsCrewLeaveCard? = null,
    val uniformUrl: UniformUrl? = null,
    val labelsFlightCard: FlightCard? = null,
    val labelsAcmWithdraw: LabelsWithdrawRequestConfirmationDialog? = null,
    val rosterLabels: RosterLabels? = null,
    val labelsOOD: LabelsHomeOOD? = null
)
