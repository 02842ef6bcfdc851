/*
 * Draws the international leave landing screen and wires it to its view model. The root composable
 * uses a view model that is either passed in or provided by Hilt. From it, it builds navigation,
 * footer and action handlers and collects several of its state flows. Once landing data is loaded,
 * it hands that data to a scrolling content composable with banner, tabs, status, guide/FAQ and
 * footer sections. Action results, pending documents and values posted to the back-stack entry's
 * saved state are handled in launched effects that call back into the action handler. Three bottom
 * sheets each show according to their own view-model flow.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.landingScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.ui.landing.ResultDispatcher
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.holidaycalander.domain.model.RegionCallback
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILLandingUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILLandingScreenStateHandler
import com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen.ILViewCommentBs
import com.bratano.myAIApp.features.internationalLeave.presentation.viewModel.InternationalLeaveLandingViewModel
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveCtaType
import com.bratano.myAIApp.features.leave.presentation.anlytics.LeaveScreenType
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.utils.GsonUtils
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import kotlinx.coroutines.flow.collectLatest

/**
 * Stacks the sections in a fixed order inside one vertically scrolling column. The two tab-index
 * states are owned by the caller, so a selection survives recomposition of this composable and is
 * shared by the tab and status sections.
 */
@Composable
fun ILLandingScreenContent(
    modifier: Modifier,
    data: ILLandingUIData?,
    navigationHandler: ILLandingScreenStateHandler.NavigationHandler,
    footerHandler: FooterStateHandler.NavigationHandler,
    selectedTabIndex: MutableState<Int>,
    selectedTabIndexStatus: MutableState<Int>,
    actionHandler: ILLandingScreenStateHandler.ActionHandler,
    navController: NavController
) {

    Column(
        modifier = modifier
            .background(LocalColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {

        // The aspect ratio fixes the height as width divided by 2.64, so a 360dp-wide screen gives
        // a banner about 136dp tall, and Crop fills that box. With null data the model falls back
        // to an empty string.
        MyAiAsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.64f),
            contentScale = ContentScale.Crop,
            model = data?.imageBanner ?: "")


        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The tab section gets both handlers, with the action handler as handler and the
        // navigation handler as handler1.
        ILTab(
            data = data,
            selectedTabIndex = selectedTabIndex,
            handler = actionHandler,
            handler1 = navigationHandler
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))

        ILStatus(
            data = data,
            selectedTabIndexStatus = selectedTabIndexStatus,
            actionHandler = actionHandler,
            navigationHandler = navigationHandler
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))

        ILGuideAndFaqSection(
            data = data,
            navController = navController
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))

        // This call sits directly in the composable body, so it runs again on every recomposition
        // of this column, not just once, and always before the footer is composed.
        LeaveScreenType.leavesScreenType()
        FooterSection(
            modifier = Modifier.fillMaxSize().padding(horizontal = 20.dp),
            pageName = "Leaves",
            navigationHandler = footerHandler
        )


    }
}

/**
 * The optional view model parameter lets a caller supply an existing instance instead of resolving
 * one through Hilt.
 */
