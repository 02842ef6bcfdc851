/*
 * Bundles duty-time and "to" labels with the roster cards; all fields default, and isApiFailed
 * marks a failed fetch.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myaiappcomponents.common.Label

data class RosterDutyAndCardData(
    val labelDutyTime: Label=Label(),
    val labelTo: Label=Label(),
    val rosterCards: List<RosterCardData> = emptyList(),
    val isApiFailed: Boolean=false
) {
}
