/*
 * Holds optional title, description and option-list labels with no note field, and every field
 * defaults to null.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.Label

data class LabelsPackInChecked(
    val labelTitle: Label? = null,
    val labelDescription: Label? = null,
    val labelOptions: List<LabelOptions>? = null

)
