/*
 * Holds optional title, description, note and option-list labels, each defaulting to null so
 * callers may leave any of them out.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.Label

data class LabelsPackInCarry(
    val labelTitle: Label? = null,
    val labelDescription: Label? = null,
    val labelNote: Label? = null,
    val labelOptions: List<LabelOptions>? = null
)
