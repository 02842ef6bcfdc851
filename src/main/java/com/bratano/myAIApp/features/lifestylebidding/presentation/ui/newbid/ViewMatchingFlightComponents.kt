/*
 * Renders one matching-flight card and the page's sticky footer, with the caller's dialog state
 * shared between them. FlightsInfoComponent looks for an existing bid with the same flight id and
 * departure day. If there is none, it picks the flight through onFlightNumberClick; otherwise it
 * hands a PlaceBid to showWarningBottomSheet. StickyFooterView shows the confirmation dialog from
 * the caller's isDialogVisible, dynamicMessage and bidObject states. On confirm it writes the held
 * flight number into the view model, then runs the same submit the button uses. Below that it
 * renders the view model's action state as a loader, a success sheet or a failure toast.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.convertDateFormat
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.CommonConfirmationDialogForBidding
import com.bratano.myaiappcomponents.lifestylebid.MatchingFlightCard
import com.bratano.myaiappcomponents.lifestylebid.MatchingFlightComponentData
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import com.bratano.myaiappcomponents.theme.ThemeColors

/**
 * A flight picked on the matching flights page that waits for the warning dialog's answer.
 */
data class PlaceBid(
    val flightNumber: String,
    val flight: FlightWithLayover
)

/**
 * One matching flight as a card. Tapping it picks the flight; a flight that already has a
 * request among the crew member's bids asks first, through the warning sheet.
 */
@Composable
fun FlightsInfoComponent(
    landingState: LifeStyleBidLandingScreenHandler.LifestyleBidState,
    colors: ThemeColors,
    data: FlightWithLayover,
    navigationHandler: ViewMatchingFlightHandler.NavigationHandler,
    onFlightNumberClick: (String, FlightWithLayover) -> Unit,
    showWarningBottomSheet: (String?, String?, PlaceBid?) -> Unit
) {
    /**
     * A missing flightId becomes an empty string, so both callbacks always receive a non-null
     * flight number.
     */
    val flightNumber = data.flightId.orEmpty()
    /**
     * The stop count is the size of hasMore, and a null list counts as 0. The label then reads "0
     * stops"; 1 gives "1 stop" and 2 gives "2 stops".
     */
    val stops = data.hasMore?.size ?: 0
    /**
     * Only the part before "T" is compared, so two times on the same day, such as T06:30 and
     * T22:15, count as the same date. A string with no "T" is compared whole. If both abs1 and
     * departureDate are null, the test is null == null, which counts as a match.
     */
    val existingBid = landingState.lifeStyleBidUiData?.lifestyleBidLandingPageResponse?.existingBids
        ?.firstOrNull { it.str1 == flightNumber && it.abs1?.substringBefore("T") == data.departureDate?.substringBefore("T") }
    /**
     * Each time field reformats the same input pattern into date, weekday or HH:mm. The duration
     * is a minute count, so "135" becomes an Int passed to minutesToHoursAndMinutes, and a
     * non-numeric value leaves the duration null.
     */
    MatchingFlightCard(
        modifier = Modifier.background(colors.white),
        data = MatchingFlightComponentData(
            date = convertDateFormat(data.departureDate, DateFormat.YYYY_MM_DD_T_HH_MM_SS, DateFormat.DD_MM_YY),
            day = convertDateFormat(data.departureDate, DateFormat.YYYY_MM_DD_T_HH_MM_SS, DateFormat.EEEE),
            fromFlightTime = convertDateFormat(data.departureDate, DateFormat.YYYY_MM_DD_T_HH_MM_SS, DateFormat.HH_MM),
            toFlightTime = convertDateFormat(data.arrivalDate, DateFormat.YYYY_MM_DD_T_HH_MM_SS, DateFormat.HH_MM),
            fromCity = data.origin?.airportCode,
            toCity = data.destination?.airportCode,
            duration = data.duration?.toIntOrNull()?.let { ExtensionFunctions.minutesToHoursAndMinutes(it) },
            noStops = if (stops == 1) "1 stop" else "$stops stops",
            navigationIcon = null,
            forwardArrowIcon = null
        ),
        onMachFlightClick = {
            if (existingBid != null) {
                // The PlaceBid holds the picked flight so the caller can keep it until the warning
                // is accepted or dismissed. The existing bid's str2 goes along as the second
                // argument.
                showWarningBottomSheet(flightNumber, existingBid.str2, PlaceBid(flightNumber, data))
            } else {
                // No clashing bid, so the flight is picked right away without a warning.
                onFlightNumberClick(flightNumber, data)
            }
        },
        flightDate = data.departureDate
    )
}

