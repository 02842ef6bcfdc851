/*
 * Holds one nullable label set per roster card type plus two plain label strings; every property
 * defaults to null, so any of them may be absent.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

/**
 * The office-duty, off and standby cards all use LabelsOthersCardDB, each in its own property.
 */
data class ActivitiesCardDB(
    val labelsAccommodationCard: LabelAccommodationCardDB? = null,
    val labelsFlightCard: LabelFlightCardDB? = null,
    val labelsTrainingCard: LabelsTrainingCardDB? = null,
    val labelsLeaveCard: LabelsLeaveCardDB? = null,
    val labelsOfficeDutyCard: LabelsOthersCardDB? = null,
    val labelsOffCard: LabelsOthersCardDB? = null,
    val labelsStandbyCard: LabelsOthersCardDB? = null,
    val labelsEmptyCard: LabelsEmptyCardDB? = null,
    val labelsReportingCardDB: LabelsReportingCardDB? = null,
    val labelRoster: String? = null,
    val labelReporting: String?=null
)
