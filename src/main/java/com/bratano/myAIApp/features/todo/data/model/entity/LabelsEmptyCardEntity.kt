/*
 * Holds three optional strings, each staying null unless a value is supplied.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsEmptyCardEntity(
    val imageNoData: String? = null,
    val labelDescription: String? = null,
    val labelTitle: String? = null
)
