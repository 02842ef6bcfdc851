/*
 * Pairs an accommodation card's content with its display labels so both travel as one roster card
 * payload.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myaiappcomponents.roster.AccommodationCardLabels
import com.bratano.myaiappcomponents.roster.cards.AccommodationCardInfo

data class AccommodationCardData (
    val accommodationCardInfo: AccommodationCardInfo,
    val accommodationCardLabels : AccommodationCardLabels
) {
}
