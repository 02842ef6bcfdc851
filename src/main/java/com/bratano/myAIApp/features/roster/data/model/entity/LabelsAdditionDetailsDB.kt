/*
 * Holds nullable labels for a flight's additional details, with yes and no texts alongside the
 * day-off callout label.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsAdditionDetailsDB(
    val labelAircraftType: String?=null,
    val labelRegNo: String?=null,
    val labelTransportTimeBeforeDuty: String?=null,
    val labelTransportTimeAfterDuty: String?=null,
    val labelDayOffCallout: String?=null,
    val labelAppreciation: String?=null,
    val labelYes: String?=null,
    val labelNo: String?=null
)