@Composable
fun InternationalLeaveLandingScreen(
    navController: NavController,
    modifier: Modifier,
    viewModel: InternationalLeaveLandingViewModel? = null
) {
    // When none is passed, hiltViewModel scopes this instance to the nearest ViewModelStoreOwner,
    // and every handler created below shares it.
    val viewModel: InternationalLeaveLandingViewModel = viewModel ?: hiltViewModel()
    // The handlers are not remembered, so they are rebuilt from the navController and
    // leaveUseCaseRef on each recomposition.
    val handler = ILLandingScreenStateHandler.getNavHandler(navController, viewModel.leaveUseCaseRef)
    val footerHandler =
        FooterStateHandler.getNavHandler(navController, viewModel.leaveUseCaseRef)
    val actionHandler = ILLandingScreenStateHandler.getActionHandler(viewModel, viewModel.leaveUseCaseRef)
    val context = LocalContext.current
    val state by viewModel.leaveState.collectAsState()
    val isWithdrawBsVisible by viewModel.balanceVisible.collectAsState()
    val isDeleteVisible by viewModel.refreshing.collectAsState()
    val isViewCommentBs by viewModel.enabled.collectAsState()
    val file by viewModel.documentFile.collectAsState()
    // remember has no keys, so tabIndex and pageIndex are read only on first composition; later
    // changes in the view model do not reseed these states.
    val selectedTabIndex =
        remember { mutableStateOf(viewModel.tabIndex.value) }
    val selectedTabIndexStatus =
        remember { mutableStateOf(viewModel.pageIndex.value) }

    // Content is drawn only while leaveLandingPageUiData is non-null. The back action passes
    // selectedTabIndexStatus from that UI data, defaulting to 0, rather than the local
    // selectedTabIndexStatus state.
    MyAiBaseScreen(
        showTopBar = true,
        state = state.uiState,
        showPullRefreshIndicator = false,
        label = state.leaveLandingPageUiData?.title ?: Label(),
        iconData = IconData(icon = state.leaveLandingPageUiData?.backArrow),
        onBackClick = {
            handler.back(LeaveCtaType.backButtonType(), state.leaveLandingPageUiData?.selectedTabIndexStatus ?: 0)
        },
        content = {
            state.leaveLandingPageUiData?.let { ui ->
                ILLandingScreenContent(
                    modifier = modifier.background(LocalColors.current.white, RectangleShape).fillMaxSize(),
                    data = ui,
                    navigationHandler = handler,
                    footerHandler = footerHandler,
                    selectedTabIndex = selectedTabIndex,
                    actionHandler = actionHandler,
                    selectedTabIndexStatus = selectedTabIndexStatus,
                    navController = navController
                )
            }
        }, onRefresh = {
            actionHandler.refreshPage()
        })

    // These branches run the hide and toast calls in an effect keyed on the action state, so they
    // are issued once per Success or Failure value rather than on every recomposition.
    when (val cta = state.actionUIState) {
        is ActionUIState.Loading -> MyAILoader()
        is ActionUIState.Success -> {
            // The message is resolved during composition and captured by the effect below, which
            // restarts only when a different Success value arrives.
            val message = cta.message?.getString()
            LaunchedEffect(cta) {
                // The withdraw sheet is hidden with an empty CTA and a false flag before the toast
                // is shown. User-driven closes pass a named CTA and true instead.
                actionHandler.hideWidthDrawBottomSheet(CTAType(""), false)
                actionHandler.showSuccessToast(message, cta.icon?.iconRes)
            }
        }
        is ActionUIState.Failure -> {
            val message = cta.message?.getString()
            LaunchedEffect(cta) {
                actionHandler.hideWidthDrawBottomSheet(CTAType(""), false)
                actionHandler.showErrorToast(message, cta.icon?.iconRes)
            }
        }
        else -> {}
    }

    // This is keyed on the file value. When the file is cleared to null, the effect restarts and
    // returns at once.
    LaunchedEffect(file) {
        val file = file ?: return@LaunchedEffect
        // Files marked for viewing are opened and then reset, so the same file is not reopened on
        // the next restart. Other files go to cached storage without a reset here.
        if (file.isViewFile) {
            // A null file type is passed as an empty string.
            openFile(context, file.uri, file.fileType.orEmpty())
            actionHandler.resetFileData()
        } else {
            actionHandler.onSaveToCachedStorage(file)
        }
    }


    // This is keyed on Unit, so collection starts once while the screen is in composition.
    // getBackStackEntry throws if the route is not on the back stack.
    LaunchedEffect(Unit) {
        val savedState =
            navController.getBackStackEntry("international_leaves_landing").savedStateHandle

        // Region chosen on the search screen comes back as JSON
        savedState.getStateFlow(key = "search_region", initialValue = "")
            .collectLatest { json ->
                if (json.isNotEmpty()) {
                    // The search screen posts the chosen region as a JSON string under this key.
                    // The initial empty string is skipped, and collectLatest drops unfinished work
                    // for an older value when a new one arrives.
                    val response = GsonUtils.gson.fromJson(json, RegionCallback::class.java)
                    // Only spaces are trimmed, and only from regionName for this comparison. The
                    // untrimmed name is used in the label.
                    val transformText = response.regionName?.trim(' ')
                    val countryName = response.countryName
                    // If regionName is "Goa" and countryName is "India", the CTA becomes "Drop
                    // Down_Goa, India". If regionName is "Singapore " and countryName is
                    // "Singapore", they match after trimming, giving "Drop Down_Singapore".
                    val resultString = if (transformText == countryName) {
                        ""
                    } else {
                        "${response.regionName}, "
                    }
                    actionHandler.updateRegion(
                        response,
                        CTAType("Drop Down_$resultString${response.countryName}")
                    )
                    // The holiday calendar is reloaded for the new region, with a missing region
                    // code passed as an empty string.
                    viewModel.getHolidayCalendar(response.regionCode ?: "")
                }
            }
    }

    LaunchedEffect(Unit) {
        val savedState =
            navController.getBackStackEntry("international_leaves_landing").savedStateHandle

        // Setting the flag back to false stops the same true value from triggering another
        // refresh. The false emission that follows is ignored by the check.
        savedState.getStateFlow(key = "RefreshData", initialValue = false)
            .collectLatest { value ->
                if (value) {
                    actionHandler.refreshList()
                    savedState["RefreshData"] = false
                }
            }
    }

    // This is the withdraw confirmation sheet. The screen model is copied with leaveId taken from
    // withdrawBanner.
    MyAIBottomSheet(
        modifier = Modifier.navigationBarsPadding(),
        visible = isWithdrawBsVisible,
        data = IconData(
            icon = state.leaveLandingPageUiData?.withdrawCloseIcon),
        onDismiss = {
            actionHandler.hideWidthDrawBottomSheet(CTAType(""), false)
        }, content = {
            WithdrawScreenContent(
                modifier = Modifier.padding(top = 24.dp),
                screen = state.leaveLandingPageUiData?.withdrawScreen?.copy(leaveId = state.leaveLandingPageUiData?.withdrawBanner),
                onApplyClick = {
                    actionHandler.callWithdrawApi(state.leaveLandingPageUiData?.leaveCardId.orEmpty(),it)
                    actionHandler.hideWidthDrawBottomSheet(
                        ResultDispatcher.createLeaveCta(
                            LeaveCtaType,
                            "Yes, Withdraw"
                        ), true
                    )
                },
                onCancelClick = {
                    actionHandler.hideWidthDrawBottomSheet(
                        ResultDispatcher.createLeaveCta(
                            LeaveCtaType,
                            "Cancel"
                        ), true
                    )

                },
                animationRes = com.bratano.myaiappcomponents.R.raw.lottie_withdraw,
                Int.MAX_VALUE,
                cancelText = state.leaveLandingPageUiData?.withdrawScreen?.leftCtaText,
                applyText = state.leaveLandingPageUiData?.withdrawScreen?.rightCtaText
            )
        }
    )

    // This sheet shows reasonMessage under the labelReason title, falling back to "-" when there
    // is no message. Dismissing it calls closeReasonBottomSheet.
    MyAIBottomSheet(
        modifier = Modifier.navigationBarsPadding(),
        visible = isDeleteVisible,
        label = Label(string = state.leaveLandingPageUiData?.labelReason),
        data = IconData(icon = state.leaveLandingPageUiData?.withdrawCloseIcon),
        onDismiss = {
           actionHandler.closeReasonBottomSheet()
        }, content = {
            MyAiText(text = state.leaveLandingPageUiData?.reasonMessage ?: "-", font = NunitoSansTypographyStyles.font16W600, color = LocalColors.current.darkGray, modifier = Modifier.padding(bottom = 40.dp))
        }
    )

    // This sheet shows approval comments for the current leave card. Dismissing it sets comment
    // visibility to false through the action handler, and the close icon falls back to an empty
    // string.
    MyAIBottomSheet(
        modifier = Modifier.navigationBarsPadding(),
        visible = isViewCommentBs,
        label = Label(string = state.leaveLandingPageUiData?.approveComment),
        data = IconData(icon = state.leaveLandingPageUiData?.withdrawCloseIcon ?: ""),
        onDismiss = {
            actionHandler.viewCommentBs(false)
        }, content = {
            ILViewCommentBs(Modifier.padding(bottom = 40.dp), state.leaveLandingPageUiData?.leaveCardId)
        }
    )
}
