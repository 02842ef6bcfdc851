/*
 * Holds three optional labels for the confirm, modify and declare intents, each null unless
 * supplied.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.Label

data class SuccessMessage(
    val confirmIntent: Label? = null,
    val modifyIntent: Label? = null,
    val declareIntent: Label? = null
)
