/*
 * Three optional strings, reached from LabelsCrewCardDB through its labelsEmptyCard property.
 */
package com.bratano.myAIApp.features.roster.data.model.entity

data class LabelsEmptyCardDB(

    val imageNoData: String? = null,

    val labelTitle: String? = null,

    val labelDescription: String? = null
)
