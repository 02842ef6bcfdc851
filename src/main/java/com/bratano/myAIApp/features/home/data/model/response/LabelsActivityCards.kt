/*
 * Groups eight nested label objects and two strings that Gson reads from one JSON object. Unlike
 * the other models here, the nested objects default to empty instances instead of null.
 */
package com.bratano.myAIApp.features.home.data.model.response

import com.bratano.myAIApp.features.roster.data.model.response.RosterAemLabelsFlightCard
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * uses. A missing key therefore keeps the empty instance, but an explicit JSON null still sets the
 * property to null. labelsDutyCard reads the key labelsDuty, so renaming the property does not
 * change the key.
 */
data class LabelsActivityCards(
    @SerializedName("labelsAccommodationCard") val labelsAccommodationCard: LabelsAccommodationCard? = LabelsAccommodationCard(),
    @SerializedName("labelsFlightCard") val labelsFlightCard: RosterAemLabelsFlightCard? = RosterAemLabelsFlightCard(),
    @SerializedName("labelsTrainingCard") val labelsTrainingCard: LabelsTrainingCard? = LabelsTrainingCard(),
    @SerializedName("labelsLeaveCard") val labelsLeaveCard: LabelsLeaveCardRoaster? = LabelsLeaveCardRoaster(),
    @SerializedName("labelsDuty") val labelsDutyCard: LabelsDutyCard? = LabelsDutyCard(),
    @SerializedName("labelsOffCard") val labelsOffCard: LabelsOffCard? = LabelsOffCard(),
    @SerializedName("labelsStandbyCard") val labelsStandbyCard: LabelsStandbyCard? = LabelsStandbyCard(),
    @SerializedName("labelsEmptyCard") val labelsEmptyCard: LabelsEmptyCardRoaster? = LabelsEmptyCardRoaster(),
    @SerializedName("labelLeaves") val labelLeaves: String? = null,
    @SerializedName("labelRoster") val labelRoster: String? = null
)
