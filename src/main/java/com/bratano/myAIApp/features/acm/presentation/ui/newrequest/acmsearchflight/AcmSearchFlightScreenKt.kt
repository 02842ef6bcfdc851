package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.AcmSearchedFlightsUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmSearchFlightScreenHandler
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmSearchFlightViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.dashboard.presentation.ui.LoadingScreen
import com.bratano.myaiappcomponents.acm.BottomButtons
import com.bratano.myaiappcomponents.acm.TabsWithDynamicContent
import com.bratano.myaiappcomponents.acm.acmcard.ACMNewRequestToolBar
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.MyAppTheme
import com.bratano.myaiappcomponents.acm.bottomsheetacmcontent.CommonConfirmationDialog
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.TabsData

/**
 * Renders the flight-search step of a new request: it collects the search view model's state,
 * builds navigation and action handlers, seeds the view model once from the shared new-request
 * data, draws a screen chosen by the UI state and hosts the cancel-confirmation sheet.
 */
@Composable
fun AcmSearchFlightScreen(
    navController: NavController,
    viewModel: AcmSearchFlightViewModel = hiltViewModel(),
    acmNewRequestViewModel: AcmNewRequestViewModel,
) {
    // The collected state, the loading flag and the use case all come from the passed view model
    // instance.
    val acmSearchFlightViewModel: AcmSearchFlightViewModel = viewModel
    // collectAsState turns the view model's flow into Compose state, so each new emission
    // recomposes this screen and every branch below reads the latest value.
    val state = acmSearchFlightViewModel.screenState.collectAsState()
    val isLoading = acmSearchFlightViewModel.isLoading.collectAsState()
    val acmUseCase = acmSearchFlightViewModel.acmUseCase

    // The navigation handler is rebuilt on each recomposition from the nav controller, the shared
    // new-request view model and the search view model's use case.
    val navigationHandler = AcmSearchFlightScreenHandler.getNavHandler(
        navController,
        acmNewRequestViewModel,
        acmUseCase
    )

    // The action handler gets the search view model, the use case, a callback that opens the
    // review screen and a provider that picks the analytics screen type.
    val actionHandler = AcmSearchFlightScreenHandler.getActionHandler(
        acmSearchFlightViewModel,
        acmUseCase,
        remember(navigationHandler, state) {
            {
                navigationHandler.navigateToReviewAcmRequestScreen(
                    state.value.acmSearchedFlightsUiData?.tabs ?: emptyList()
                )
            }
        },
        {
            // Edit mode takes priority over trip type. Otherwise only the exact string "Multi
            // City" selects the multi-city screen type; any other value, for example "Round Trip",
            // falls through to the single/round type.
            if (acmNewRequestViewModel.editModeApplied) {
                AcmScreenType.editAcmScreen()
            } else {
                if (acmNewRequestViewModel.tripType == "Multi City") {
                    AcmScreenType.newMultiCityRequestScreen()
                } else {
                    AcmScreenType.newSingleRoundRequestScreen()
                }
            }
        })

    // Keyed on Unit, this runs once when the screen enters composition, not on recomposition. If
    // acmNewRequestUiData is null at that moment, init is not called from here and is not retried.
    LaunchedEffect(Unit) {
        acmNewRequestViewModel.run {
            screenState.value.acmNewRequestUiData?.let {
                acmSearchFlightViewModel.init(
                    searchDataList = it.searchData,
                    tripType = it.tripType,
                    oldTabsData = ArrayList(items.filterIsInstance<TabsData>()),
                )
            }
        }
    }

    // The Success branch draws nothing when acmSearchedFlightsUiData is null, and states other
    // than the three listed fall into the else branch and draw nothing.
    when (state.value.uiState) {
        is UIState.Loading -> LoadingScreen()
        is UIState.Error ->
            with(state.value.uiState as UIState.Error) {
                CommonErrorComponent(
                    icon = icon,
                    title = title,
                    desc = message,
                )
            }
        is UIState.Offline ->
            with(state.value.uiState as UIState.Offline) {
                CommonErrorComponent(
                    icon = icon,
                    title = title,
                    desc = message,
                )
            }

        is UIState.Success ->
        state.value.acmSearchedFlightsUiData?.let { data ->
                AcmSelectFlightScreenContent(
                    modifier = Modifier
                        .systemBarsPadding()
                        .background(
                            color = LocalColors.current.background,
                            shape = RectangleShape,
                        ),
                    uiData = data,
                    actionUIState = state.value.actionUIState,
                    navigationHandler = navigationHandler,
                    actionHandler = actionHandler,
                )
            }

        else -> Unit
    }

    // The confirmation sheet exists only while the screen labels and their cancel-dialog labels
    // are both present; a null at any step leaves the sheet out.
    val dialogInfo =
        state.value.acmSearchedFlightsUiData
            ?.screenLabels
            ?.labelsCancelRequestConfirmationDialog

    dialogInfo?.let {
        // Dismissing the sheet and tapping "not now" both go to onConformationCancelClick. Confirming
        // goes through the navigation handler instead.
        MyAiCustomBottomSheet(
            modifier = Modifier.padding(0.dp),
            isVisible = isLoading.value,
            iconUrl = it.iconClose,
            onDismissRequest = { actionHandler.onConformationCancelClick() },
            content = {
                CommonConfirmationDialog(
                    title = it.labelTitle,
                    desc = it.labelDescription,
                    firstButtonLabel = it.labelNotNow,
                    secondButtonLabel = it.labelContinue,
                    lottieRes = R.raw.confirm_cancellation,
                    onCancelClick = { actionHandler.onConformationCancelClick() },
                    onConfirmClick = { navigationHandler.navigateToAcmLandingScreen() },
                )
            },
        )
    }
}

