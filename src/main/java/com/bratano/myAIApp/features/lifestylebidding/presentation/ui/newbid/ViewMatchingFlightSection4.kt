/*
 * Renders the list of flights that match a lifestyle bid. It shows a header with the bid validity
 * and date range, an optional overlap warning, scrollable matching flight cards and a bottom
 * button bar; when there are no matches it shows an empty-state message instead.
 * ViewMatchingFlightSection4 receives every state holder and handler through its constructor and
 * draws them from invoke, so each State value read inside invoke causes a recomposition when it
 * changes. User actions go out through the ActionHandler and NavigationHandler callbacks, which
 * receive the MutableState holders themselves and so can write values that this screen then reads
 * back. The place-bid result in placeBidState decides whether a loader, a confirmation sheet or an
 * error toast is drawn over the list.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.convertDateFormat
import com.bratano.myAIApp.features.common.formatDateTime
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.FlightWithLayover
import com.bratano.myAIApp.features.lifestylebidding.domain.model.FlightMatchUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.PlaceBidScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing.BidOverlapWarning
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.BottomButtons
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.lifestylebid.FlightMatchHeader
import com.bratano.myaiappcomponents.lifestylebid.MatchingFlightCard
import com.bratano.myaiappcomponents.lifestylebid.MatchingFlightComponentData
import com.bratano.myaiappcomponents.lifestylebid.NoMatchFlightFoundComponent
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.ThemeColors
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

/**
 * Holds references, not snapshots, for most inputs (State and MutableState), so the same instance
 * reflects later changes. placeBidState, viewMatchFlights, uiData, userInput and
 * overLapFlightNumber are plain values, so changes to them reach the screen only through a new
 * instance.
 */
internal class ViewMatchingFlightSection4 (private val colors: ThemeColors,private val viewMatchFlights: List<FlightWithLayover>?,private val uiData: FlightMatchUiData,private val isLoading: State<Boolean>,private val lifestyleState: State<LifeStyleBidLandingScreenHandler.LifestyleBidState>,private val navigation: ViewMatchingFlightHandler.NavigationHandler, private val userInput: String,private val calculationInput: MutableState<String>,private val startDateTime: MutableState<String>,private val endDateTime: MutableState<String>,private val warning : State<Triple<Label?, String?, Boolean>>,private val overLapFlightNumber: String,private val placeBidState: PlaceBidScreenHandler.PlaceBidState,private val actions: ViewMatchingFlightHandler.ActionHandler,private val isDialogVisible: MutableState<Boolean>,private val selectName: MutableState<String>,private val consent: MutableState<Boolean>,private val selectedFlight: MutableState<FlightWithLayover?>,private val placeBidViewModel:PlaceBidScreenViewModel,private val viewState: MutableState<LifeStyleBidLandingScreenHandler.LifestyleBidState>,private val showBottomSheet: State<Boolean>,private val dataForBottomSheet: State<PlaceBidCommonBottomSheetUiData?>, private val bidIdData: State<String>){

/**
 * The operator form lets a caller build the section and then call it like a composable function,
 * passing the scaffold's content padding.
 */
@Composable
    operator fun invoke(contentPadding: PaddingValues) {
    // The outer column applies the content padding before the white background, so the padded
    // margin is left unpainted by this column.
    Column(
        modifier = Modifier
            .padding(contentPadding)
            .background(colors.white, RectangleShape)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header is hidden while loading. The warning and the flight list below do not check
        // the loading flag.
        if (!isLoading.value) {

            Box(
                modifier = Modifier
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp)
            ) {
                // dateRange carries three entries: the raw calculationInput text, then the start
                // and end values reformatted from DD_MMM_YY_T_HH_MM to DD_MM_YY. Both header icons
                // route to the same back navigation.
                FlightMatchHeader(
                    departFlightNumber = uiData.departFlightNumber,
                    selectedFlightNumber = lifestyleState.value.lifeStyleBidUiData?.selectedFlightNumber,
                    bidValidity = userInput,
                    dateRange = listOf(
                        calculationInput.value,
                        startDateTime.value.formatDateTime(
                            DateFormat.DD_MMM_YY_T_HH_MM,
                            DateFormat.DD_MM_YY
                        ),
                        endDateTime.value.formatDateTime(DateFormat.DD_MMM_YY_T_HH_MM, DateFormat.DD_MM_YY)
                    ),
                    onCrossIconClick = navigation.onBackClick,
                    onLeftIconClick = navigation.onBackClick
                )
            }

        }

        // The warning Triple holds the label, the date text and a show flag. The block is drawn
        // only when the third element is true.
        warning.value?.third?.let {
            if (it) {
                Column(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 24.dp, end = 16.dp)
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The message is built in two passes: every "{{DATE}}" placeholder is replaced
                    // with the date text (or removed if that is null), then any tag-like run from
                    // "<" to ">" is stripped. For example, "Overlap on {{DATE}} <b>now</b>" with
                    // date "X" becomes "Overlap on X now".
                    BidOverlapWarning(
                        modifier = Modifier
                            .fillMaxWidth(),
                        date = warning.value?.second,
                        message = warning.value?.first?.getString().orEmpty()
                            .replace("{{DATE}}", warning.value?.second ?: "")
                            .replace(Regex("<[^>]*>"), ""),
                        flightNumber = overLapFlightNumber
                    )
                }
            }
        }

