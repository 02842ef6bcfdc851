/*
 * Renders the body of the trip details screen in Jetpack Compose. It draws a row of leg tabs, then
 * either a loading shimmer or a scrolling column with the connecting-flight pills, the trip card
 * and a passenger area. The passenger area is picked from the selected trip's staff travel label,
 * its show flags and the passenger confirmation flags. DetailsScreenContent holds one remembered
 * flag, showAcknowledgementCheckBox, which the passenger branches write while composing;
 * LoadInfo's acknowledgement checkbox and the IntentCTA button pinned below the scroll area both
 * read it. LoadInfo, PassengersView and SOLConnectingContentMessage only draw what they are given
 * and send every user action back through the lambdas passed down from the caller.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details.detailsscreencomponent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.base.navigation.NavPaths
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myAIApp.features.trips.domain.model.details.IntentAcknowledgement
import com.bratano.myAIApp.features.trips.domain.model.details.IntentAction
import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.presentation.ui.boardingpass.BottomSheetStyle
import com.bratano.myAIApp.features.trips.presentation.ui.component.SODConfirmView
import com.bratano.myAIApp.features.trips.presentation.ui.details.CheckBoxItem
import com.bratano.myAIApp.features.trips.presentation.ui.details.FlightClassCard
import com.bratano.myAIApp.features.trips.presentation.ui.details.FlightsPillsComponent
import com.bratano.myAIApp.features.trips.presentation.ui.details.LagComponent
import com.bratano.myAIApp.features.trips.presentation.ui.details.StandbyPriorityComponent
import com.bratano.myAIApp.features.trips.presentation.ui.details.TripCardData
import com.bratano.myAIApp.features.trips.presentation.ui.details.TripEssentialInfo
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.shimmer.OverViewShimmer
import com.bratano.myaiappcomponents.shimmer.MyTripViewDetailShimmer
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.AirIndiaVariablesStyles
import com.bratano.myaiappcomponents.common.getString

/**
 * Chooses what to draw from two load states: uiState gates the whole area below the tabs, and
 * passengersUIState gates only the passenger section. lagIndex and tripIndex are selections held
 * by the caller and are passed back down unchanged, so tapping a tab or pill only takes effect
 * once the caller recomposes with new indices.
 */
