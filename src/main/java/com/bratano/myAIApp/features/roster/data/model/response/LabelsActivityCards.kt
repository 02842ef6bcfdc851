/*
 * Maps the JSON label block for roster activity cards onto one nested label object per card kind
 * plus three plain strings, filled in by Gson through the serialized names.
 */
package com.bratano.myAIApp.features.roster.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so an absent key leaves it null; the duty card is read from the
 * key "labelsDuty", not "labelsDutyCard", so renaming that annotation stops it binding.
 */
data class LabelsActivityCards(
    @SerializedName("labelsAccommodationCard") val labelsAccommodationCard: LabelsAccommodationCard? = null,
    @SerializedName("labelsFlightCard") val labelsFlightCard: RosterAemLabelsFlightCard? = null,
    @SerializedName("labelsTrainingCard") val labelsTrainingCard: LabelsTrainingCard? = null,
    @SerializedName("labelsLeaveCard") val labelsLeaveCard: LabelsLeaveCard? = null,
    @SerializedName("labelsDuty") val labelsDutyCard: LabelsDutyCard? = null,
    @SerializedName("labelsOffCard") val labelsOffCard: LabelsOffCard? = null,
    @SerializedName("labelsStandbyCard") val labelsStandbyCard: LabelsStandbyCard? = null,
    @SerializedName("labelsEmptyCard") val labelsEmptyCard: LabelsEmptyCard? = null,
    @SerializedName("labelsReportingCard") val labelsReportingCard: LabelsReportingCard? = null,
    @SerializedName("labelLeaves")val labelLeaves : String? = null,
    @SerializedName("labelRoster")val labelRoster : String? = null,
    @SerializedName("labelReporting")val labelReporting : String? = null
)
