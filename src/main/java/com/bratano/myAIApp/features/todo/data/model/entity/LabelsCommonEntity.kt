/*
 * Holds optional text labels as nullable strings, each defaulting to null when omitted.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsCommonEntity(
    val labelDay: String? = null,
    val labelDays: String? = null,
    val labelPendingFor: String? = null,
    val labelSapId: String? = null,
    val labelSubmittedOn: String? = null
)