@Composable
fun DetailsScreenContent(
    modifier: Modifier?,
    minutesAgo: String,
    uiState: UIState,
    passengersUIState: UIState,
    tripDetailsUIData: TripsDetailsUIData,
    passengersData: PassengersUIData?,
    lagIndex :Int,
    onLagSelected :(Int) ->Unit,
    tripIndex: Int,
    onPillSelected: (Int) -> Unit,
    onIntentSubmit: (String, Boolean, String) -> Unit,
    onAcknowledgementChanged:(Boolean) -> Unit,
    onIntentClick :(String) -> Unit,
    onViewActionClick :(PassengersUIData.ViewAction) -> Unit,
    onAddPassenger:(NavPaths.Trips.AddPassenger,Boolean) -> Unit,
    onIconClick: () -> Unit,
    onTripSelected: (String) -> Unit,
    openExternalUrl: (String) -> Unit,
){
    // A null modifier falls back to a plain Modifier, so callers can pass null without losing the
    // column.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier ?: Modifier
    ) {

        // The tabs stay visible while loading; a null lagInfo gives an empty tab list rather than
        // skipping the component.
        LagComponent(
            tabs = tripDetailsUIData.lagInfo ?: emptyList(),
            selectedIndex = lagIndex,
            onTabSelected = onLagSelected
        )


        // Only set to false while passengers load, and set to true when a load-info branch is
        // shown and an intent action exists. No other branch resets it, so once true it stays true
        // until the passengers state goes back to Loading.
        val showAcknowledgementCheckBox = remember { mutableStateOf(false) }

        // While the details load, the shimmer replaces everything below the tabs, including the
        // intent button further down.
        if (uiState == UIState.Loading) {
            MyTripViewDetailShimmer(modifier = Modifier.fillMaxSize())
        }else{
            // weight(1f) makes this column take only the height left over in the outer column, so
            // it scrolls on its own and the IntentCTA placed after it stays fixed at the bottom.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The pills and their 24dp top gap appear only when connectingPills is non-null;
                // inside the lambda, the second it is the tapped pill index, which shadows the
                // pills list.
                tripDetailsUIData.connectingPills?.let {
                    MyAiSpacer(modifier = Modifier.height(24.dp))
                    FlightsPillsComponent(
                        modifier = Modifier
                            .horizontalScroll(rememberScrollState())
                            .padding(horizontal = 20.dp),
                        connectingPill = it,
                        selectedIndex = tripIndex,
                        onPillSelected = {
                            onPillSelected(it)
                        }
                    )
                }

                // The trip card always draws once details are loaded, whatever state the passenger
                // data is in.
                TripCardData(tripDetailsUIData,selectedIndex = tripIndex, onClick = onTripSelected)

                val isLoading = passengersUIState == UIState.Loading
                val intentAction = tripDetailsUIData.intentAction

                // The order matters: loading is checked first, then success. Any other passenger
                // state draws nothing below the trip card.
                when {

                    isLoading -> {
                        showAcknowledgementCheckBox.value = false
                        OverViewShimmer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 20.dp, vertical = 60.dp)
                        )
                    }

                    passengersUIState == UIState.Success -> {
                        // getOrNull means a null card list or an out-of-range tripIndex, for
                        // example index 2 with two cards, draws no passenger section instead of
                        // throwing.
                        val currentTrip = tripDetailsUIData.flightsCard?.getOrNull(tripIndex)
                        currentTrip?.let { trip ->
                            when {
                                // The SOD case needs a confirmed passenger; == true also rules out
                                // null passenger data. It shows the confirmation notice followed
                                // by the passenger list.
                                trip.staffTravel == "labelSOD" && passengersData?.hasConfirmedPassenger == true -> {
                                    val sodData = tripDetailsUIData.labelsViewDetailsDialog
                                    SODConfirmView(
                                        data = sodData?.imageTicket,
                                        text = sodData?.labelSodConfirmTicket?.getString() ?: "",
                                        keywordAnnotations = sodData?.annotation,
                                        style = null,
                                        openExternalUrl = openExternalUrl
                                    )
                                    PassengersView(
                                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                                        passengersData = passengersData,
                                        onViewActionClick = onViewActionClick
                                    )
                                }
                                // Every SOL trip that is connecting lands here, so the general
                                // load-info case below is never reached for them. This branch
                                // repeats that case in its own nested if chain.
                                trip.staffTravel == "labelSOL" && trip.isConnecting == true -> {
                                    // Accepted passengers on a trip with showLoad get the SOL
                                    // notice and the list headed by labelPassengerDetails; this
                                    // test runs before the load-info test.
                                    if(trip.showLoad == true && passengersData?.hasAcceptedPassenger == true){
                                        MyAiSpacer(modifier = Modifier.height(36.dp))
                                        val sodData = tripDetailsUIData.labelsViewDetailsDialog
                                        // Modifier order shapes the card: the outer 20dp padding
                                        // leaves a margin, then the clip rounds the corners, the
                                        // background fills the clipped area, and the inner 16dp
                                        // padding insets the content.
                                        SOLConnectingContentMessage(modifier = Modifier.fillMaxWidth()
                                            .padding(horizontal = 20.dp)
                                            .clip(RoundedCornerShape(6.dp))
                                            .background(
                                                color = LocalColors.current.cardWithBackground,
                                                shape = RectangleShape
                                            )
                                            .padding(horizontal = 16.dp, vertical = 16.dp),
                                            icon = sodData?.imageTicket,
                                            labelSolConfirmTicket = sodData?.labelSolConfirmTicket, style = null)
                                        PassengersView(
                                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 24.dp),
                                            passengersData = passengersData,
                                            label = sodData?.labelPassengerDetails,
                                            onViewActionClick = onViewActionClick
                                        )
                                    } else
                                    if (trip.showLoadInfo == true && passengersData?.hasConfirmedPassenger == false) {
                                        // Arguments are positional and must follow LoadInfo's
                                        // parameter order; the trailing block becomes LoadInfo's
                                        // onRefresh.
                                        LoadInfo(
                                            minutesAgo,
                                            passengersData,
                                            tripDetailsUIData.intentAcknowledgement,
                                            trip,
                                            showAcknowledgementCheckBox.value,
                                            onIntentSubmit,
                                            onAcknowledgementChanged,{
                                                // Builds the add-passenger route from the current
                                                // trip, with isUpcoming fixed to "Upcoming", and
                                                // forwards the Boolean that LoadInfo hands to
                                                // onRefresh.
                                                onAddPassenger(
                                                    NavPaths.Trips.AddPassenger(
                                                        flightId = trip.flightId,
                                                        departureDateTime = trip.departureDateTimeRaw,
                                                        boardPoint = trip.boardingPoint,
                                                        headerRef = trip.headerRef,
                                                        staffTravel = trip.staffTravel,
                                                        isUpcoming = "Upcoming"
                                                    ),
                                                    it
                                                )
                                            }, onIconClick)

                                        // This write comes after LoadInfo already received the
                                        // earlier value of the flag. The checkbox therefore
                                        // appears only when the state change causes a later
                                        // recomposition.
                                        if (intentAction != null) showAcknowledgementCheckBox.value = true
                                    } else {
                                        PassengersView(
                                            modifier = Modifier.padding(horizontal = 20.dp, vertical = 36.dp),
                                            passengersData = passengersData,
                                            onViewActionClick = onViewActionClick
                                        )
                                    }
                                }

                                // This is the general load-info case for trips that are not SOL
                                // connecting. Because the check is == false, a null passengersData
                                // falls through to the else branch, where PassengersView draws
                                // nothing.
                                trip.showLoadInfo == true && passengersData?.hasConfirmedPassenger == false -> {
                                    LoadInfo(
                                        minutesAgo,
                                        passengersData,
                                        tripDetailsUIData.intentAcknowledgement,
                                        trip,
                                        showAcknowledgementCheckBox.value,
                                        onIntentSubmit,
                                        onAcknowledgementChanged,{
                                            onAddPassenger(
                                                NavPaths.Trips.AddPassenger(
                                                    flightId = trip.flightId,
                                                    departureDateTime = trip.departureDateTimeRaw,
                                                    boardPoint = trip.boardingPoint,
                                                    headerRef = trip.headerRef,
                                                    staffTravel = trip.staffTravel,
                                                    isUpcoming = "Upcoming"
                                                ),
                                                it
                                            )
                                        }, onIconClick)

                                    // Same reveal as in the SOL branch: the checkbox and bottom
                                    // button show only when an intent action exists.
                                    if (intentAction != null) showAcknowledgementCheckBox.value = true
                                }
                                else -> {
                                    // Covers confirmed passengers, trips without showLoadInfo and
                                    // null passenger flags, with a plain passenger list and 36dp
                                    // vertical padding.
                                    PassengersView(
                                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 36.dp),
                                        passengersData = passengersData,
                                        onViewActionClick = onViewActionClick
                                    )
                                }
                            }
                        }

                    }

                    else -> {}
                }
            }

            // Read again here because the earlier intentAction value is scoped inside the
            // scrolling column.
            val intentAction = tripDetailsUIData.intentAction
            // Kept below the scrolling content
            if (showAcknowledgementCheckBox.value && intentAction != null) {
                // Needs both the flag set by a load-info branch and a non-null action, so it never
                // shows for the SOD or plain-list cases unless the flag was already true.
                IntentCTA(intentAction, onIntentClick)
            }
        }
    }
}

