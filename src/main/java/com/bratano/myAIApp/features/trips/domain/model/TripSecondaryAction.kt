/*
 * Matches TripPrimaryAction's fields and adds nullable remainingTime and iconData, which must be
 * passed explicitly.
 */
package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myaiappcomponents.common.IconData

data class TripSecondaryAction(
    val key: String?,
    val actionType: String,
    val enable: Boolean,
    val show: Boolean,
    val remainingTime: Int?,
    val iconData: IconData?
)
