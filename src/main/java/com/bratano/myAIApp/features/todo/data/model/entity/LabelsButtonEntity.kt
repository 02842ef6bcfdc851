/*
 * Holds approve and reject text as nullable strings defaulting to null.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsButtonEntity(
    val labelApprove: String? = null,
    val labelReject: String? = null
)