        // A null or empty list falls through to the empty-state component. Past this check the
        // list is smart-cast to non-null, so its size and elements are used directly.
        if (!viewMatchFlights.isNullOrEmpty()) {
            // The Box lets the button bar, loader and toast below be aligned at BottomCenter on
            // top of the list column.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                Column {
                    // With weight(1f, true) this column fills whatever height the outer column has
                    // left after the trailing 112dp spacer.
                    Column(
                        modifier = Modifier
                            .padding(20.dp)
                            .weight(1f, true)
                    ) {
                        MyAiSpacer(modifier = Modifier.height(12.dp))
                        // Summary line above the cards; the flight count is the number of entries
                        // in the list.
                        ViewMatchingFlightList(
                            userInput = userInput,
                            flightCount = viewMatchFlights.size,
                            alertFlightCount = uiData.alertFlightCount,
                            bidOverLapText = uiData.bidOverLapText?.getString()
                        )
                        MyAiSpacer(modifier = Modifier.height(24.dp))
                        // Only the cards scroll; the summary text and spacers above stay in place.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .verticalScroll(rememberScrollState())
                        ) {
                            // The index is used only to decide whether a divider follows the card.
                            viewMatchFlights.mapIndexed { index, flightWithLayover ->
                                val departureDay = flightWithLayover.departureDateTime.convertDateFormat(
                                    DateFormat.YYYY_MM_DD_T_HH_MM,
                                    DateFormat.EEEE
                                )
                                // Duration is given in minutes
                                val duration = flightWithLayover.duration?.let {
                                    // Duration is converted to an Int of minutes before
                                    // formatting. A null duration leaves the card's duration null.
                                    ExtensionFunctions.minutesToHoursAndMinutes(it.toInt())
                                }
                                // Departure day, date and time all come from the same
                                // departureDateTime parsed as YYYY_MM_DD_T_HH_MM, each rendered in
                                // a different output format.
                                val departureDate = flightWithLayover.departureDateTime.convertDateFormat(
                                    DateFormat.YYYY_MM_DD_T_HH_MM,
                                    DateFormat.DD_MM_YY
                                )
                                val destinationCode = flightWithLayover.destination?.code
                                val originCode = flightWithLayover.origin?.code
                                val arrivalTime = flightWithLayover.arrivalDateTime.convertDateFormat(
                                    DateFormat.YYYY_MM_DD_T_HH_MM,
                                    DateFormat.HH_MM
                                )
                                val departureTime = flightWithLayover.departureDateTime.convertDateFormat(
                                    DateFormat.YYYY_MM_DD_T_HH_MM,
                                    DateFormat.HH_MM
                                )
                                // Arguments are positional, so their order must match the
                                // MatchingFlightComponentData constructor. The eighth slot is
                                // given an empty string.
                                val matchingFlightData = MatchingFlightComponentData(
                                    departureDate,
                                    departureDay,
                                    departureTime,
                                    arrivalTime,
                                    originCode,
                                    destinationCode,
                                    duration,
                                    "",
                                    uiData.setFlightPeriods,
                                    uiData.consent
                                )
                                // The lambda is cached across recompositions and rebuilt only when
                                // one of the four keys changes. It wraps the tapped flight in a
                                // CompoundExtra that passes the MutableState holders themselves
                                // (selection name, consent, date, dialog flag), so the handler can
                                // update them directly.
                                val onFlightMatchClick = remember(actions, userInput, calculationInput, isDialogVisible) {
                                    { selectedFlightWithLayover: FlightWithLayover ->
                                        actions.onFlightMatchClick.invoke(
                                            ViewMatchingFlightHandler.CompoundExtra(
                                                bidValidity = userInput,
                                                selectedDetectedPeriods = selectName,
                                                consent = consent,
                                                date = calculationInput,
                                                isDialogVisible = isDialogVisible,
                                                flightWithWithLayover = selectedFlightWithLayover
                                            )
                                        )
                                    }
                                }
                                Column(modifier = Modifier) {
                                    // The card calls back with its FlightWithLayover, which
                                    // becomes flightWithWithLayover in the CompoundExtra.
                                    MatchingFlightCard(
                                        modifier = Modifier,
                                        data = matchingFlightData,
                                        onClick = onFlightMatchClick,
                                        departureDateTime = flightWithLayover.departureDateTime
                                    )
                                    // A divider separates consecutive cards but is skipped after
                                    // the last one. With three flights, dividers follow index 0
                                    // and 1 only.
                                    if (index != viewMatchFlights.size - 1) {
                                        HorizontalDivider(
                                            thickness = 1.dp,
                                            color = colors.borderColor
                                        )
                                    }
                                }
                            }
                        }

                        // The selection sheet is open for as long as consent is true. Dismissing
                        // it hands isDialogVisible and consent to the handler, which receives the
                        // holders that control this sheet.
                        if (consent.value) {
                            MyAIBottomSheet(modifier = Modifier.padding(0.dp),
                                showBottomSheet = true,
                                title = uiData.bottomSheetTitle,
                                rightIcon = IconData(drawableId = R.drawable.ic_close),
                                isScrollable = false,
                                onDismiss = {
                                    actions.onBottomSheetDismiss.invoke(isDialogVisible, consent)
                                },
                                content = {
                                    com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.ViewMatchingFlightSectionSheet(
                                        viewMatchFlights,
                                        selectName,
                                        selectedFlight,
                                        placeBidViewModel,
                                        uiData
                                    )
                                })
                        }
                    }

