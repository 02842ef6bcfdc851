/*
 * Draws the place-bid form from values the caller passes in, plus the flight number, which it
 * collects from the model's flow. A LaunchedEffect reports form validity whenever the type,
 * period, flight number or dates change. Field taps go to actionHandler or to navigation. The two
 * bottom sheets appear while lastSelectedPreference or bidSelectionData select them, and the date
 * sheet's confirm feeds onDateSelected. Dialog visibility lives in MutableState flags owned by the
 * caller, and placeBidState's actionUIState decides what is drawn over the form: the loader, the
 * result sheet or a failure toast.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.BidOverlapWarning
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIOutlineButton
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.lifestylebid.MyAiToggleButtonForBidding
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import java.time.LocalDate

/**
 * The place-bid form: the bid type toggle, the fields of the chosen type with their pickers, the
 * overlap warning, submit and withdraw, the switch and leave dialogs, and the submit result.
 */
@Composable
fun PlaceBidContent(
    modifier: Modifier,
    actionHandler: PlaceBidScreenHandler.ActionHandler,
    priority: State<String?>,
    isEditingFlag: State<Boolean>,
    handler: PlaceBidScreenHandler.NavigationHandler,
    biddingWindow: Pair<LocalDate, LocalDate>?,
    onBackClick: () -> Unit,
    model: PlaceBidScreenViewModel,
    requestType: String?,
    showEditDialog: MutableState<Boolean>,
    cta: MutableState<String>,
    placeBidState: State<PlaceBidScreenHandler.PlaceBidState>,
    showConfirmExitDialog: MutableState<Boolean>,
    showDeleteDialog: MutableState<Boolean>,
    periodType: String?,
    startDate: String?,
    endDate: String?,
    isFormValid: Boolean,
    lastSelectedPreference: String?,
    isSubmitEnabled: Boolean,
    bidSelectionData: String?,
    warningState: Triple<Label?, String, Boolean>,
    priorityText: String,
    isEditingVisible: Boolean,
    selectedRaw: PlaceBidCommonBottomSheetUiData?,
    editVisible: Boolean
) {
    // screenData may be null before the data arrives; each label below then falls back through ?.
    // to null or "".
    val screenData = placeBidState.value.screenData
    // Reading .value subscribes this composable, so a change to the editing flag recomposes it and
    // the lambdas below capture the new value.
    val isEdit = isEditingFlag.value
    // A null requestType is shown as Time Off. Handlers given this State read the current type
    // when they run, not the type at the time they were created.
    val bidType = rememberUpdatedState(requestType ?: "Time Off")
    // Keyed on priorityText, so a new priority from the caller replaces the state and drops
    // anything the dialogs wrote into it.
    val priorityTextState = remember(priorityText) { mutableStateOf(priorityText) }
    // Unlike the other form values, the flight number is collected here, and each new emission
    // recomposes the form.
    val flightNumber = model.flightNumberFlow.collectAsState()
    // The form tells whether its fields are filled in (a time off's type, a flight request's flight, both dates).
    LaunchedEffect(bidType.value, periodType, flightNumber.value, startDate, endDate) {
        // E.g. a Time Off with both dates but a null periodType reports false, while a Flight
        // Request with both dates and a flight number reports true whatever periodType holds. A
        // change to the key the current type ignores reruns the effect with the same result.
        actionHandler.onFormValidityChange(CTAType("Submit"), !startDate.isNullOrBlank() && !endDate.isNullOrBlank() &&
            !(if (bidType.value == "Time Off") periodType else flightNumber.value).isNullOrBlank())
    }
    // A specific period's start or end date and time is picked on the specific-time screen; other dates in the sheet.
    val onDateField: (String) -> Unit = { field ->
        if (bidType.value == "Time Off" && periodType == "Specific Period") {
            // The handler call runs before navigateToSpecificTimeScreen, so whatever it records is
            // in place before the route changes.
            actionHandler.onClickDatePickerForSpecific(field, isEdit, priorityText)
            handler.navigateToSpecificTimeScreen()
        } else {
            // The argument order differs from onClickDatePickerForSpecific: here isEdit comes
            // before the field name.
            actionHandler.onClickDatePicker(isEdit, field, priorityText)
        }
    }
    // The column comes first and the sheets, dialogs, loader and toast follow it, so they draw
    // above the form.
    Box(modifier.fillMaxSize()) {
        // Padding comes after verticalScroll, so the 20 dp side inset is inside the scrolled
        // content.
        Column(
            Modifier
                .fillMaxSize()
                .background(LocalColors.current.white)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp)
        ) {
            // Index 0 is "Time Off", index 1 "Flight Request"; tab clicks are dropped while editing.
            MyAiToggleButtonForBidding(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                initialSelectedTab = if (bidType.value == "Time Off") 0 else 1,
                tabs = listOf(
                    screenData?.timeOffLabel?.getString() ?: "",
                    screenData?.flightRequestLabel?.getString() ?: ""
                ),
                isToDisableToggle = isEdit,
                onTabSelected = TitleClickHandler(
                    BidTypeToggleHandler(model, actionHandler, bidType, showEditDialog, priority, isEditingFlag, cta),
                    isEditingFlag
                )
            )
            // For Time Off the first row opens the type picker; for any other type it opens flight
            // search.
            if (bidType.value == "Time Off") {
                // Passes "timeOffType", the same value that shows the type sheet below when it
                // comes back as lastSelectedPreference.
                PlaceBidField(
                    label = screenData?.timeOffTypeLabel?.getString(),
                    value = periodType,
                    onClick = { actionHandler.onClickTimeOffPicker(isEdit, "timeOffType", priorityText) }
                )
            } else {
                // navigateToFlightSearchScreen takes priorityText first and isEdit second, the
                // reverse of the picker calls.
                PlaceBidField(
                    label = screenData?.flightNumberLabel?.getString(),
                    value = flightNumber.value,
                    onClick = { handler.navigateToFlightSearchScreen(priorityText, isEdit) }
                )
            }
            // Only a Time Off with period Full Day uses the date-only label; a Flight Request, or
            // a Time Off with Specific Period, shows startDateAndTimeLabel.
            PlaceBidField(
                label = (if (bidType.value == "Time Off" && periodType == "Full Day") screenData?.startDateLabel else screenData?.startDateAndTimeLabel)?.getString(),
                value = startDate,
                onClick = { onDateField("startDate") }
            )
            PlaceBidField(
                label = (if (bidType.value == "Time Off" && periodType == "Full Day") screenData?.endDateLabel else screenData?.endDateAndTimeLabel)?.getString(),
                value = endDate,
                onClick = { onDateField("endDate") }
            )
            // The Triple is read as (message label, date text, shown flag); a null label shows an
            // empty message.
            if (warningState.third) {
                BidOverlapWarning(
                    modifier = Modifier.padding(top = 12.dp),
                    date = warningState.second,
                    message = warningState.first?.getString() ?: "",
                    title = null
                )
            }
            // Shown only for flight requests, and enabled once the collected flight number is not
            // blank.
            if (bidType.value != "Time Off") {
                MyAIOutlineButton(
                    modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                    text = screenData?.viewMatchingFlightsLabel?.getString(),
                    enabled = !flightNumber.value.isNullOrBlank(),
                    onClick = { handler.navigateToViewMatchingFlightScreen(CTAType("View Matching Flights")) }
                )
            }
            // Needs both isFormValid and isSubmitEnabled. The request is read from the model when
            // clicked, and a null request is passed on as null.
            MyAISolidButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = screenData?.submitLabel?.getString(),
                enabled = isFormValid && isSubmitEnabled,
                onClick = {
                    actionHandler.onSubmitClick(
                        CTAType("Submit"),
                        model.landingStateFlow.value.uiData?.placeBidApiRequest,
                        isEdit,
                        priorityText
                    )
                }
            )
            // The withdraw button needs both flags; the request is read from the model when
            // clicked, as for submit.
            if (editVisible && isEditingVisible) {
                MyAIOutlineButton(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    text = screenData?.withdrawLabel?.getString(),
                    onClick = {
                        actionHandler.onWithdrawConfirmClick(
                            CTAType("Withdraw"),
                            model.landingStateFlow.value.uiData?.placeBidApiRequest
                        )
                    }
                )
            }
        }
        // The time-off type sheet is open while the last opened picker is the time-off one.
        if (lastSelectedPreference == "timeOffType") {
            // A selection calls onSelectedTimeOff first and only then the picker call with null,
            // which dismissal also makes.
            BottomSheetSelectTimeOff(
                modifier = Modifier,
                uiData = screenData?.bottomSheetSelectTimeOffUIData,
                onTypeSelected = { type ->
                    actionHandler.onSelectedTimeOff(type, priorityText, isEdit)
                    actionHandler.onClickTimeOffPicker(isEdit, null, priorityText)
                },
                onDismiss = { actionHandler.onClickTimeOffPicker(isEdit, null, priorityText) }
            )
        }
        // The date sheet is open while a start or end field is selected.
        if (bidSelectionData != null) {
            // Dismissal writes model.bidSelection straight to null, bypassing actionHandler, so no
            // analytics is sent. bidSelectionData is non-null inside this branch, so
            // onDateSelected always gets a field name. The week starts on Sunday.
            BottomSheetDateTimePicker(
                modifier = Modifier,
                uiData = screenData?.selectDateAndTimeBottomSheetLabels,
                events = screenData?.listBiddingCalendarEvents,
                legend = screenData?.listBiddingCalendarLegend,
                weekDays = listOf("Su", "Mo", "Tu", "We", "Th", "Fr", "Sa").map { Label(it) },
                startDate = null,
                isRange = !(bidType.value == "Time Off" && periodType == "Full Day"),
                // No start date is handed to the calendar, so its days are picked one at a time (a range
                // needs one, as on the specific-time screen); a time off's single day ends at 23:59.
                allowRange = false,
                onConfirmClick = { range, hour, minute ->
                    actionHandler.onDateSelected(bidSelectionData, range, hour, minute, periodType, isEdit)
                },
                onDismissClick = { model.bidSelection.value = null },
                isEnabled = true,
                isLocked = false
            )
        }
        // The dialog body is built as an object and invoked at once with (); it receives
        // priorityTextState, so it can change the priority the done and cross actions see.
        if (showEditDialog.value) {
            Dialog(onDismissRequest = PlaceBidHideFlagAction(showEditDialog)) {
                PlaceBidEditCancelDialog(actionHandler, cta, isEditingFlag, bidType, placeBidState, showEditDialog, priorityTextState)()
            }
        }
        // One withdraw dialog serves both flags; it shows while either is true.
        if (showConfirmExitDialog.value || showDeleteDialog.value) {
            Dialog(onDismissRequest = HideWithdrawDialogAction(showConfirmExitDialog, showDeleteDialog)) {
                PlaceBidWithdrawDialog(handler, isEditingFlag, priority, showDeleteDialog, placeBidState, bidType, showConfirmExitDialog)()
            }
        }
        // Idle and any other state fall to the else branch and draw nothing over the form.
        when (val actionState = placeBidState.value.actionUIState) {
            is ActionUIState.Loading -> MyAILoader()
            is ActionUIState.Success -> {
                // With no selectedRaw a Success draws nothing and the form stays as it is.
                if (selectedRaw != null) {
                    // The result's labels come with the response; its values are the form's. The sheet
                    // tells a time off ("TimeOff") from a flight request, and an edit (done) from a new bid.
                    PlaceBidCommonBottomSheet(
                        data = selectedRaw.copy(priorityValue = priorityText, timeOffTypeValue = periodType, startDate = startDate, endDate = endDate),
                        fraction = 0.9F,
                        onEditClick = OpenEditBidAction(actionHandler, priority, isEditingFlag),
                        onDoneClick = PlaceBidScreenCancelAction(actionHandler, handler, isEditingFlag, priorityTextState),
                        onDismissClick = PlaceBidScreenCrossAction(actionHandler, handler, isEditingFlag, priorityTextState),
                        timeOffType = if (bidType.value == "Time Off") "TimeOff" else bidType.value,
                        isDone = isEdit
                    )
                }
            }
            is ActionUIState.Failure -> {
                // Aligned to the bottom of the Box; a null message becomes empty text, and
                // onHideLoader is passed as the dismiss callback itself.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    message = actionState.message?.getString() ?: "",
                    onDismiss = actionHandler.onHideLoader
                )
            }
            else -> {}
        }
    }
}

/** One form row: the label over the chosen value; tapping it opens that field's picker. */
@Composable
private fun PlaceBidField(label: String?, value: String?, onClick: () -> Unit) {
    // Padding comes before the clickable modifier, so the 16 dp top gap is outside the tappable
    // area.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
            .myAiRippleClickable(onClick = onClick)
    ) {
        MyAiText(text = label ?: "", style = nunitoSansTypographyStyles.font12W400)
        // The fixed 24 dp height keeps every row the same height when the value is empty.
        MyAiText(
            modifier = Modifier.padding(top = 4.dp).height(24.dp),
            text = value ?: "",
            style = nunitoSansTypographyStyles.font14W600
        )
    }
}
