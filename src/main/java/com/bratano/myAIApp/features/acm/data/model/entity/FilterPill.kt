/*
 * Holds one option's label, value, two icons and position string, with independent active and
 * enabled flags.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

data class FilterPill(
    val label: String,
    val value: String,
    val icon: IconData,
    val selectedIcon: IconData,
    val iconPosition: String,
    val isActive: Boolean,
    val isEnabled: Boolean
)
