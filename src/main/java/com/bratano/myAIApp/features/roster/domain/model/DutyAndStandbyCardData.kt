/*
 * Pairs a duty or standby card's content with its display labels so both travel as one roster card
 * payload.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyCardInfo
import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyLabels

data class DutyAndStandbyCardData (
    val dutyAndStandbyCardInfo: DutyAndStandbyCardInfo,
    val dutyAndStandbyLabels: DutyAndStandbyLabels
) {
}
