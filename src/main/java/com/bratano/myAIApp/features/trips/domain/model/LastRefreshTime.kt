/*
 * Bundles a Long time with its label and icon data.
 */
package com.bratano.myAIApp.features.trips.domain.model

import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

data class LastRefreshTime(
    val time: Long,
    val label: Label,
    val iconData: IconData
) {
    /**
     * Returns iconData itself on each access; it stores no separate state.
     */
    val refreshIcon get() = iconData
}
