/*
 * Describes one leg with a reference, origin and destination strings, an icon and an active flag,
 * all required and non-null.
 */
package com.bratano.myAIApp.features.trips.domain.model.details

import com.bratano.myaiappcomponents.common.IconData

data class LagInfo(
    val legRef: String,
    val origin: String,
    val destination: String,
    val icon: IconData,
    val isActive: Boolean
)
