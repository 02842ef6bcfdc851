/*
 * Groups two optional strings: a reason label and a title.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsTabCurrentEntity(
    val labelReason: String? = null,
    val labelTitle: String? = null
)
