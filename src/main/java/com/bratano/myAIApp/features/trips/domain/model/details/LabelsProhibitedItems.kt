/*
 * Holds only a title label and an option list, both nullable and both defaulting to null.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.Label

data class LabelsProhibitedItems(
    val labelTitle: Label? = null,
    val labelOptions: List<LabelOptions>? = null

)
