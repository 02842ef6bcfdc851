/*
 * Describes one document tab; every field, including position, must be passed explicitly.
 */
package com.bratano.myAIApp.features.mydocs.domain.model

import com.bratano.myaiappcomponents.common.Label

data class MyDocTabData(
    val title: Label,
    val position: Int,
    val isSelected: Boolean,
    val docTabType: String
)
