/*
 * Holds optional pill display settings, every one defaulting to null.
 */
package com.bratano.myAIApp.features.todo.data.model.entity

data class LabelsFilterPillEntity(
    val icon: String? = null,
    val iconPosition: String? = null,
    val isActive: Boolean? = null,
    val isEnabled: Boolean? = null,
    val label: String? = null,
    val selectedIcon: String? = null,
    val value: String? = null
)
