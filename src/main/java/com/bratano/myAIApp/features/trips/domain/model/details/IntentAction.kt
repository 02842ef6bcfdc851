/*
 * Button text with an enable flag and an optional intent type string.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.Label

data class IntentAction(
    val intentType: String?,
    val ctaText: Label,
    val enable:Boolean,
)
