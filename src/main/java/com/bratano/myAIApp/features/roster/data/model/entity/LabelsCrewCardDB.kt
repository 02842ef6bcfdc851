/*
 * Five optional strings plus a nested LabelsEmptyCardDB; every property defaults to null, so any
 * subset may be absent.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsCrewCardDB(

    val labelActingRank: String? = null,

    val labelSAPID: String? = null,

    val labelRank: String? = null,

    val labelTrainingCheck: String? = null,

    val labelRole: String? = null,

    val labelsEmptyCard: LabelsEmptyCardDB? = null
)