/**
 * Draws a full-width divider, a 24dp gap, the action button and a 20dp bottom gap. Tapping the
 * button reports the intent type, with a null type sent as an empty string, and the button follows
 * the action's enable flag.
 */
@Composable
fun IntentCTA(
    intentAction: IntentAction,
    onIntentClick: (String) -> Unit
) {
    HorizontalDivider(modifier = Modifier.fillMaxWidth(), thickness = 1.dp, color = LocalColors.current.borderColor)

    MyAiSpacer(modifier = Modifier.height(24.dp))
    MyAISolidButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp),
        title = intentAction.ctaText.getString(),
        enabled = intentAction.enable,
        onClick = {
            onIntentClick(intentAction.intentType.orEmpty())
        }
    )
    MyAiSpacer(modifier = Modifier.height(20.dp))
}

/**
 * Draws the seat load overview when seat data with at least one class exists. The standby section,
 * essentials and acknowledgement checkbox are drawn separately and only when a passenger detail
 * list is present, so either part can show without the other.
 */
@Composable
fun LoadInfo(
    minutesAgo: String,
    passengersData: PassengersUIData?,
    acknowledgement: IntentAcknowledgement?,
    trip: TripUIData,
    showAcknowledgementCheckBox: Boolean,
    onIntentSubmit: (String, Boolean, String) -> Unit,
    onAcknowledgementChanged: (Boolean) -> Unit,
    onRefresh: (Boolean) -> Unit,
    onIconClick: () -> Unit
) {

    val seatOverView = passengersData?.seatOverView
    // takeIf turns an empty class list into null, so an empty list hides the header and cards just
    // as a missing overview does.
    val classOverview = seatOverView?.listOfClassSeats?.takeIf { it.isNotEmpty() }
    if (seatOverView != null && classOverview != null) {
        MyAiSpacer(modifier = Modifier.height(36.dp))

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
        ) {
            MyAiText(
                text = seatOverView.title.getString(),
                textStyle = AirIndiaVariablesStyles.font20W600.copy(
                    color = LocalColors.current.darkGray,
                )
            )
            // The weighted spacer takes all free width, pushing the minutes-ago text and the icon
            // to the right edge.
            MyAiSpacer(Modifier.weight(1f))
            MyAiText(
                text = minutesAgo,
                textStyle = NunitoSansTypographyStyles.font14W600.copy(
                    color = LocalColors.current.mediumGray,
                    lineHeight = 14.sp
                )
            )
            MyAiSpacer(modifier = Modifier.width(4.dp))
            // The 20dp icon comes from lastUpdatedInfo and is the only tappable element in this
            // header row.
            MyAIAsyncIconOrImage(modifier = Modifier
                .size(20.dp)
                .myAiRippleClickable {
                    onIconClick()
                },
                url = seatOverView.lastUpdatedInfo.icon,
            )
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // Each class seat entry gets its own card, in list order.
        classOverview.forEachIndexed { i, overview ->
            FlightClassCard(
                modifier = Modifier.padding(horizontal = 20.dp),
                listOfClassSeats = overview
            )
            // The gap goes only between cards: with three classes, spacers follow indices 0 and 1
            // and none follows the last.
            if (i < classOverview.size - 1) MyAiSpacer(modifier = Modifier.height(16.dp))
        }
    }
    // The whole lower block, including the essentials and the checkbox, depends on
    // passengerDetailList being non-null; a null list leaves only the seat overview.
    if (passengersData?.passengerDetailList != null) {
        MyAiSpacer(modifier = Modifier.height(60.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(horizontal = 20.dp)
        ) {
            MyAiText(
                text = passengersData.labelStandByPriority.getString(),
                textStyle = AirIndiaVariablesStyles.font20W600.copy(
                    color = LocalColors.current.darkGray,
                    lineHeight = 28.sp
                )
            )
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // onRefresh is passed through as the standby component's last argument; in
            // DetailsScreenContent it leads to onAddPassenger with the Boolean it receives.
            StandbyPriorityComponent(
                Modifier,
                passengersData,
                onIntentSubmit,
                onRefresh
            )
        }

        // The essentials block and its leading 60dp gap appear only when the trip carries
        // essentialInfo.
        trip.essentialInfo?.let {
            MyAiSpacer(modifier = Modifier.height(60.dp))
            TripEssentialInfo(
                modifier = Modifier
                    .padding(horizontal = 20.dp),
                essentialsInfo = it,
                style = null
            )
        }

        MyAiSpacer(modifier = Modifier.height(60.dp))
        // The checkbox needs both acknowledgement data and the caller's show flag. Its toggles go
        // straight to onAcknowledgementChanged, with no local checked state.
        if (acknowledgement != null && showAcknowledgementCheckBox) {
            CheckBoxItem(modifier = Modifier.padding(
                horizontal = 20.dp),
                acknowledgement = acknowledgement, onCheckedChange = onAcknowledgementChanged)
            MyAiSpacer(modifier = Modifier.height(40.dp))
        }
    }
}

/**
 * Draws nothing when passengersData is null. Otherwise it shows a heading and one bordered card
 * per passenger, each with its view action shown.
 */
@Composable
fun PassengersView(
    modifier: Modifier?,
    passengersData: PassengersUIData?,
    label: Label? = null,
    onViewActionClick: (PassengersUIData.ViewAction) -> Unit
) {
    passengersData?.let {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier ?: Modifier
        ) {
            MyAiText(
                text = label?.getString() ?: passengersData.title.getString(),
                textStyle = AirIndiaVariablesStyles.font20W600.copy(lineHeight = 20.sp),
            )

            MyAiSpacer(modifier = Modifier.height(24.dp))

            // A null passenger list leaves only the heading and the 24dp gap under it.
            passengersData.passengerDetailList?.forEachIndexed { i, item ->
                PassengerDetailComponent(
                    modifier = Modifier
                        .addGradient()
                        .border(
                            width = 1.dp,
                            color = LocalColors.current.lightGray100,
                            shape = RoundedCornerShape(6.dp)
                        ),
                    passengerDetailUIData = item,
                    hideViewAction = false,
                    onViewActionClick = onViewActionClick
                )
                // Spacers go between cards only, so two passengers get a single 24dp gap.
                if(i<passengersData.passengerDetailList.size-1){
                    MyAiSpacer(modifier = Modifier.height(24.dp))
                }
            }
        }
    }
}