/**
 * The page's footer: submits the flight request, shows the warning dialog for a flight picked
 * with a warning, and the submit result (loader, success sheet or failure toast).
 */
@Composable
fun StickyFooterView(
    landingStateFlow: State<LifeStyleBidLandingScreenHandler.LifestyleBidState>,
    warning: Triple<Label?, String, Boolean>?,
    iconWarning: String,
    placeBidState: PlaceBidScreenHandler.PlaceBidState,
    actionHandler: ViewMatchingFlightHandler.ActionHandler,
    model: PlaceBidScreenViewModel,
    isLoading: State<Boolean>,
    dynamicMessage: MutableState<String>,
    isDialogVisible: MutableState<Boolean>,
    bidObject: MutableState<PlaceBid?>,
    isNightStopLoadingFlow: State<Boolean>
) {
    val screenData = placeBidState.screenData
    // A null priority becomes an empty string. The value is read at composition, so submit uses
    // the priority from the last recomposition.
    val priority = model.priorityFlow.collectAsState().value.orEmpty()
    val sheetDataState = model.bottomSheetDataFlow.collectAsState()
    // The landing state and isLoading are read through State inside the lambda, so they are
    // current at click time rather than at composition.
    val submit = {
        actionHandler.onSubmitClick(
            CTAType("Submit"),
            landingStateFlow.value.uiData?.placeBidApiRequest,
            isLoading.value,
            priority
        )
    }
    Box(Modifier.fillMaxWidth().padding(20.dp)) {
        Column {
            // The overlap banner appears only when the third flag is true. The first element
            // supplies the message label and the second the date text.
            if (warning?.third == true) {
                com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.BidOverlapWarning(
                    modifier = Modifier.fillMaxWidth(),
                    date = warning.second,
                    message = warning.first?.getString().orEmpty(),
                    title = null
                )
            }
            // The button's spinner follows the night-stop loading state, not isLoading.
            MyAISolidButton(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                text = screenData?.submitLabel?.getString(),
                loading = isNightStopLoadingFlow.value,
                onClick = submit
            )
        }
    }
    // The picked flight becomes the request's flight once the warning is accepted.
    if (isDialogVisible.value) {
        // Clears both the dialog flag and the held flight. It is shared by dismiss, cancel and
        // confirm, so the next opening starts empty.
        val hide = {
            isDialogVisible.value = false
            bidObject.value = null
        }
        Dialog(onDismissRequest = hide) {
            // On confirm, bidObject must be read before hide(), because hide() sets it to null.
            // Submit runs last, after the flight number is set.
            CommonConfirmationDialogForBidding(
                iconData = IconData(iconWarning),
                title = screenData?.labelEditDialogTitle?.getString(),
                desc = dynamicMessage.value,
                firstButtonLabel = screenData?.labelNotNow?.getString().orEmpty(),
                secondButtonLabel = screenData?.labelContinue?.getString().orEmpty(),
                onCancelClick = hide,
                onConfirmClick = {
                    bidObject.value?.let { model.flightNumber.value = it.flightNumber }
                    hide()
                    submit()
                }
            )
        }
    }
    // Any other action state renders nothing.
    when (val actionState = placeBidState.actionUIState) {
        is ActionUIState.Loading -> MyAILoader()
        is ActionUIState.Success -> {
            val sheetData = sheetDataState.value
            // Even in Success, no sheet shows until the bottom-sheet data has arrived. While that
            // data is null, nothing is drawn.
            if (sheetData != null) {
                // The Done button runs the success-done action, resets the handler's variables and
                // hides the loader, in that order.
                PlaceBidCommonBottomSheet(
                    data = sheetData,
                    fraction = 0.9F,
                    onEditClick = { actionHandler.onSuccessDialogEditClick(true, priority, null) },
                    onDoneClick = {
                        actionHandler.onSuccessDialogDoneClick(false)
                        actionHandler.resetVars()
                        actionHandler.onHideLoader()
                    },
                    onDismissClick = actionHandler.onHideLoader,
                    timeOffType = null,
                    isDone = true
                )
            }
        }
        is ActionUIState.Failure -> {
            // A null failure message shows as an empty toast text.
            CustomToastMessage(
                message = actionState.message?.getString() ?: "",
                onDismiss = actionHandler.onHideLoader
            )
        }
        else -> {}
    }
}
