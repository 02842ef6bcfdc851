package com.bratano.myAIApp.features.roster.presentation.ui

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min

import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.roster.cards.AccommodationCard
import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyCard
import com.bratano.myaiappcomponents.roster.cards.EmptyRosterCard
import com.bratano.myaiappcomponents.roster.cards.LeaveCard
import com.bratano.myaiappcomponents.roster.cards.MyTrainingCard
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseCard
import com.bratano.myaiappcomponents.roster.cards.RosterFlightCard

/**
 * Draws one pager page. It picks the card at the page index, shows the component for its type, and
 * shares one minimum height across all pages.
 */
private class RosterCardsPageContent(
    private val cards: List<RosterCardData>,
    private val spacing: Dp,
    private val density: Density,
    private val heightState: MutableState<Dp>,
    private val onCardClick: (RosterCardData) -> Unit,
    private val onDetailsClick: (AdditionalDetailsBottomSheet, String) -> Unit,
) : (PagerScope, Int, Composer?, Int) -> Unit {
    override fun invoke(
        scope: PagerScope,
        page: Int,
        composer: Composer?,
        changed: Int,
    ) {
        // With several cards the width is the spacing, capped at 335 dp. A single card spans the
        // screen width.
        val screenWidth = if (cards.size > 1)
            min(spacing, 335.dp)
        else rememberScreenHeight().screenWidth

        // Built before the page lookup so every card type gets the same width, minimum height and
        // size tracking.
        val commonModifier = Modifier
            .width(screenWidth)
            .heightIn(min = heightState.value)
            .onSizeChanged(
                remember(density) {
                    { size: IntSize ->
                        // Keep the tallest measured card height so every page shares it
                        val height = maxOf(with(density) { size.height.toDp() }, heightState.value)
                        // The stored height only grows, so pages never shrink after a taller card
                        // is measured. For example, 180 dp then 150 dp keeps 180 dp.
                        heightState.value = height
                    }
                }
            )
        // A page index past the end of the list draws nothing.
        val card = cards.getOrNull(page) ?: return

        // Each branch draws only when its matching data is non-null. A missing payload or an
        // unlisted type leaves the page blank.
        when (card.cardType) {
            "Flight Duty", "Deadhead" -> {
                // Flight Duty and Deadhead share the flight card. The details tap passes
                // card.cardType along with the details data.
                card.rosterFlightCardData?.let { data ->
                    RosterFlightCard(
                        modifier = commonModifier,
                        rosterTripCardItem = data.rosterTripCardItem,
                        rosterFlightCardLabels = data.rosterFlightCardLabels,
                        onFlightCardTap = { onCardClick(card) },
                        onViewAdditionalDetailsTap = {
                            onDetailsClick(
                                data.additionalDetailsData,
                                card.cardType
                            )
                        }
                    )
                }
            }

            "Hotel" -> {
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
                card.trainingCardData?.let { data ->
                    MyTrainingCard(
                        modifier = commonModifier,
                        myTrainingCardItem = data.myTrainingCardItem,
                        trainingCardLabels = data.trainingCardLabels,
                        onSimDetailsTap = {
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
