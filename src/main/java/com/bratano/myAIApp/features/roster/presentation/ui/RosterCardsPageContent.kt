/*
 * Draws one roster card inside a pager page, choosing the component from the card's type string
 * and reading only the matching nullable payload from RosterCardData. Every component gets the
 * same modifier. It fixes the width, applies a minimum height read from the shared maxCardHeight
 * state, and writes back any larger measured height, so all pages grow to the tallest card seen.
 * Clicks leave through the two callbacks: the flight card's arrow hands the whole card to
 * onCardClick, while flight and training links hand their additional-details data and the card
 * type to onLinkClick.
 */
package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myaiappcomponents.roster.cards.AccommodationCard
import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyCard
import com.bratano.myaiappcomponents.roster.cards.EmptyRosterCard
import com.bratano.myaiappcomponents.roster.cards.LeaveCard
import com.bratano.myaiappcomponents.roster.cards.MyTrainingCard
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseCard
import com.bratano.myaiappcomponents.roster.cards.RosterFlightCard

/**
 * Draws one pager page: the component for the card's type, and one minimum height shared across
 * all pages (the tallest card measured so far, in pixels).
 */
@Composable
fun RosterCard(
    data: RosterCardData,
    cardWidth: Dp,
    density: Density,
    maxCardHeight: MutableState<Int>,
    onCardClick: ((RosterCardData) -> Unit)?,
    onLinkClick: (AdditionalDetailsBottomSheet, String) -> Unit,
) {
    // Example: starting at 0, a card that measures 300 px raises maxCardHeight to 300. A later
    // card measuring 250 px leaves it at 300 and is then laid out at least 300 px tall, converted
    // to dp through density. The value never decreases here, and the size callback is remembered
    // per density, so the same lambda is kept across recompositions until density changes.
    run {
        // Built before the type switch so every card type gets the same width, minimum height and
        // size tracking.
        val commonModifier = Modifier
            .width(cardWidth)
            .heightIn(min = with(density) { maxCardHeight.value.toDp() })
            .onSizeChanged(
                remember(density) {
                    { size: IntSize ->
                        maxCardHeight.value = maxOf(size.height, maxCardHeight.value)
                    }
                }
            )
        val card = data
        val onDetailsClick = onLinkClick

        // Types are matched by exact string, so any other value, including a different spelling or
        // casing, falls to the empty else branch and the page shows nothing. Several types share
        // one component, such as Flight Duty and Deadhead.
        when (card.cardType) {
            "Flight Duty", "Deadhead" -> {
                // Each branch draws only when its payload is non-null, so a card whose type and
                // payload disagree renders nothing. The arrow does nothing when onCardClick is
                // null, and the link reports this payload's additional details with the raw type
                // string.
                card.rosterFlightCardData?.let { data ->
                    RosterFlightCard(
                        modifier = commonModifier,
                        rosterTripCardItem = data.rosterTripCardItem,
                        rosterFlightCardLabels = data.rosterFlightCardLabels,
                        onArrowClick = { onCardClick?.invoke(card) },
                        onLinkClick = {
                            onDetailsClick(
                                data.additionalDetailsData,
                                card.cardType
                            )
                        }
                    )
                }
            }

            "Hotel" -> {
                // Hotel, duty and standby, leave, report and release, and empty cards receive no
                // click callbacks.
                card.accommodationCardData?.let { data ->
                    AccommodationCard(
                        modifier = commonModifier,
                        accommodationCardInfo = data.accommodationCardInfo,
                        accommodationCardLabels = data.accommodationCardLabels
                    )
                }
            }

            "Others", "Standby", "Off", "Office Duty" -> {
                card.dutyAndStandbyCardData?.let { data ->
                    DutyAndStandbyCard(
                        modifier = commonModifier,
                        dutyAndStandbyCardInfo = data.dutyAndStandbyCardInfo,
                        dutyAndStandbyLabels = data.dutyAndStandbyLabels
                    )
                }
            }

            "Leave" -> {
                card.leaveDetails?.let { leave ->
                    LeaveCard(
                        modifier = commonModifier,
                        leaveDetails = leave
                    )
                }
            }

            "Training" -> {
                // Training links report through onLinkClick the same way flight links do, passing
                // the training payload's details and the card type.
                card.trainingCardData?.let { data ->
                    MyTrainingCard(
                        modifier = commonModifier,
                        myTrainingCardItem = data.myTrainingCardItem,
                        trainingCardLabels = data.trainingCardLabels,
                        onLinkClick = {
                            onDetailsClick(
                                data.additionalDetailsData,
                                card.cardType
                            )
                        }
                    )
                }
            }

            "ReportAndRelease" -> {
                card.reportReleaseCardData?.let { data ->
                    ReportAndReleaseCard(
                        modifier = commonModifier,
                        reportAndReleaseCardInfo = data.reportAndReleaseCardInfo,
                        reportAndReleaseLabels = data.reportAndReleaseLabels
                    )
                }
            }

            "Empty" -> {
                card.emptyRosterCardItem?.let { roster ->
                    EmptyRosterCard(
                        modifier = commonModifier,
                        emptyRosterCardItem = roster
                    )
                }
            }

            else -> {}
        }
    }
}
