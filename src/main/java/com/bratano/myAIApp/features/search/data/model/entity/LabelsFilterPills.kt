/*
 * One filter pill: label, value and an icon per state, all nullable.
 */
package com.bratano.myAIApp.features.search.data.model.entity

data class LabelsFilterPills(
    val label: String?,
    val value: String?,
    val icon: String?,
    val selectedIcon: String?,
    val disabledIcon: String?
)
