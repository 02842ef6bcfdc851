/*
 * Combines a trip card item, its labels and the additional-details bottom sheet model, so one
 * flight card carries its sheet data alongside the card.
 */
package com.bratano.myAIApp.features.roster.domain.model

import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myaiappcomponents.roster.RosterFlightCardLabels
import com.bratano.myaiappcomponents.roster.cards.RosterTripCardItem

data class RosterFlightCardData (
    val rosterTripCardItem: RosterTripCardItem,
    val rosterFlightCardLabels: RosterFlightCardLabels,
    val additionalDetailsData: AdditionalDetailsBottomSheet
) {
}