                    // Reserves 112dp at the bottom of the column, the area over which the
                    // bottom-aligned button bar is drawn. It is omitted while loading, as is the
                    // bar.
                    if (isLoading.value.not()) {
                        Box(
                            modifier = Modifier
                                .height(112.dp)
                        )
                    }
                }

                if (isLoading.value.not()) {
                    // Aligned to the bottom of the enclosing Box, so it overlays the list rather
                    // than following it in the column.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                    ) {
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = LocalColors.current.borderColor
                        )

                        // Only the primary label is set. The primary button passes the date input
                        // and dialog flag to onPlaceBidClick, while the secondary callback is
                        // wired to onViewBidsClick with the view state holder.
                        BottomButtons(
                            modifier = Modifier
                                .padding(horizontal = 16.dp, vertical = 32.dp),
                            showPrimaryButton = true,
                            secondaryButtonLabel = null,
                            primaryButtonLabel = uiData.primaryButtonLabel.getString(),
                            primaryButtonWeight = 1f,
                            secondaryButtonWeight = 1f,
                            onPrimaryClick = {
                                actions.onPlaceBidClick.invoke(
                                    calculationInput,
                                    isDialogVisible
                                )
                            }, onSecondaryClick = {
                                actions.onViewBidsClick.invoke(
                                    viewState,
                                    isDialogVisible,
                                    calculationInput
                                )

                            })
                    }
                }

                // Branches on the place-bid action result: Loading draws the loader over the list,
                // Success may open the confirmation sheet, Failure shows a toast, and any other
                // state draws nothing.
                when (val actionUiState = placeBidState.actionUiState) {
                    is ActionUIState.Loading<*> -> {
                        MyAILoader()
                    }

                    is ActionUIState.Success<*> -> {
                        // A successful result alone does not open the sheet; showBottomSheet must
                        // also be true.
                        if (showBottomSheet.value) {
                            // The sheet data is a copy of dataForBottomSheet whose first
                            // constructor property gets the current date input, bidId gets the
                            // latest bid id, and the start and end times are reformatted from
                            // DD_MMM_YY_T_HH_MM to the comma variant. If dataForBottomSheet is
                            // null, dateData is null. The date picker visibility follows
                            // isDialogVisible.
                            PlaceBidCommonBottomSheet(showDatePicker = isDialogVisible.value,dateData = dataForBottomSheet.value?.copy(calculationInput.value,
                                bidId = bidIdData.value,
                                startTime = startDateTime.value.convertDateFormat(
                                    DateFormat.DD_MMM_YY_T_HH_MM,
                                    DateFormat.DD_MMM_YY_T_HH_MM_WITH_COMMA
                                ),
                                endTime = endDateTime.value.convertDateFormat(
                                    DateFormat.DD_MMM_YY_T_HH_MM,
                                    DateFormat.DD_MMM_YY_T_HH_MM_WITH_COMMA
                                )),
                                onCancel = {
                                    actions.onBottomSheetCancel.invoke(calculationInput)
                                }, onDone = {
                                    actions.onDoneClick.invoke(navigation)
                                }, onEdit = {
                                    actions.onEditClick.invoke(navigation)
                                }, bidSource = "FlightNumber", sheetPeekHeight =  0.1f, )
                        }
                    }

                    is ActionUIState.Failure<*> -> {
                        // The error label resolves to its string, or to an empty message if
                        // absent. The toast sits at the bottom of the Box, and closing it calls
                        // onToastClose.
                        CustomToastMessage(
                            modifier = Modifier
                                .align(Alignment.BottomCenter),
                            drawableId = R.drawable.ic_warning,
                            message = actionUiState.errorMessage?.getString().orEmpty(),
                            textStyle = textStyleCustomToast.copy(
                                color = LocalColors.current.white
                            ),
                            bgColor = LocalColors.current.red800,
                            onCloseClick = actions.onToastClose)
                    }

                    else -> {}
                }
            }
        } else {

            /*Empty State*/
            NoMatchFlightFoundComponent(
                topTitle = uiData.noMatchTopTitle?.getString(),
                bottomMessage = uiData.noMatchBottomMessage?.getString()
            )

        }
    }
}
}
