/*
 * Shows a pop-over card that lists a trip's passengers, with its data coming from
 * PassengersViewModel. On first composition it asks the view model to fetch passengers, building
 * the request from the PassengersPopOverRequestData it was given. After that it renders whatever
 * the collected screen state holds: a shimmer while loading, the scrollable card on success, and
 * error or offline animations whose retry repeats the same fetch. Taps on the margin around the
 * card call onDismissPopOver, while taps inside the card body are swallowed.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.mapper.passengers.PassengerRequestData
import com.bratano.myAIApp.features.trips.presentation.ui.details.detailsscreencomponent.PassengerStatusView
import com.bratano.myAIApp.features.trips.presentation.viewmodel.PassengersViewModel
import com.bratano.myaiappcomponents.common.MyAiProfileView
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiNoRippleClickable
import com.bratano.myaiappcomponents.common.verticalScrollbar
import com.bratano.myaiappcomponents.common.DefaultProfileViewStyle
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.PassengerPopOverShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * The output is driven by two view-model flows: one picks the branch and one supplies the
 * passenger rows. Both the initial fetch and each retry use the same field mapping from data, with
 * null passed as the fourth request argument.
 */
@Composable
fun PassengersPopOverCard(
    modifier: Modifier = Modifier,
    data: PassengersPopOverRequestData,
    style: PopUpCardStyle = DefaultPopUpCardStyle.instance,
    viewModel: PassengersViewModel = hiltViewModel(),
    onAddEditPassenger: (NavPaths.Trips.AddPassenger, Boolean) -> Unit,
    onDismissPopOver: () -> Unit
) {
    // Collecting with collectAsState recomposes the card on every emission, so a retry that moves
    // the state from Error to Loading to Success redraws without any extra wiring.
    val screenState by viewModel.screenStateFlow.collectAsState()
    val passengersState by viewModel.passengersDataFlow.collectAsState()
    // The scroll state is remembered, so the list position survives recomposition. The same
    // instance must be passed to both verticalScroll and verticalScrollbar so that the scrollbar
    // tracks the real offset.
    val scroll = rememberScrollState()

    // The Unit key makes this fetch run once each time the card enters composition. Later changes
    // to data during recomposition do not trigger a new fetch.
    LaunchedEffect(Unit) {
        viewModel.fetchPassengersData(
            PassengerRequestData(
                data.flightId,
                data.departureDateTimeRaw,
                data.boardingPoint,
                null,
                data.headerRef,
                data.staffTravel,
                data.isUpcoming,
                data.isDomestic
            )
        )
    }
    // In the Idle state nothing is drawn, so the pop-over is empty until the view model moves to
    // another state.
    when(screenState.uiState) {
        UIState.Idle -> {}
        UIState.Loading -> {
            // The shimmer gets the same height cap and outer padding as the loaded card, so
            // switching to Success does not shift the layout. It shows six placeholder rows when
            // passengersCount is null.
            PassengerPopOverShimmer(
                modifier = modifier
                    .heightIn(max = 300.dp)
                    .padding(start = 40.dp, top = 42.dp, end = 40.dp),
                count = data.passengersCount ?: 6
            )
        }
        UIState.Success -> {
            // If the state is Success but passengersUIData is null, this branch renders nothing at
            // all.
            passengersState.passengersUIData?.let {
                // The order of the modifiers matters here. The dismiss click is attached before
                // the padding, so the 40 dp side margins and the 42 dp top margin also dismiss.
                // The clip, background and border come after the padding, so they only cover the
                // inner card. The 300 dp height cap counts that top padding as part of the height.
                Box(
                    modifier = modifier
                        .heightIn(max = 300.dp)
                        .myAiNoRippleClickable { onDismissPopOver.invoke() }
                        .padding(start = 40.dp, top = 42.dp, end = 40.dp)
                        .clip(style.shape)
                        .background(
                            style.backgroundColor,
                            style.shape
                        )
                        .border(
                            style.borderWidth,
                            style.borderColor,
                            style.shape
                        ),
                    contentAlignment = Alignment.Center,

                ) {
                    // Scrolling is applied after the horizontal padding, so the scrollbar and the
                    // content move together inside the 24 dp inset.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            // Consumes taps inside the card so they don't dismiss the pop-over
                            .myAiNoRippleClickable { }
                            .padding(horizontal = 24.dp)
                            .verticalScroll(scroll)
                            .verticalScrollbar(scroll),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // The title is taken from the string resource passed in data, not from the
                        // passenger list.
                        MyAiText(
                            text = getString(data.labelPassengerMore),
                            style = style.titleTextStyle,
                            modifier = Modifier
                                .padding(top = 24.dp)
                        )


                        MyAiSpacer(modifier = Modifier.height(20.dp))
                        // When passengerDetailList is null, no rows appear and the card shows only
                        // the title and its spacers.
                        it.passengerDetailList?.forEachIndexed { index, passengerItem ->
                            Row(
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Row(
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The profile view is given the passenger's name with no image
                                    // URL. It uses the default style, with only the text style
                                    // swapped to 14 sp bold.
                                    MyAiProfileView(
                                        modifier = Modifier
                                            .padding(end = 12.dp)
                                            .size(40.dp)
                                            .clip(CircleShape),
                                        name = passengerItem.passengerName,
                                        profileImageUrl = null,
                                        profileViewStyle = DefaultProfileViewStyle.defaultProfileViewStyle()
                                            .copy(
                                                profileTextStyle =  nunitoSansTypographyStyles.font14W700
                                            ),
                                    )
                                    // The column stacks the passenger's name, any contact lines
                                    // and then the status view.
                                    Column(
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.Start
                                    ) {

                                        MyAiText(
                                            text = passengerItem.passengerName,
                                            style = style.nameTextStyle
                                        )
                                        // The comparison is against false, so a null isEmployee is
                                        // treated the same as true. Contact details appear only
                                        // for passengers explicitly marked as non-employees.
                                        if (passengerItem.isEmployee == false){
                                            passengerItem.passengerPhoneNo?.let { phoneNumber ->
                                                MyAiSpacer(modifier = Modifier.height(4.dp))
                                                // The country code is prefixed with a hyphen only
                                                // when it is non-empty. For example, a code of "91"
                                                // and a phone of "555" give "91-555", while a null
                                                // or empty code gives just "555".
                                                MyAiText(
                                                    text = "${
                                                        if(passengerItem.countryCode.isNullOrEmpty().not()){
                                                            "${passengerItem.countryCode}-"
                                                        } else {
                                                            ""
                                                        }
                                                    }${phoneNumber}",
                                                    style = style.emailPhoneTextStyle
                                                )
                                            }
                                            // The email row is added only when an email is
                                            // present, each with its own 4 dp gap above it.
                                            passengerItem.passengerEmail?.let { email ->
                                                MyAiSpacer(modifier = Modifier.height(4.dp))
                                                MyAiText(
                                                    text = email,
                                                    style = style.emailPhoneTextStyle
                                                )
                                            }
                                            // Together with the spacer that follows, non-employees
                                            // get 8 dp above the status view, while employees get
                                            // 4 dp.
                                            MyAiSpacer(modifier = Modifier.height(4.dp))
                                        }

                                        MyAiSpacer(modifier = Modifier.height(4.dp))
                                        // Every passenger shows a status line, whatever their
                                        // employee flag.
                                        PassengerStatusView(
                                            passengerDetailUIData = passengerItem,
                                            style = nunitoSansTypographyStyles.font12W700
                                        )
                                    }
                                }
                            }
                            // A divider goes between rows, but not after the last one. With three
                            // passengers, indices 0 and 1 are followed by dividers and index 2 by
                            // a 20 dp spacer. The fallback to 0 makes the limit -1, so no divider
                            // is drawn when the size cannot be read.
                            if (index < (it.passengerDetailList?.size ?: 0) - 1) {
                                // The vertical padding places 20 dp above and below each divider
                                // line, which matches the 20 dp spacer used after the final row.
                                HorizontalDivider(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(horizontal = 0.dp, vertical = 20.dp),
                                    thickness = 1.dp,
                                    color = localColors.current.borderColor
                                )
                            } else {
                                MyAiSpacer(Modifier.height(20.dp))
                            }

                        }
                        // The bottom spacer mirrors the 24 dp top padding of the title, so the
                        // last row does not sit against the card edge.
                        MyAiSpacer(
                            modifier = Modifier.height(24.dp),
                        )
                    }



                }
            }
        }
        is UIState.Error -> {
            // The error view uses a fresh Modifier with a white background instead of the caller's
            // modifier, so it does not get the card's padding or height cap. Its retry rebuilds
            // the same request that the initial fetch used.
            MyAiApiErrorAnimView(
                modifier = Modifier.background(localColors.current.white, RectangleShape)
            ) {
                viewModel.fetchPassengersData(
                    PassengerRequestData(
                        data.flightId,
                        data.departureDateTimeRaw,
                        data.boardingPoint,
                        null,
                        data.headerRef,
                        data.staffTravel,
                        data.isUpcoming,
                        data.isDomestic
                    )
                )
            }
        }
        is UIState.Offline -> {
            // The offline branch mirrors the error branch: it has the same white background and
            // the same retry request, and only the animation differs.
            MyAiOfflineAnimView(
                modifier = Modifier.background(localColors.current.white, RectangleShape)
            ) {
                viewModel.fetchPassengersData(
                    PassengerRequestData(
                        data.flightId,
                        data.departureDateTimeRaw,
                        data.boardingPoint,
                        null,
                        data.headerRef,
                        data.staffTravel,
                        data.isUpcoming,
                        data.isDomestic
                    )
                )
            }
        }
        else -> {

        }
    }
}
