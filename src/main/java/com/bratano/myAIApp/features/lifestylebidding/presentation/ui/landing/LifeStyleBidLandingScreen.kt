/*
 * Renders the lifestyle bidding landing page from the flows of a PlaceBidScreenViewModel.
 * LifeStyleBidLandingScreen collects the view model's landing state, bottom-sheet data, loading
 * flag and message flows. It builds the action and navigation handlers, starts the first load
 * once, and picks shimmer, error, offline or content from the landing uiState.
 * LifeStyleBidLandingScreenContent lays out the scrolling sections and draws toasts, a loader and
 * a withdraw bottom sheet on top of them. A delete callback from the time-off list stores the
 * chosen bid and opens the sheet, which later passes that bid to the withdraw handlers.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.convertIndiaTimeToFormat
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myAIApp.features.lifestylebidding.data.mockdata.LifeStyleBidMockData
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.domain.model.LifeStyleBidUiData
import com.bratano.myAIApp.features.lifestylebidding.domain.model.MsgData
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheet
import com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid.PlaceBidCommonBottomSheetUiData
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel
import com.bratano.myAIApp.features.search.presentation.analytics.SearchScreenType
import com.bratano.myAIApp.utils.MyAIUtils
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiHeaderBanner
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.lifestylebid.Priority
import com.bratano.myaiappcomponents.lifestylebid.shimmer.LifeStyleBiddingShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

private val bidLabelTextStyle = nunitoSansTypographyStyles.font12W600.copy(lineHeight = 15.sp)

/**
 * Label style of the bid-for-date chip: the 12sp weight-800 Nunito Sans style with its line height
 * set to 16sp.
 */
private val bidTextStyle = nunitoSansTypographyStyles.font12W800.copy(lineHeight = 16.sp)

/**
 * Entry composable for the landing route. The model parameter is nullable, but the first read
 * force-unwraps it, so callers must pass a non-null view model. After that line Kotlin smart-casts
 * model, so later uses need no null checks.
 */
@Composable
fun LifeStyleBidLandingScreen(modifier: Modifier, navController: NavController, model: PlaceBidScreenViewModel?) {

    // collectAsState turns the StateFlow into Compose state, so each new landing state triggers
    // recomposition of this function.
    val lifestyleBidState by model!!.landingStateFlow.collectAsState()

    val placeNewBidUseCase = model.newBidUseCase

    // The action handler is created first because the navigation handler built on the next
    // statement takes it as an argument. Both share the same new-bid use case.
    val landingScreenHandler =
        LifeStyleBidLandingScreenHandler.createActionHandler(placeNewBidUseCase, model)

    val lifestyleAction =
        LifeStyleBidLandingScreenHandler.createNavigationHandler(navController, placeNewBidUseCase, landingScreenHandler)

    // These three flows are read separately from the landing state and passed down, so toasts, the
    // sheet and the loading flag can change without a new landing state.
    val bottomSheetData by model.bottomSheetDataFlow.collectAsState()

    val isLoading by model.isLoadingFlagFlow.collectAsState()

    val messageData by model.messageDataFlow.collectAsState()

    // A Unit key runs this block once when the screen enters composition, not on every
    // recomposition. It reports the screen load and then requests data with false, while both
    // retry paths below pass true.
    LaunchedEffect(Unit) {
        landingScreenHandler.onScreenLoad()

        model.fetchAemData(false)
    }

    // Idle and Loading both show the shimmer. Success shows the content, and Error and Offline
    // show full-screen animations whose retry refetches with true. Any other state draws nothing.
    when (lifestyleBidState.uiState) {
        is UIState.Idle -> {
            LifeStyleBiddingShimmer(modifier)
        }

        is UIState.Loading -> {
            LifeStyleBiddingShimmer(modifier)
        }

        is UIState.Success -> {
            // uiData is nullable even on Success, so the title and navigation icon may be null and
            // every section below reads it with safe calls.
            val lifeStyleBidUiData = lifestyleBidState.uiData
            // Back navigation goes only through the navigation icon, which calls onBackClick. The
            // onBackPressed lambda is empty.
            MyAiTopBar(
                title = lifeStyleBidUiData?.labelTitle,
                leadingIcon = IconData(lifeStyleBidUiData?.navigationIcon),
                titleBarTransparent = true,
                onBackPressed = {},
                onNavigationIconClick = { lifestyleAction.onBackClick() },
                showExplorerIcon = false
            ) { innerPadding ->
                LifeStyleBidLandingScreenContent(
                    lifeStyleUiData = lifestyleBidState.uiData,
                    bottomSheetData = bottomSheetData,
                    messageData = messageData,
                    modifier = modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .background(localColors.current.white),
                    navController = navController,
                    actionUIState = lifestyleBidState.actionUIState,
                    adobeBaseUseCase = model.newBidUseCase,
                    actionHandler = landingScreenHandler,
                    navigationHandler = lifestyleAction,
                    addEdit = isLoading
                )
            }
        }

        is UIState.Error -> {
            // Retrying refetches with true and does not call onScreenLoad again, so the
            // screen-load event is sent only from the launched effect.
            MyAiApiErrorAnimView {
                model.fetchAemData(true)
            }
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                model.fetchAemData(true)
            }
        }

        else -> {}
    }

}

