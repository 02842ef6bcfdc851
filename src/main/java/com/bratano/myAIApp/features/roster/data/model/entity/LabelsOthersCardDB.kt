/*
 * Ten optional strings, split into image and label values; labelDate and labelTerminal also appear
 * in LabelsReportingCardDB, but the two classes share no type.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsOthersCardDB(

    val imageRestFlag: String? = null,

    val labelDate: String? = null,

    val labelDuty: String? = null,

    val labelDutyType: String? = null,

    val labelLocation: String? = null,

    val labelTerminal: String? = null,

    val imageStandbyFlag: String? = null,

    val labelStandby: String? = null,

    val labelStandbyType: String? = null,

    val imageDutyFlag: String? = null
)
