/*
 * Shows a boarding-pass passenger screen that takes its state from a view model's flows: the
 * screen state chooses a loading shimmer, the content, or an error or offline view with retry. The
 * content shows status tabs, and the selected tab decides which passenger list is shown. Tapping a
 * passenger's view action either opens an external page or opens a bottom sheet built from that
 * passenger's name and the view model's header, leg and flight values. Two remembered values, the
 * sheet flag and the selected passenger, link the list callback to the sheet.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.trips.data.model.boardingpass.BoardingPassRequestedData
import com.bratano.myAIApp.features.trips.domain.model.BoardingPassPassengersUIData
import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myAIApp.features.trips.presentation.ui.details.detailsscreencomponent.PassengerDetailComponent
import com.bratano.myAIApp.features.trips.presentation.viewmodel.boardingpass.BoardingPassPassengersViewModel
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.shimmer.BoardingPassScreenShimmer
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun BoardingPassPassengersScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    model: BoardingPassPassengersViewModel = hiltViewModel()
) {
    // collectAsState recomposes this screen each time either flow emits, so the branch below and
    // the passenger data stay current.
    val screenState = model.screenStateFlow.collectAsState()
    val boardingPassScreenState = model.passengersDataFlow.collectAsState()
    val navHandler = BoardingPassPassengersHandler.getNavHandler(navController)
    // Uses plain remember, so the open sheet and the chosen passenger are lost when the
    // composition is recreated, for example on a configuration change.
    val showBottomSheetState = remember { mutableStateOf(false) }
    val selectedPassengerState = remember { mutableStateOf<PassengersUIData.PassengersNameDetails?>(null) }
    // The sheet appears only when the flag is true and a passenger is selected; a null passenger
    // with the flag set shows nothing. It is composed before the state branch and sits alongside
    // whichever branch is showing.
    if (showBottomSheetState.value) {
        selectedPassengerState.value?.let { passenger ->
            BoardingPassBottomSheet(
                requestedData = BoardingPassRequestedData(
                    passSalutation = passenger.salutation.orEmpty(),
                    passFirstName = passenger.firstName.orEmpty(),
                    passLastName = passenger.lastName.orEmpty(),
                    headerRef = model.headerRefFlow.value.orEmpty(),
                    legRef = model.legRefFlow.value.orEmpty(),
                    flightId = model.flightIdFlow.value.orEmpty()
                ),
                onClose = {
                    model.screenState.value = model.screenState.value.copy(actionUIState = ActionUIState.Idle)
                    showBottomSheetState.value = false
                }
            )
        }
    }
    // Any other UIState value falls to the empty else branch and renders nothing.
    when (val uiState = screenState.value.uiState) {
        UIState.Loading -> BoardingPassScreenShimmer(
            modifier = modifier.systemBarsPadding()
                .fillMaxSize()
                .background(LocalColors.current.background)
        )

        // If the passenger data is still null, only the top bar is drawn, with a null title and
        // icon and an empty body.
        UIState.Success -> {
            MyAiTopBar(
                modifier = modifier,
                title = boardingPassScreenState.value.boardingPassPassengersUIData?.title,
                iconBack = boardingPassScreenState.value.boardingPassPassengersUIData?.iconBack,
                onBackClick = remember(navHandler) {
                    { navHandler.onBack() }
                },
            ) { padding ->
                boardingPassScreenState.value.boardingPassPassengersUIData?.let {
                    // The padding is applied after verticalScroll, so the top bar's insets apply
                    // inside the scrolling content and move with it.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(LocalColors.current.background)
                            .verticalScroll(rememberScrollState())
                            .padding(padding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The callback stores the passenger before it raises the sheet flag, so
                        // the sheet has its data on the next recomposition. The stored passenger
                        // is not cleared on close; it is replaced on the next tap.
                        BoardingPassScreenContent(
                            boardingPassPassengersUIData = it,
                            onViewAction = { viewAction, passengerNameDetails ->
                                selectedPassengerState.value = passengerNameDetails
                                // Modifiable passengers go to the external page, others get the boarding pass sheet
                                if (viewAction.isModify == true) {
                                    // Modifiable passengers do not open the sheet here; the flag
                                    // stays false and only the URL from the data is opened.
                                    navHandler.openExternalUrl(it.skyFamUrl)
                                    // The analytics label depends only on the branch taken, not on
                                    // the selected tab.
                                    model.trackTopTabClick("Non Accepted", CTAType("View"))
                                } else {
                                    showBottomSheetState.value = true
                                    model.trackTopTabClick("Accepted", CTAType("View"))
                                }
                            }
                        )
                    }
                }
            }
        }

        is UIState.Error -> {
            // Retry asks the view model to fetch again; the screen changes only when the view
            // model then updates its screen state.
            MyAiApiErrorAnimView {
                model.fetchPassengers()
            }
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                model.fetchPassengers()
            }
        }

        else -> {}
    }


}

@Composable
fun BoardingPassScreenContent(
    boardingPassPassengersUIData: BoardingPassPassengersUIData,
    onViewAction: (viewAction: PassengersUIData.ViewAction, passengerNameDetails: PassengersUIData.PassengersNameDetails?) -> Unit
) {
    // Starts on the first pill, or null if there are no pills. The remember has no key, so new
    // data does not reset a tab the user picked. For example, pills [accepted, other] start on the
    // accepted list.
    val selectedTab = remember { mutableStateOf(boardingPassPassengersUIData.passengersStatusPills?.getOrNull(0)) }
    boardingPassPassengersUIData.passengersStatusPills?.let { tabs ->
        MyAiScrollableTabView(
            modifier = Modifier.padding(top = 12.dp),
            tabs = tabs,
            onTabClick = { tabItem, _ ->
                selectedTab.value = tabItem
            }
        )
    }
    // Matching is on the tab key, not its title. Any key other than "accepted", including null
    // when there are no pills, shows the non-accepted list.
    when(selectedTab.value?.key){
        "accepted"->{
            // The flag passed here sets showIconAction, so only accepted passengers get the icon
            // action.
            ShowPassengerList(boardingPassPassengersUIData.acceptedPassengers, true, onViewAction)
        }
        else -> {
            ShowPassengerList(boardingPassPassengersUIData.notAcceptedPassengers, false, onViewAction)
        }
    }

}



/**
 * Draws a 24dp top gap and then one bordered, gradient card per passenger, with 16dp between
 * cards. Each card's view action is passed up together with that passenger's name details.
 */
@Composable
fun ShowPassengerList(
    passengerList: List<PassengersUIData.PassengerDetail>?,
    acceptedPass: Boolean,
    onViewAction: (viewAction: PassengersUIData.ViewAction, passengerNameDetails: PassengersUIData.PassengersNameDetails?) -> Unit
) {
    MyAiSpacer(modifier = Modifier.size(24.dp))
    // A null list leaves only the top spacer, and an empty list does too.
    passengerList?.forEachIndexed { index, passenger ->
        PassengerDetailComponent(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .addGradient()
                .border(
                    1.dp,
                    LocalColors.current.lightGray100,
                    RoundedCornerShape(6.dp)
                ),
            passengerDetailUIData = passenger,
            hideViewAction = false,
            showModifyAction = true,
            showIconAction = acceptedPass,
            onViewActionClick = { viewAction ->
                onViewAction(viewAction,passenger.passengersNameDetails)
            })
        // The gap goes between cards only. With 3 passengers, spacers follow index 0 and index 1
        // but not index 2.
        if (index < passengerList.size - 1) {
            MyAiSpacer(modifier = Modifier.size(16.dp))
        }
    }

}