/**
 * Draws the landing sections from already-resolved UI data and forwards all user actions to the
 * two handlers. It owns only the bottom-sheet visibility and the selected bid as local state.
 * Because it takes no view model, the preview below can render it with mock data.
 */
@Composable
fun LifeStyleBidLandingScreenContent(
    modifier: Modifier,
    lifeStyleUiData: LifeStyleBidUiData?,
    bottomSheetData: PlaceBidCommonBottomSheetUiData?,
    messageData: MsgData?,
    navController: NavController,
    actionUIState: ActionUIState,
    adobeBaseUseCase: AdobeBaseUseCase?,
    navigationHandler: LifeStyleBidLandingScreenHandler.NavigationHandler,
    actionHandler: LifeStyleBidLandingScreenHandler.ActionHandler,
    addEdit: Boolean
) {

    val deviceConfiguration = LocalConfiguration.current
    // remember with no key reads the configuration only on the first composition, so both sizes
    // keep their first values for as long as this content stays composed.
    val screenWidth = remember { deviceConfiguration.screenWidthDp.dp }
    val screenHeight = remember { deviceConfiguration.screenHeightDp.dp }
    // showBottomSheet and selectedTimeOffItem are always set together by the delete callback. Only
    // the sheet's own buttons set showBottomSheet back to false.
    val showBottomSheet = remember { mutableStateOf(false) }
    val selectedTimeOffItem = remember { mutableStateOf<LifeStyleBidResponse?>(null) }
    var color = localColors.current

    // The scrolling Column is the first child of this Box, so the toasts, loader and sheet
    // declared after it are drawn over it and can align to the bottom.
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(color.white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //region header banner
            MyAiHeaderBanner(Modifier, lifeStyleUiData?.bannerImage ?: "")
            //endregion

            //region bid for date

            MyAiSpacer(Modifier.height(24.dp))

            // The chip appears only when isBidWindowOpen is exactly true, and a null value counts
            // as closed. For example, a label resolving to "Bid for" and a date "12 Aug" give the
            // text "Bid for 12 Aug". If the label is null, the text starts with a space.
            if (lifeStyleUiData?.isBidWindowOpen == true) {
                MyAITextWithIconChip(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    leadingIcon = null,
                    trailingIcon = null,
                    text = "${lifeStyleUiData.bidForLabel?.let { getString(it) } ?: ""} ${lifeStyleUiData.bidForDate}",
                    chipStyle = DefaultChipStyle.defaultChip().copy(
                        containerColor = color.lightGray100,
                        borderColor = color.white,
                        labelColor = color.chipTextGreen,
                        labelTextStyle = bidTextStyle,
                        paddingValues = PaddingValues(horizontal = 12.dp),
                    ),
                    contentPadding = PaddingValues(8.dp)
                )
                // This spacer sits inside the open branch, so when the window is closed the bid
                // window message follows the earlier 24dp gap directly.
                MyAiSpacer(Modifier.height(24.dp))
            }

            //endregion

            //region bid window start time and end time

            BidWindowMessage(
                date1 = lifeStyleUiData?.bidWindowStartTime,
                date2 = lifeStyleUiData?.bidWindowEndTime,
                message = lifeStyleUiData?.labelDescBidOpen.let { openMessage -> openMessage ?: "" },
                label = lifeStyleUiData?.bidWindowClosedMessage?.let { Label(it) },
                titleWhenOpen = lifeStyleUiData?.labelMsgBidOpened?.let { getString(it) },
                titleWhenClosed = lifeStyleUiData?.labelMsgBidClosed?.let { getString(it) },
                isOpen = lifeStyleUiData?.isBidWindowOpen,
                modifier = Modifier.padding(horizontal = 20.dp)
            )

            //endregion

            //region FLight Request

            MyAiSpacer(Modifier.height(24.dp))
            // Each label id is resolved with getString only when present, and a missing label
            // yields an empty text instead of hiding the row.
            MyAiText(
                text = lifeStyleUiData?.labelTimeOffFlightRequest?.let { getString(it) } ?: "",
                style = nunitoSansTypographyStyles.font20W700,
                color = color.darkGray,
                modifier = Modifier.padding(horizontal = 20.dp)
            )

            Spacer(Modifier.height(8.dp))

            MyAiText(
                text = lifeStyleUiData?.labelTimeOffFlightRequestDesc?.let { getString(it) } ?: "",
                style = nunitoSansTypographyStyles.font14W600,
                color = color.mediumGray,
                modifier = Modifier.padding(horizontal = 20.dp)
            )

            Spacer(Modifier.height(24.dp))

            // The ripple modifier and onChipPressed both send the same "Bid Reports" CTA to
            // onBidReportsClick.
            MyAITextWithIconChip(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .myAiRippleClickable {
                        navigationHandler.onBidReportsClick(CTAType("Bid Reports"))
                    },
                trailingIcon = lifeStyleUiData?.iconBidReportEnd,
                text = lifeStyleUiData?.labelBidReport?.let { getString(it) } ?: "",
                chipStyle = DefaultChipStyle.defaultChip().copy(
                    containerColor = color.lightGray100,
                    borderColor = color.cardWithBackground,
                    paddingValues = PaddingValues(16.dp, 3.dp)
                ), leadingIcon = lifeStyleUiData?.iconBidReport, onChipPressed = {
                    navigationHandler.onBidReportsClick(CTAType("Bid Reports"))
                }
            )

            MyAiSpacer(Modifier.height(24.dp))

            // The delete callback does not withdraw anything directly. It stores the tapped bid
            // and opens the confirmation sheet built further down, and only that sheet's primary
            // button calls the withdraw handlers.
            TimeOffFLightRequestSection(
                screenWidth = screenWidth,
                screenHeight = screenHeight,
                isBiddableActive = lifeStyleUiData?.isBidWindowOpen,
                items = lifeStyleUiData?.bidsList,
                navigationHandler = navigationHandler,
                actionHandler = actionHandler,
                response = lifeStyleUiData?.lifestyleBidLandingPageResponse,
                deleteCallback = { selectedItem ->
                    showBottomSheet.value = true
                    selectedTimeOffItem.value = selectedItem
                }
            )

            //endregion

            //region LifeStyle Preference

            MyAiSpacer(Modifier.height(60.dp))

            // Reset and selection controls in the preference cards are enabled only while the bid
            // window is open, because enableCta is the same isBidWindowOpen flag as the date chip.
            LifeStylePrefSection(
                label = lifeStyleUiData?.lifeStylePrefTitle,
                subtitleLabel = lifeStyleUiData?.lifeStylePrefDesc,
                resetLabel = lifeStyleUiData?.labelReset,
                resetIcon = lifeStyleUiData?.iconReset,
                cardsList = lifeStyleUiData?.lifeStylePrefList,
                actionHandler = actionHandler,
                response = lifeStyleUiData?.selectedLifeStyleChoice,
                enableCta = lifeStyleUiData?.isBidWindowOpen,
            )

            //endregion

            //region Night Stop Section

            MyAiSpacer(Modifier.height(32.dp))

            // Arguments are matched by name. placeholderText receives the search label text,
            // hintTextUpper the city code and hintTextLower the city. The reset callback always
            // resets the NightStop bid type.
            NightStopSection(
                leadingIconPainter = lifeStyleUiData?.iconReset,
                labelConfig = lifeStyleUiData?.labelReset,
                title = lifeStyleUiData?.nighStopCard?.title?.let { getString(it) }
                    ?: "",
                description = lifeStyleUiData?.nighStopCard?.subTitle?.let { getString(it) }
                    ?: "",
                inputValue = lifeStyleUiData?.nighStopCard?.imageLeft ?: "",
                showClearButton = lifeStyleUiData?.isDestinationSelected ?: false,
                placeholderText = lifeStyleUiData?.nighStopCard?.searchLabel?.let {
                    // The search label is passed through getString like the card title and
                    // subtitle. A card without a search label gives an empty placeholder.
                    getString(
                        it
                    )
                } ?: "",
                hintTextUpper = lifeStyleUiData?.nightStopCity?.cityCode ?: "",
                hintTextLower = lifeStyleUiData?.nightStopCity?.city ?: "",
                inputMetadataRightText = lifeStyleUiData?.nighStopCard?.imageSearch?.toString() ?: "",
                inputMetadataLeftText = lifeStyleUiData?.nighStopCard?.imageClose?.toString() ?: "",
                selectedAirportName = lifeStyleUiData?.nightStopCity?.airport ?: "",
                isSelected = lifeStyleUiData?.isBidWindowOpen,
                onInputValueChanged = {
                    navigationHandler.onSearchClick(CTAType("Search"))
                },
                onClearClicked = {
                    actionHandler.onResetBid(
                        CTAType("Reset"),
                        LifeStyleBidLandingScreenHandler.BidType.NightStop
                    )
                }
            )

            //endregion

            //region FAQ and Footer

            MyAiSpacer(Modifier.height(60.dp))

            //region guide and FAQ section
            FooterInfoSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                hostController = navController,
                guideUiData = lifeStyleUiData?.guideUiData,
                faqsUiData = lifeStyleUiData?.faqUiData
            )

            // The footer takes its page name from the search-result screen type, not from a
            // lifestyle-bidding screen type.
            MyAiSpacer(Modifier.height(60.dp))

            val screenType = SearchScreenType.searchResultScreen()

            FooterSection(
                modifier = Modifier.padding(horizontal = 20.dp),
                pageName = screenType.pageName,
                navigationHandler = adobeBaseUseCase?.let {
                    // A footer navigation handler exists only when a use case is supplied. With a
                    // null use case, as in the preview, the footer receives null.
                    FooterStateHandler.getNavHandler(navController, it)
                }
            )

            //endregion
        }

        // A message toast is drawn only when isToDisplayMsg is true. isFailure then picks the red
        // warning style, and otherwise the green confirmation style is used. Both dismiss through
        // onToastDismiss, and a null message id shows an empty label.
        if (messageData?.isToDisplayMsg == true) {
            val msgToDisplay = messageData.msgToDisplay
            if (messageData.isFailure) {
                MyAIToastMessage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                    startIcon = IconData(resId = R.drawable.ic_warning),
                    text = Label(msgToDisplay?.let { getString(it) } ?: ""),
                    backgroundColor = color.red800,
                    textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    onClick = actionHandler.onToastDismiss,
                )
            }else{
                MyAIToastMessage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                    startIcon = IconData(resId = R.drawable.ic_toast_icon),
                    text = Label(msgToDisplay?.let { getString(it) } ?: ""),
                    backgroundColor = color.lightGreen,
                    textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    onClick = actionHandler.onToastDismiss,
                )
            }
        }



        // The action state is checked separately from the message toast. Loading draws a loader
        // over the page, Failure shows its own warning toast with the failure message, and Success
        // and any other state add nothing.
        when (val loadingStatus = actionUIState) {
            is ActionUIState.Loading -> {
                MyAILoader()
            }

            is ActionUIState.Success -> {
                // no action required
            }

            is ActionUIState.Failure -> {
                // Unlike the message toasts above, this toast has no bottom padding, so it sits
                // flush with the bottom edge of the Box.
                MyAIToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    startIcon = IconData(resId = R.drawable.ic_warning),
                    text = Label(loadingStatus.message?.let { getString(it) } ?: ""),
                    backgroundColor = color.red800,
                    textStyle = textStyleCustomToast.copy(color = localColors.current.white),
                    onClick = actionHandler.onToastDismiss,
                )
            }

            else -> {}
        }

        // The sheet data is rebuilt on each recomposition while the sheet is visible, so it always
        // reflects the currently selected bid and the latest landing and bottom-sheet data.
        if (showBottomSheet.value) {

            // Arguments are positional and must follow the constructor order of
            // PlaceBidCommonBottomSheetUiData. A "TimeOff" bid takes the time-off header title, and
            // any other or null type the flight request one. bool1 of false or null gives "Specific
            // Period". Times are re-patterned from ISO-style "yyyy-MM-dd'T'HH:mm:ss" to day, short
            // month, two-digit year and 24-hour time.
            val modifiedBottomSheetData = PlaceBidCommonBottomSheetUiData(
                selectedTimeOffItem.value?.id,
                lifeStyleUiData?.withdrawConfirmationIcon,
                lifeStyleUiData?.priorityLabel,
                lifeStyleUiData?.timeOffTypeLabel,
                lifeStyleUiData?.flightNumber,
                lifeStyleUiData?.startDateAndTimeLabel,
                lifeStyleUiData?.endDateAndTimeLabel,
                lifeStyleUiData?.startDateLabel,
                lifeStyleUiData?.endDateLabel,
                bottomSheetData?.timeOffSubmittedTitle,
                if (selectedTimeOffItem.value?.sType == "TimeOff") lifeStyleUiData?.headerTitleTimeOffLabel else lifeStyleUiData?.headerTitleFlightRequestLabel,
                bottomSheetData?.flightSubmittedTitle,
                bottomSheetData?.timeOffUpdatedTitle,
                bottomSheetData?.flightUpdatedTitle,
                lifeStyleUiData?.headerSubtitleLabel,
                Priority.findPriorityBasedOnPoints(selectedTimeOffItem.value?.points),
                if (selectedTimeOffItem.value?.bool1 == true) "Full Day" else "Specific Period",
                convertIndiaTimeToFormat(selectedTimeOffItem.value?.abs1, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy, HH:mm"),
                convertIndiaTimeToFormat(selectedTimeOffItem.value?.abs2, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy, HH:mm"),
                null,
                lifeStyleUiData?.withdrawLabel,
                selectedTimeOffItem.value
            )

            // The primary button closes the sheet before calling onWithdrawBid and then
            // onWithdrawComplete, in that order. Dismissing only closes the sheet. timeOffType is fixed to
            // "TimeOff" whatever the stored bid's type is.
            PlaceBidCommonBottomSheet(
                data = modifiedBottomSheetData,
                fraction = 0.2f,
                onDoneClick = {
                    showBottomSheet.value = false
                    actionHandler.onWithdrawBid(CTAType("Yes, Withdraw"), selectedTimeOffItem.value)
                    actionHandler.onWithdrawComplete()
                },
                onDismissClick = { showBottomSheet.value = false },
                onEditClick = {},
                isCrewRequest = true,
                timeOffType = "TimeOff",
                isDone = addEdit
            )
        }
    }

}

/**
 * Preview of the content using mock UI data and handlers built with no arguments. The Idle action
 * state and a message with isToDisplayMsg false mean no loader or toast is drawn, and the null use
 * case leaves the footer without navigation.
 */
@Preview
@Composable
private fun LifeStyleBidLandingScreenContentPreview() {

    // The mock data supplies every section, so the preview shows the full scrolling layout without
    // a view model or network load.
    val lifeStyleBidUiData = LifeStyleBidMockData.sampleUiData()

    LifeStyleBidLandingScreenContent(
        navController = rememberNavController(),
        modifier = Modifier,
        lifeStyleUiData = lifeStyleBidUiData,
        actionHandler = LifeStyleBidLandingScreenHandler.ActionHandler(),
        navigationHandler = LifeStyleBidLandingScreenHandler.NavigationHandler(),
        actionUIState = ActionUIState.Idle,
        adobeBaseUseCase = null,
        addEdit = false,
        messageData = MsgData(null, null, false),
        bottomSheetData = null
    )

}
