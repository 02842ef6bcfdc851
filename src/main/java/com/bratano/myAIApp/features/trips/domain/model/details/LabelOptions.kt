/*
 * Optional tag label and icon, both null by default, so either or neither may be set.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class LabelOptions(
    val labelTag: Label? = null,
    val iconTag: IconData? = null,
)