/**
 * Shows an icon beside a line of text in a top-aligned row. A missing label shows empty text, and
 * a missing icon is still passed to the image loader as null.
 */
@Composable
fun SOLConnectingContentMessage(
    modifier: Modifier?,
    icon : IconData?,
    labelSolConfirmTicket : Label?,
    style: BottomSheetStyle?
) {
    // Falls back to the default bottom sheet style
    val style = style ?: BottomSheetStyle(
        titleStyle = NunitoSansTypographyStyles.font24W800.copy(
            color = LocalColors.current.darkGray,
            lineHeight = 24.sp,
        ),
        imageWidth = 60.dp,
        imageHeight = 34.dp,
        descriptionStyle = NunitoSansTypographyStyles.font14W400.copy(
            color = LocalColors.current.darkGray,
            lineHeight = 22.4.sp
        )
    )
    // A null modifier falls back to a plain Modifier, so the row gets no padding or background
    // from here.
    Row(
        modifier = modifier ?: Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {

        // The image size comes from the style, 60 by 34dp in the fallback. The 24dp end padding
        // separates it from the text.
        MyAIAsyncIconOrImage(
            modifier = Modifier
                .padding(end = 24.dp)
                .size(style.imageWidth, style.imageHeight),
            url = icon,
        )
        // Only the style's descriptionStyle is applied to the text.
        MyAiText(
            text = labelSolConfirmTicket?.getString() ?: "",
            textStyle = style.descriptionStyle
        )
    }
}
