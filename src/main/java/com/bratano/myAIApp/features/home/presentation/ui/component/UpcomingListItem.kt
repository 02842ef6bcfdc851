/*
 * Renders one entry of the home screen's upcoming list as a card picked by the entry's type tag:
 * out-of-office, staff travel, ACM, leave or one of several roster cards. UpcomingListItem is a
 * composable function object. It takes the lazy item scope and an index, looks the entry up in the
 * shared data list, casts its payload to the model that matches the tag, and picks a width. Every
 * card gets a minimum height read from the shared heightState. Every card also gets a size-change
 * callback that is handed that same state, so a card's measured size can feed back into the
 * minimum height of the cards drawn with it. Button callbacks are small handler objects built on
 * the navigation or action handler.
 */
package com.bratano.myAIApp.features.home.presentation.ui.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingContentUIData
import com.bratano.myAIApp.features.home.domain.model.HomeUpcomingUIData
import com.bratano.myAIApp.features.home.domain.model.LeaveHomeUiData
import com.bratano.myAIApp.features.home.domain.model.OODHomeUIData
import com.bratano.myAIApp.features.home.domain.model.TripHomeUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.roster.domain.model.RosterCardData
import com.bratano.myAIApp.features.trips.presentation.ui.component.TripCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCard
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.leaves.LeaveCard
import com.bratano.myaiappcomponents.ood.OodCard
import com.bratano.myaiappcomponents.roster.cards.AccommodationCard
import com.bratano.myaiappcomponents.roster.cards.DutyAndStandbyCard
import com.bratano.myaiappcomponents.roster.cards.LeaveCard
import com.bratano.myaiappcomponents.roster.cards.ReportAndReleaseCard
import com.bratano.myaiappcomponents.roster.cards.RosterFlightCard
import com.bratano.myaiappcomponents.roster.cards.MyTrainingCard

/**
 * Holds everything needed to draw any index, so one instance can serve every item of the list.
 * maxWidth and cardWidth are dp amounts kept as plain Floats and only turned into Dp with .dp
 * where a width is applied, and density is passed on to the size-change callbacks.
 */
