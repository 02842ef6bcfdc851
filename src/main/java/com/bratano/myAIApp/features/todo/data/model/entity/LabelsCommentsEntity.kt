/*
 * Holds comment text, two error message strings and a nullable Int maxCharCount, all defaulting to
 * null.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsCommentsEntity(
    val labelComment: String? = null,
    val labelMaxCharErrorMsg: String? = null,
    val labelRequiredErrorMsg: String? = null,
    val maxCharCount: Int? = null
)