/**
 * Lays out, top to bottom, the journey toolbar, the leg tabs, the flight list for the selected tab
 * and the cancel/continue buttons. Every user action goes to the two handlers.
 */
@Composable
fun AcmSelectFlightScreenContent(
    modifier: Modifier,
    uiData: AcmSearchedFlightsUiData,
    actionUIState: ActionUIState,
    navigationHandler: AcmSearchFlightScreenHandler.NavigationHandler,
    actionHandler: AcmSearchFlightScreenHandler.ActionHandler,
) {
    // Without screen labels the function returns before the Column is emitted, so the whole
    // content area stays empty even though the data loaded.
    val labels = uiData.screenLabels ?: return

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // The toolbar appears only when journey info exists. Back reports the CTA "Back Arrow" and
        // edit reports the edit-request CTA, each through the navigation handler.
        uiData.journeyInfo?.let {
            ACMNewRequestToolBar(
                modifier = Modifier.padding(horizontal = 20.dp),
                journeyInfo = it,
                iconBack = labels.iconBack,
                iconEdit = labels.iconEdit,
                onClickPrev = { navigationHandler.back(CTAType("Back Arrow")) },
                onClickEdit = { navigationHandler.onEdit(AcmCTAType.editRequestCta()) },
            )
        }

        Spacer(modifier = Modifier.height(26.dp))

        TabsWithDynamicContent(
            modifier = Modifier.fillMaxWidth(),
            tabTitles = uiData.tabs,
            selectedTabIndex = uiData.currentTabIndex,
            onTabSelected = {
                actionHandler.onTabSelected(
                    it,
                    "${uiData.tabs[it].tab?.first}-${uiData.tabs[it].tab?.second}",
                )
            },
        )

        // Only the currently selected tab's flights are shown below the tabs
        uiData.tabs.getOrNull(uiData.currentTabIndex)?.let { item ->
            Spacer(modifier = Modifier.height(32.dp))

            // weight(1f) lets the flight section take the vertical space left in the Column, which
            // keeps the divider and buttons below it on screen. Primary and secondary picks go to
            // separate handler methods.
            AcmSelectFlightSection(
                modifier =
                Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp)
                    .weight(1f),
                flightsLabels = labels,
                flights = uiData.flightInfo,
                tabsData = item,
                actionUIState = actionUIState,
                setPrimaryFlight = { selectedPrimaryFlight ->
                    actionHandler.onPrimaryFlightSelected(selectedPrimaryFlight)
                },
			  setSecondaryFlight = { selectedSecondaryFlight ->
				  actionHandler.onSecondaryFlightSelected(selectedSecondaryFlight)
			  },
			)

            Spacer(modifier = Modifier.height(11.dp))

            HorizontalDivider(
                thickness = 1.dp,
                color = LocalColors.current.borderColor,
            )

            Spacer(modifier = Modifier.height(22.dp))

            // Proceed is enabled only when uiData.isValid holds. The last tab shows the
            // proceed-to-review label and earlier tabs show continue; with 3 tabs, index 2 gets
            // proceed and indexes 0 and 1 get continue. Both labels call onContinueClick.
            BottomButtons(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                isProceedEnabled = uiData.isValid,
                firstButtonLabel = labels.cancelLabel.getString(),
                secondButtonLabel =
                if ((uiData.tabs.size - 1) == uiData.currentTabIndex) {
                    labels.proceedToReviewLabel.getString()
                } else {
                    labels.continueLabel.getString()
                },
                onCancelClick = {
                    actionHandler.onCancelClick()
                },
                onProceedClick = {
                    actionHandler.onContinueClick()
                },
            )

            Spacer(modifier = Modifier.height(22.dp))
        }
    }
}

@Preview
@Composable
private fun AcmSelectFlightScreenContentPreview() {
    MyAppTheme {
    }
}
