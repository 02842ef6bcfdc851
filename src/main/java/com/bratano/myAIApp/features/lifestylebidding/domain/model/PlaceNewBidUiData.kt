/*
 * Gathers everything the new-bid screen shows into one immutable value: text labels, icon strings,
 * settings for the time-off and date-time bottom sheets, calendar events with their legend, and a
 * filtered list of crew activities. It joins types from the data response model, the presentation
 * layer and the shared component library, so changing any of those types changes the shape of this
 * value.
 */
package com.bratano.myAIApp.features.lifestylebidding.domain.model

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.CrewActivityResponseItem
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.BottomSheetSelectTimeOffUIData
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.SelectDateAndTimeUiData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarEvents
import com.bratano.myaiappcomponents.lifestylebid.BiddingCalendarLegend

/**
 * Every property is nullable and none has a default, so each construction must pass every
 * argument, even if only null, and every reader must handle null for each field. Because this is a
 * data class, copy() can replace one field and keep the rest, and equality compares all
 * properties, including the lists element by element. The dialog and overlap message labels come
 * in On and From pairs that match each other, such as labelRosterBlockedOnMessage and
 * labelRosterBlockedFromMessage.
 */
data class PlaceNewBidUiData(
    val timeOffFlightRequestLabel: Label?,
    val editTimeOffFlightRequestLabel: Label?,
    val navigationIcon: String?,
    val timeOffLabel: Label?,
    val flightRequestLabel: Label?,
    val priorityLabel: Label?,
    val timeOffTypeLabel: Label?,
    val flightNumberLabel: Label?,
    val startDateAndTimeLabel: Label?,
    val endDateAndTimeLabel: Label?,
    val startDateLabel: Label?,
    val endDateLabel: Label?,
    val submitLabel: Label?,
    val viewMatchingFlightsLabel: Label?,
    val withdrawLabel: Label?,
    val requestSubmittedSuccessLabel: Label?,
    val editBidLabel: Label?,
    val doneLabel: Label?,
    val crossIcon: String?,
    val downArrowIcon: String?,
    val iconBidNotification: String?,
    val labelEditDialogTitle: Label?,
    val labelEditDialogDesc: Label?,
    val labelYes: Label?,
    val labelNotNow: Label?,
    val iconDialog: String?,
    val labelSwitchTabTimeOffTitle: Label?,
    val labelSwitchTabFlightRequestTitle: Label?,
    val labelSwitchTabTimeOffDesc: Label?,
    val labelSwitchTabFlightRequestDesc: Label?,
    val labelCancel: Label?,
    val labelYesSure: Label?,
    val labelWithdrawDialogTitle: Label?,
    val labelWithdrawDialogMessage: Label?,
    val labelWithdrawDialogButton: Label?,
    val iconWarning: String?,
    val labelRosterBlockedOnMessage: Label?,
    val labelTrainingSessionOnMessage: Label?,
    val labelFlightScheduledOnMessage: Label?,
    val labelRosterBlockedFromMessage: Label?,
    val labelTrainingSessionFromMessage: Label?,
    val labelFlightScheduledFromMessage: Label?,
    val labelScheduleOverlapOnMessage: Label?,
    val labelScheduleOverlapFromMessage: Label?,
    val withdrawDialogIcon: String?,
    val bottomSheetSelectTimeOffUIData: BottomSheetSelectTimeOffUIData?,
    val selectDateAndTimeBottomSheetLabels: SelectDateAndTimeUiData?,
    val listBiddingCalendarEvents: List<BiddingCalendarEvents>?,
    val listBiddingCalendarLegend: List<BiddingCalendarLegend>?,
    val filteredLifeStyleBidCrewActivityList: List<CrewActivityResponseItem>?,
    val labelSelectFlight: Label?,
    val labelSelectNightStop: Label?,
    val labelConfirmEditCancellationTitle: Label?,
    val labelConfirmEditCancellationSubtitle: Label?,
    val labelConfirmEditCancellationSubtitle2: Label?,
    val labelContinue: Label?,
    val labelConfirmAddCancelTitle: Label?,
    val labelConfirmAddCancelSubtitle: Label?,
    val labelConfirmAddCancelSubtitle2: Label?

)
