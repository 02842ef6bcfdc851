/*
 * Holds the image reference and the four labels one accommodation card displays, as one immutable
 * value.
 */
package com.bratano.myaiappcomponents.roster

import com.bratano.myaiappcomponents.common.Label

data class AccommodationCardLabels(
    val imageAccommodation: String,
    val labelAccommodation: Label,
    val labelEmail: Label,
    val labelContact: Label,
    val labelRoster: Label
)