internal class UpcomingListItem(
    private val upcomingData: HomeUpcomingUIData,
    private val maxWidth: Float,
    private val cardWidth: Float,
    private val density: Density,
    private val navigationHandler: HomeScreenHandler.NavigationHandler,
    private val heightState: MutableState<Dp>,
    private val actionHandler: HomeScreenHandler.ActionHandler,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Remembered per item so the value survives recomposition; it is passed as the first state
        // to the OOD, ACM, leave and roster size callbacks, while the staff card's callback gets
        // only heightState.
        val widthStatetemp = remember { mutableStateOf(0.dp) }

        // index must lie within dataList; an entry that is null, or whose type matches none of the
        // branches below, draws nothing.
        val item = upcomingData.dataList[index]

        val dataList = upcomingData.dataList

        // Cards are narrowed when more than one upcoming item is shown
        var widthState = cardWidth
        // The tag decides the cast in each branch, so a payload whose class does not match its tag
        // fails with a ClassCastException at the `as` rather than being skipped.
        when (item?.upcomingType) {
            "OOD" -> {
                val data = item.upcomingData as OODHomeUIData
                // With no card detail the OOD slot stays empty, and the width narrowing below is
                // skipped too.
                if (data.oodCardDetail != null) {
                    if (dataList.size > 1) {
                        // Example: with three entries and maxWidth 320 the card is 320 dp wide;
                        // with maxWidth 400 it is capped at 338 dp; a single entry keeps
                        // cardWidth.
                        widthState = minOf(maxWidth, 338f)
                    }
                    // onSizeChanged comes after width and heightIn in the chain, so the size it
                    // reports is the card as measured within those limits.
                    val modifier = Modifier
                        .width(widthState.dp)
                        .heightIn(min = heightState.value)
                        .onSizeChanged(
                            ModifierSizeChangeListener(
                                density = density,
                                firstDpState = widthStatetemp,
                                secondDPState = heightState
                            )
                        )
                    // Edit is built on navigationHandler; withdraw, view and reason-text callbacks
                    // are built on actionHandler plus this entry's data; the documents callback
                    // takes no handler.
                    OodCard(
                        modifier = modifier,
                        oodCardDetail = data.oodCardDetail,
                        onEditClick = OodApplyClick(navigationHandler),
                        onButtonClick = OodWithdrawClick(actionHandler, data),
                        onViewClick = OodViewCommentClick(actionHandler, data),
                        onReasonTextClick = OodReadMoreClick(actionHandler, data),
                        onViewDocumentsClick = OodNoOpClick
                    )
                }
            }

            "STAFF" -> {
                val data = item.upcomingData as TripHomeUIData
                // The gradient modifier comes first in the chain, ahead of width, minimum height
                // and the size callback.
                val modifier = Modifier.addGradient()
                if (dataList.size > 1) {
                    // Staff cards cap at 350 dp when narrowed, wider than the 338 dp used for OOD,
                    // leave and roster cards; for example, maxWidth 345 gives 345.
                    widthState = minOf(maxWidth, 350f)
                }
                TripCard(
                    modifier = modifier
                        .width(widthState.dp)
                        .heightIn(min = heightState.value)
                        .onSizeChanged(
                            SingleWidthStateUpdate(
                                density = density,
                                state = heightState
                            )
                        ),
                    tripUIData = data.tripData,
                    onAddEditClick = AddPassengerDropDownClick(navigationHandler),
                    trackPassengerViewClick = PassengerDropDownSelect(navigationHandler),
                    trackAdditionDetailClick = NoOpStringClick,
                    onEditClick = TripDetailsNavigationClick(navigationHandler, data),
                    viewDetails = LeaveActionClick(navigationHandler),
                    viewBoardingPass = BoardingPassClick(navigationHandler)
                )
            }

            "ACM" -> {
                val data = item.upcomingData as HomeUpcomingContentUIData
                // Drawn only when an ACM trip card is present; otherwise the slot stays
                // empty.
                data.tripCardItem?.let { acmData ->
                    val modifier = Modifier
                        .fillMaxWidth(1f)
                        .heightIn(min = heightState.value)
                        .onSizeChanged(
                            AcmSizeChangeUpdate(
                                density = density,
                                heightState = widthStatetemp,
                                otherState = heightState
                            )
                        )

                    // The ACM card gets two modifiers: the outer one fills the available width,
                    // while the one passed as singleCardModifier is capped at 330 dp (maxWidth 300
                    // gives 300). Unlike the other branches, neither depends on how many entries
                    // the list holds.
                    val modifier2 = Modifier.width(minOf(maxWidth, 330f).dp)

                    // Callbacks receive acmData, the unwrapped trip card item, and view-details
                    // and withdraw also receive the enclosing content data; only the switch-card
                    // callback is built from actionHandler alone.
                    AcmFlightCard(
                        modifier = modifier,
                        singleCardModifier = modifier2,
                        acmCard = acmData,

                        onViewDetailsClick = AcmViewDetailsClick(data, actionHandler, acmData),

                        onDownloadClick = AcmDownloadClick(actionHandler, acmData),

                        onWithdrawClick = AcmWithdrawClick(data, actionHandler, acmData),

                        onEditClick = AcmEditRequestClick(navigationHandler, acmData),

                        onSwitchCard = AcmSwitchPrimaryClick(actionHandler)
                    )
                }
            }

            "LEAVE" -> {
                val data = item.upcomingData as LeaveHomeUiData

                if (dataList.size > 1) {
                    widthState = minOf(maxWidth, 338f)
                }

                val modifier = Modifier
                    .width(widthState.dp)
                    .heightIn(min = heightState.value)
                    .onSizeChanged(
                        LeaveSizeChangeUpdate(
                            density = density, heightState = widthStatetemp, otherState = heightState
                        )
                    )

                // Two imported functions share the name LeaveCard; Kotlin picks between them by
                // the named arguments, here leaveCardDetail.
                LeaveCard(
                    modifier = modifier,
                    leaveCardDetail = data.leaveCard,
                    onEditClick = LeaveApplyClick(navigationHandler, data),
                    onButtonClick = LeaveWithdrawClick(actionHandler, data),
                    onViewClick = LeaveCardViewDetailsClick(actionHandler, data),
                    onReasonTextClick = LeaveReasonTextClick(actionHandler, data),
                    onViewDocumentsClick = NoOpLeaveCardClick
                )
            }

            "ROSTER" -> {
                val data = item.upcomingData as RosterCardData

                if (dataList.size > 1) {
                    widthState = minOf(maxWidth, 338f)
                }
                // Width and modifier are computed before the card type is checked, so a card type
                // with no matching branch, or with missing data, still evaluates them but draws
                // nothing.
                val modifier = Modifier
                    .width(widthState.dp)
                    .heightIn(min = heightState.value)
                    .onSizeChanged(
                        TwoStateSizeUpdate(
                            density = density,
                            heightState = widthStatetemp,
                            otherState = heightState
                        )
                    )

                // cardType is matched by exact string. "Others" and "Standby", "Off", "Office
                // Duty" all render the same DutyAndStandbyCard, and each branch draws nothing when
                // its data object is null.
                when (data.cardType) {
                    "Others" -> {
                        val dutyAndStandbyCardData = data.dutyAndStandbyCardData
                        if (dutyAndStandbyCardData != null) {
                            DutyAndStandbyCard(
                                modifier = modifier,
                                dutyAndStandbyCardInfo = dutyAndStandbyCardData.dutyAndStandbyCardInfo,
                                dutyAndStandbyLabels = dutyAndStandbyCardData.dutyAndStandbyLabels
                            )
                        }
                    }

                    "ReportAndRelease" -> {
                        val reportAndReleaseCardData = data.reportReleaseCardData
                        if (reportAndReleaseCardData != null) {
                            ReportAndReleaseCard(
                                modifier = modifier,
                                reportAndReleaseCardInfo = reportAndReleaseCardData.reportAndReleaseCardInfo,
                                reportAndReleaseLabels = reportAndReleaseCardData.reportAndReleaseLabels
                            )
                        }
                    }

                    "Deadhead", "Flight Duty" -> {
                        // "Deadhead" and "Flight Duty" share the flight card; the link callback
                        // gets both the flight card data and the whole roster entry.
                        val rosterFlightCardData = data.rosterFlightCardData
                        if (rosterFlightCardData != null) {
                            RosterFlightCard(
                                modifier = modifier,
                                rosterTripCardItem = rosterFlightCardData.rosterTripCardItem,
                                rosterFlightCardLabels = rosterFlightCardData.rosterFlightCardLabels,
                                onArrowClick = CrewDetailsMoreClick(data, actionHandler),
                                onLinkClick = AdditionalDetailsClick(actionHandler, rosterFlightCardData, data),
                            )
                        }
                    }

                    "Leave" -> {
                        // Resolved among the two imported LeaveCard functions by the leaveDetails
                        // argument; a null leaveDetails leaves the slot empty.
                        data.leaveDetails?.let { leaveDetails ->
                            LeaveCard(
                                modifier = modifier,
                                leaveDetails = leaveDetails
                            )
                        }
                    }

                    "Training" -> {
                        val myTrainingCardData = data.trainingCardData
                        if (myTrainingCardData != null) {
                            MyTrainingCard(
                                modifier = modifier,
                                myTrainingCardItem = myTrainingCardData.myTrainingCardItem,
                                trainingCardLabels = myTrainingCardData.trainingCardLabels,
                                onLinkClick = AdditionalDetailsClick(actionHandler, myTrainingCardData, data)
                            )
                        }
                    }

                    "Hotel" -> {
                        val accommodationCardData = data.accommodationCardData
                        if (accommodationCardData != null) {
                            AccommodationCard(
                                modifier = modifier,
                                accommodationCardInfo = accommodationCardData.accommodationCardInfo,
                                accommodationCardLabels = accommodationCardData.accommodationCardLabels,
                            )
                        }
                    }

                    "Standby", "Off", "Office Duty" -> {
                        val dutyAndStandbyCardData = data.dutyAndStandbyCardData
                        if (dutyAndStandbyCardData != null) {
                            DutyAndStandbyCard(
                                modifier = modifier,
                                dutyAndStandbyCardInfo = dutyAndStandbyCardData.dutyAndStandbyCardInfo,
                                dutyAndStandbyLabels = dutyAndStandbyCardData.dutyAndStandbyLabels
                            )
                        }
                    }
                }
            }
        }
    }
}
