/*
 * Pairs a nullable label with a nullable value, both defaulting to null.
 */
package com.bratano.myAIApp.features.leave.data.model.entity

data class ChildAgeOptionsEntity(
    val label: String? = null,
    val value: String? = null
)
