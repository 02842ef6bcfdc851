/*
 * Option pill with label, value, nullable description and required start and end icons.
 */
package com.bratano.myAIApp.features.acm.data.model.entity

import com.bratano.myAIApp.features.common.data.IconData

data class ActionPill(
    val label: String,
    val value: String,
    val description: String?,
    val iconStart: IconData,
    val iconEnd: IconData,
)
