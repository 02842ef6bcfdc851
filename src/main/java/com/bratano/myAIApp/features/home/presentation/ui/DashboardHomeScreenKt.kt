/*
 * Builds the dashboard home screen in Jetpack Compose. DashboardHomeScreen collects state flows
 * from four view models (home, ACM, roster and OOD), a network observer and the lifecycle, and
 * passes their current values into DashboardHomeScreenContent together with handlers built by
 * HomeScreenHandler and FooterStateHandler. The content draws a LazyColumn whose rows follow the
 * fixed homeComposables order, and each row is rendered by DashboardHomeComposable. Over the list
 * it lays toasts, loaders and bottom sheets, chosen by action states and sheet type strings. User
 * actions go back through the handlers, which hold the view models, so results return as new flow
 * values that trigger recomposition.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.ui.details.AcmTripDetailsBottomSheet
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawCifirmationBottomSheet
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.home.domain.model.HomeBottomSheet
import com.bratano.myAIApp.features.home.domain.model.HomeOODBottomSheet
import com.bratano.myAIApp.features.home.domain.model.HomeUIData
import com.bratano.myAIApp.features.home.domain.model.LeavePageUIData
import com.bratano.myAIApp.features.home.presentation.state.HomeComposable
import com.bratano.myAIApp.features.home.presentation.analytics.DashboardScreenType
import com.bratano.myAIApp.features.home.presentation.state.HomeScreenHandler
import com.bratano.myAIApp.features.home.presentation.ui.component.AllAppsComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.AwardComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.EventComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.GuidesComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.HomePilotCrewBottomSheet
import com.bratano.myAIApp.features.home.presentation.ui.component.MyAwardComponentBottomSheet
import com.bratano.myAIApp.features.home.presentation.ui.component.MyAwardComponentBottomSheetData
import com.bratano.myAIApp.features.home.presentation.ui.component.QuickLinksComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.SocialComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.UpComingComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.VideoSliderComponent
import com.bratano.myAIApp.features.home.presentation.ui.component.WhatsNewsComponent
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeACMViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeOODViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeRosterViewModel
import com.bratano.myAIApp.features.home.presentation.viewmodel.HomeViewModel
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreen
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.roster.presentation.ui.bottomSheet.AdditionalDetailsBottomSheet
import com.bratano.myAIApp.utils.NetworkConnectivityObserver
import com.bratano.myAIApp.utils.toLabel
import com.bratano.myaiappcomponents.common.CustomToastDuration
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiCustomBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles
import kotlinx.coroutines.CoroutineScope

/**
 * Fixes the on-screen row order of the LazyColumn, one row per entry. FirstSpacer comes fourth, so
 * quick links and everything after them start below a gap of 55% of the screen height. isScrolled
 * in the wrapper becomes true once the first entry, the video slider, is the row scrolled past.
 */
val homeComposables = listOf(
    HomeComposable.VideoSliderComponent,
    HomeComposable.UpComingComponent,
    HomeComposable.EventComponent,
    HomeComposable.FirstSpacer,
    HomeComposable.QuickLinksComponent,
    HomeComposable.SocialComponent,
    HomeComposable.WhatsNewsComponent,
    HomeComposable.GuidesComponent,
    HomeComposable.AwardComponent,
    HomeComposable.AllAppsComponent,
    HomeComposable.SecondSpacer,
    HomeComposable.FooterSection
)

/**
 * Stateful entry point that owns the view models, flow collection and side effects, and delegates
 * drawing to DashboardHomeScreenContent. Each view model parameter defaults to a Hilt instance and
 * may also be passed in explicitly, for example as a test double. onScroll runs each time the list
 * becomes scrolled.
 */
@Composable
fun DashboardHomeScreen(
    modifier: Modifier? = null,
    navController: NavController,
    acmViewModel: HomeACMViewModel? = hiltViewModel<HomeACMViewModel>(),
    homeViewModel: HomeViewModel? = hiltViewModel<HomeViewModel>(),
    rosterViewModel: HomeRosterViewModel? = hiltViewModel<HomeRosterViewModel>(),
    oodViewModel: HomeOODViewModel? = hiltViewModel<HomeOODViewModel>(),
    onScroll: suspend CoroutineScope.() -> Unit = {},
    onTimeWeatherVisibleChanged: ((Boolean) -> Unit)? = null,
    onBackActionStateChanged: ((Boolean) -> Unit)? = null,
    onQuickLinksSettingsClick: (() -> Unit)? = null,
    onPullThresholdPxChanged: ((Float) -> Unit)? = null,
    onContentOverPillChanged: ((Boolean, Int) -> Unit)? = null,
    onAction: ((isAutoScroll: Boolean, duration: Int) -> Unit)? = null
) {
    // Passing null explicitly still ends with a Hilt-provided instance, so every local below is
    // non-null. The locals for roster and OOD shadow their parameters, and later code sees only
    // the resolved value.
    val viewModelAcm = acmViewModel ?: hiltViewModel<HomeACMViewModel>()
    val viewModel = homeViewModel ?: hiltViewModel<HomeViewModel>()
    val rosterViewModel = rosterViewModel ?: hiltViewModel<HomeRosterViewModel>()
    val oodViewModel = oodViewModel ?: hiltViewModel<HomeOODViewModel>()
    // Remembered so the scroll position survives recomposition. The same object feeds the
    // LazyColumn and the isScrolled derivation.
    val listState = rememberLazyListState()

    // Each collectAsState subscribes while this composable is in composition and recomposes it on
    // every emission, so all values passed below are the latest snapshot.
    val homeBottomSheet by viewModel.bottomSheet.collectAsState()
    val withdrawScreen by viewModel.withdrawScreen.collectAsState()
    val leavePageData by viewModel.leavePageData.collectAsState()
    val homeScreenState by viewModel.screenState.collectAsState()
    val rosterState by rosterViewModel.state.collectAsState()
    val withdrawLoader by viewModelAcm.withdrawInProgress.collectAsState()
    val acmState by viewModelAcm.homeState.collectAsState()
    val oodBottomSheet by oodViewModel.bottomSheet.collectAsState()
    val oodState by oodViewModel.state.collectAsState()
    val homeUIData by viewModel.homeUIData.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val contentData by viewModel.contentData.collectAsState()

    val awardBottomSheetData by viewModel.awardBottomSheet.collectAsState()
    val withdrawSuccess by viewModelAcm.withdrawSuccess.collectAsState()
    val alreadyDownloadPopupData by viewModelAcm.duplicateFileDialog.collectAsState()
    // Kept as a State object rather than a delegated value because HomeDocumentSaveEffect and the
    // popup actions receive the State itself and can read its value when they run. The next line
    // delegates it only to read the file name now.
    val downloadedFileState = viewModelAcm.downloadedFile.collectAsState()
    val downloadedFileData by downloadedFileState
    val requestNumber by viewModelAcm.requestNo.collectAsState()

    // Handlers are built during each recomposition from the resolved view models. The navigation
    // handler gets the NavController, and the action handler gets all four view models, so one
    // object can reach each feature.
    val navigationHandler = HomeScreenHandler.getNavHandler(
        navController, viewModel.homeUseCaseRef, viewModel
    )
    val actionHandler = HomeScreenHandler.getActionHandler(
        viewModel, viewModel.homeUseCaseRef, viewModelAcm, rosterViewModel, oodViewModel
    )
    val footerNavigationHandler =
        FooterStateHandler.getNavHandler(navController, viewModel.homeUseCaseRef)
    val minutesAgo by viewModel.relativeTime.collectAsState()

    val context = LocalContext.current
    // Remembered with no key, so one observer lives for the whole composition and is not rebuilt
    // by recomposition.
    val connectivityObserver = remember { NetworkConnectivityObserver(context = context) }
    val networkStatus by connectivityObserver.connectionState.collectAsState()
    // Local flag for the offline toast. Only the network effect below writes it.
    var showToast by remember { mutableStateOf(false) }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Collecting currentStateFlow turns lifecycle changes into recompositions, which lets the
    // effect below restart on each new state.
    val lifecycleState by lifecycleOwner.lifecycle.currentStateFlow.collectAsState()
    // derivedStateOf makes readers react only when the boolean flips, not on every scroll offset
    // change. Example: index 0 gives false, and index 1, once the slider row is off screen, gives
    // true.
    val isScrolled by remember{
        derivedStateOf {
            listState.firstVisibleItemIndex>0
        }
    }

    // Restarts on every lifecycle state change but refreshes only on RESUMED. That covers the
    // first composition when the screen is already resumed and every return to the foreground.
    LaunchedEffect(lifecycleState) {
        if (lifecycleState == Lifecycle.State.RESUMED) {
            viewModel.refreshUpcoming()
        }
    }

    // Passes plain values and handlers down. A null modifier becomes the empty Modifier.
    DashboardHomeScreenContent(
        modifier = modifier ?: Modifier,
        homeUIData = homeUIData,
        navigationHandler = navigationHandler,
        footerNavigationHandler = footerNavigationHandler,
        homeAwardData = awardBottomSheetData,
        actionHandler = actionHandler,
        minutesAgo = minutesAgo,
        homeScreenActionState = homeScreenState,
        withdrawScreen = withdrawScreen,
        homeBottomSheet = homeBottomSheet,
        leavePageUIData = leavePageData,
        showOfflineToast = showToast,
        requestNo = requestNumber,
        acmActionState = acmState,
        isLoading = isLoading,
        oodBottomSheet = oodBottomSheet,
        oodState = oodState,
        lazyListState = listState
    )

    // Runs on first composition and whenever connectivity changes. The flag is true exactly when
    // networkStatus is false, but the content shows the toast only while isLoading is also true.
    LaunchedEffect(networkStatus) {
        showToast = !networkStatus
    }

    // Receives the State, the ACM view model and the context, so the save logic can read the
    // latest downloaded file.
    HomeDocumentSaveEffect(downloadedFileState, viewModelAcm, context)

    // Starts onScroll each time isScrolled turns true and does nothing when it turns false.
    // Because the effect is keyed on isScrolled, a flip while onScroll is suspended cancels that
    // run.
    LaunchedEffect(isScrolled) {
        if(isScrolled) onScroll()
    }

    // Runs as part of composition, not in an effect. Every recomposition that finds Success,
    // Failure or Idle hands that state to onOODActionResult, and any other state, such as Loading,
    // is ignored.
    when (oodState.actionUIState) {
        is ActionUIState.Success -> actionHandler.onOODActionResult(oodState.actionUIState)
        is ActionUIState.Failure -> actionHandler.onOODActionResult(oodState.actionUIState)
        is ActionUIState.Idle -> actionHandler.onOODActionResult(oodState.actionUIState)
        else -> {}
    }

    // Shown while duplicateFileDialog is true. A missing file name becomes an empty string, and
    // the replace, keep-both and dismiss actions each get the ACM view model; the first two also
    // get the file State and context.
    if (alreadyDownloadPopupData) {
        AlreadyDownloadPopup(
            downloadedFileData?.fileName ?: "",
            ReplacePayslipAction(viewModelAcm, downloadedFileState, context),
            KeepBothPayslipsAction(viewModelAcm, downloadedFileState, context),
            DismissDuplicateFileAction(viewModelAcm)
        )
    }

    // Reacts to a withdraw success during composition by refreshing upcoming items with both flags
    // false. It then writes false back to mutableWithdrawSuccess right away, so one success signal
    // leads to one refresh.
    if (withdrawSuccess) {
        viewModel.refreshUpcoming(false, false)
        viewModelAcm.mutableWithdrawSuccess.value = false
    }

    // The sheet's content comes from the ACM home state, and its visibility follows
    // withdrawInProgress. Confirm and cancel route through the action handler.
    WithdrawCifirmationBottomSheet(
        sheet = acmState.acmUIData,
        visible = withdrawLoader,
        onWithdraw = ConfirmAcmWithdrawAction(actionHandler),
        onCancel = CancelAcmWithdrawAction(actionHandler)
    )

    // The crew sheet is composed only while crewDetails is non-null, so visible is true whenever
    // it exists. It leaves composition when the roster state drops crewDetails, which
    // onHideCrewDetails is expected to cause.
    rosterState.rosterHomeUiData?.crewDetails?.let {
        HomePilotCrewBottomSheet(
            visible = rosterState.rosterHomeUiData?.crewDetails != null,
            model = rosterViewModel,
            handler = actionHandler,
            onDismiss = { actionHandler.onHideCrewDetails() }
        )
    }

    // Unlike the crew sheet, this one is always composed, and its visibility follows whether
    // additionalDetails is non-null.
    AdditionalDetailsBottomSheet(
        sheet = rosterState.rosterHomeUiData?.additionalDetails,
        visible = rosterState.rosterHomeUiData?.additionalDetails != null,
        onDismiss = { actionHandler.onHideAdditionalDetails() }
    )

}

/**
 * Stateless body of the dashboard. It receives snapshots and handlers only; apart from one
 * remembered award-sheet flag, every change goes out through actionHandler or navigationHandler.
 */
@Composable
fun DashboardHomeScreenContent(
    modifier: Modifier,
    homeUIData: HomeUIData,
    navigationHandler: HomeScreenHandler.NavigationHandler,
    footerNavigationHandler: FooterStateHandler.NavigationHandler,
    homeAwardData: MyAwardComponentBottomSheetData,
    actionHandler: HomeScreenHandler.ActionHandler,
    minutesAgo: String,
    homeScreenActionState: HomeScreenHandler.HomeScreenState,
    withdrawScreen: WithdrawScreen?,
    homeBottomSheet: HomeBottomSheet?,
    leavePageUIData: LeavePageUIData?,
    showOfflineToast: Boolean?,
    requestNo: String?,
    acmActionState: HomeScreenHandler.AcmHomeScreenState,
    isLoading: Boolean,
    oodBottomSheet: HomeOODBottomSheet?,
    oodState: HomeScreenHandler.OODHomeScreenState,
    lazyListState: LazyListState,
) {
    // Spacer height for the FirstSpacer row. Example: a screen height of 800 dp gives 440 dp.
    val screenHeight = rememberScreenHeight().screenHeight
    val spacerHeight = screenHeight * 0.55f
    // One flag is shared by every list item through expandedState. An award card tap sets it, and it
    // decides whether the award sheet below is shown. Dismissing that sheet is the only write
    // visible here.
    val isBottomSheetOpen = remember { mutableStateOf(false) }


    // The Box lets the toasts below align to BottomCenter over the list. Children drawn later,
    // such as sheets and loaders, sit on top of earlier ones.
    Box(
        modifier = modifier.fillMaxSize().background(LocalColors.current.background)
    ) {

        // The list uses the hoisted state so the wrapper's isScrolled sees the same scroll
        // position.
        LazyColumn(
            state = lazyListState
        ) {
            // One lazy item per homeComposables entry, in list order. Each item gets the same
            // data, handlers and shared award flag, and DashboardHomeComposable picks what to
            // draw.
            itemsIndexed(homeComposables) { index, composable ->
                DashboardHomeComposable(
                    composable = composable,
                    spacerHeight = spacerHeight,
                    uiData = homeUIData,
                    navigationHandler = navigationHandler,
                    minutesAgo = minutesAgo,
                    actionHandler = actionHandler,
                    footerNavigationHandler = footerNavigationHandler,
                    expandedState = isBottomSheetOpen
                )
            }

        }

        // Maps the home action state to feedback. Failure shows a red warning toast, Loading a
        // full loader and Success a green toast. Idle and any other state show nothing.
        when (homeScreenActionState.actionUIState) {
            is ActionUIState.Failure -> {
                // Placed 120 dp above the bottom edge. A null message becomes an empty string, and
                // dismissing calls onHideLoader(false).
                CustomToastMessage(
                    modifier = Modifier
                        .align(
                            Alignment.BottomCenter
                        )
                        .padding(bottom = 120.dp),
                    icon = R.drawable.ic_warning,
                    message = (homeScreenActionState.actionUIState.message)
                        ?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.red450,
                    onDismiss = {
                        actionHandler.onHideLoader(false)
                    }
                )
            }

            is ActionUIState.Loading -> {
                MyAILoader(text = stringResource(R.string.loading))
            }

            is ActionUIState.Success -> {
                // Dismissing passes true to onHideLoader only when oodState.isOOD is exactly true;
                // false and null both pass false. The toast otherwise matches the failure one
                // apart from its icon and green background.
                CustomToastMessage(
                    modifier = Modifier
                        .align(
                            Alignment.BottomCenter
                        )
                        .padding(bottom = 120.dp),
                    icon = R.drawable.ic_toast_icon,
                    message = (homeScreenActionState.actionUIState.message)
                        ?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.lightGreen,
                    onDismiss = {
                        if (oodState.isOOD == true) {
                            actionHandler.onHideLoader(true)
                        } else {
                            actionHandler.onHideLoader(false)
                        }
                    }
                )
            }

            else -> {}
        }

        // Same mapping for the ACM action state, drawn after the home feedback so it sits above it
        // at the same 120 dp position. Both toast kinds dismiss through onHideLoaderAcm.
        when (acmActionState.actionUIState) {
            is ActionUIState.Failure -> {
                CustomToastMessage(
                    modifier = Modifier
                        .align(
                            Alignment.BottomCenter
                        )
                        .padding(bottom = 120.dp),
                    icon = R.drawable.ic_warning,
                    message = (acmActionState.actionUIState.message)
                        ?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.red450,
                    onDismiss = actionHandler.onHideLoaderAcm
                )
            }

            is ActionUIState.Loading -> {
                MyAILoader(text = stringResource(R.string.loading))
            }

            is ActionUIState.Success -> {
                CustomToastMessage(
                    modifier = Modifier
                        .align(
                            Alignment.BottomCenter
                        )
                        .padding(bottom = 120.dp),
                    icon = R.drawable.ic_toast_icon,
                    message = (acmActionState.actionUIState.message)
                        ?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.lightGreen,
                    onDismiss = actionHandler.onHideLoaderAcm
                )
            }

            else -> {}
        }
        // Needs showOfflineToast to be exactly true, so null hides it, and needs isLoading as
        // well. It sits at 160 dp, above the 120 dp action toasts, and uses the short duration.
        if (showOfflineToast == true && isLoading) {
            CustomToastMessage(
                modifier = Modifier
                    .align(
                        Alignment.BottomCenter
                    )
                    .padding(bottom = 160.dp),
                icon = R.drawable.offline,
                message = stringResource(R.string.offline_msg),
                textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                backgroundColor = LocalColors.current.red450,
                duration = CustomToastDuration.Short,
                onDismiss = { actionHandler.onHideOfflineToast() }
            )
        }

        // OOD sheet. Its title depends on the type string: "comment" uses the data label,
        // "reasone" turns the withdraw reason into a label, and any other type gives no title. The
        // strings must match exactly as spelled.
        MyAIBottomSheet(
            isOpen = oodBottomSheet?.isOpen == true,
            title = when (oodBottomSheet?.type) {
                "comment" -> oodBottomSheet?.oodUIData?.label
                "reasone" -> oodBottomSheet?.oodUIData?.withdrawScreen?.reason.toLabel()
                else -> null
            },
            iconData = IconData(oodBottomSheet?.oodUIData?.withdrawScreen?.imageClose),
            onDismiss = { actionHandler.onHideOODBottomSheet() },
        ) {
            // Both text types show bottomSheetMessage, with an empty string when it is missing.
            // "withdraw" shows the confirmation content, and any other type leaves the sheet body
            // empty.
            when (oodBottomSheet?.type) {
                "comment", "reasone" -> {
                    MyAiText(
                        text = oodBottomSheet?.bottomSheetMessage ?: "",
                        style = getNunitoSansTypographyStyles().font16W600,
                        color = LocalColors.current.darkGray,
                        modifier = Modifier.padding(bottom = 40.dp)
                    )
                }

                "withdraw" -> {
                    // The !! holds here because this branch runs only when the type is "withdraw",
                    // which requires oodBottomSheet to be non-null. The CTA texts come from the
                    // OOD withdraw screen data.
                    WithdrawScreenContent(
                        modifier = Modifier.padding(top = 24.dp),
                        screen = oodBottomSheet?.oodUIData?.withdrawScreen,
                        onCancelClick = OodSheetDismissClick(actionHandler),
                        onApplyClick = OodWithdrawConfirmClick(oodBottomSheet!!, actionHandler),
                        animationRes = R.raw.lottie_withdraw,
                        cancelText = oodBottomSheet?.oodUIData?.withdrawScreen?.leftCtaText,
                        applyText = oodBottomSheet?.oodUIData?.withdrawScreen?.rightCtaText
                    )
                }

                else -> {}
            }
        }

        // Leave sheet, driven by homeBottomSheet and leavePageUIData. For unknown types the title
        // falls back to an empty string, while the OOD sheet above uses null.
        MyAiCustomBottomSheet(
            isOpen = homeBottomSheet?.isOpen == true,
            title = when (homeBottomSheet?.type) {
                "comment" -> leavePageUIData?.labelApproverComments?.getString()
                "reasone" -> leavePageUIData?.labelReason?.getString()
                else -> ""
            },
            closeIcon = leavePageUIData?.iconCross,

            onDismiss = { actionHandler.onHideBottomSheet() }) {
            // For "reasone" and "comment" the body shows the text with "-" when it is missing,
            // then a 40 dp spacer for bottom room.
            when (homeBottomSheet?.type) {
                "reasone" -> {
                    MyAiText(
                        text = leavePageUIData?.reason ?: "-",
                        style = getNunitoSansTypographyStyles().font16W600,
                        color = LocalColors.current.darkGray,
                    )
                    MyAiSpacer(Modifier.size(40.dp))
                }

                "comment" -> {
                    MyAiText(
                        text = leavePageUIData?.approverComments ?: "-",
                        style = getNunitoSansTypographyStyles().font16W600,
                        color = LocalColors.current.darkGray,
                    )
                    MyAiSpacer(Modifier.size(40.dp))
                }

                "withdraw" -> {
                    // Int.MAX_VALUE iterations keep the animation looping while the sheet is open.
                    // The OOD withdraw content above uses the default iteration count. Confirm
                    // receives leavePageUIData so the handler knows which leave to withdraw.
                    WithdrawScreenContent(
                        modifier = Modifier,
                        screen = withdrawScreen,
                        onApplyClick = LeaveWithdrawConfirmClick(actionHandler, leavePageUIData),
                        onCancelClick = LeaveSheetDismissClick(actionHandler),
                        animationRes = R.raw.lottie_withdraw,
                        animationIteration = Int.MAX_VALUE,
                        cancelText = leavePageUIData?.labelCancel?.getString(),
                        applyText = leavePageUIData?.labelYesWithDraw?.getString()
                    )
                }

                else -> {}
            }
        }
    }

    // Drawn outside the Box, after it, and controlled only by the shared remembered flag. An award
    // card tap sets it to true and dismissing sets it back to false.
    if (isBottomSheetOpen.value) {
        MyAwardComponentBottomSheet(
            data = homeAwardData,
            onDismiss = { isBottomSheetOpen.value = false },
        )
    }

    // Visible exactly when requestNo is neither null nor empty, and the request number is shown as
    // the text. Dismissing hides the details with the cancel CTA.
    AcmTripDetailsBottomSheet(
        modifier = Modifier.fillMaxSize(),
        isVisible = requestNo.isNullOrEmpty().not(),
        text = requestNo,
        onActionClick = { cta, item ->
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta())
            item?.let {
                // Every action click first hides the details with the cancel CTA. Then, only when
                // an item is present, the CTA is matched by comparing rawValue strings; a CTA
                // matching none of the three does nothing more.
                when (cta.rawValue) {
                    AcmCTAType.withdrawCta().rawValue -> {
                        // Withdraw passes the tapped item, the current ACM UI data and the CTA to
                        // the handler.
                        actionHandler.onWithdrawACMRequest(
                            item,
                            acmActionState.acmUIData,
                            cta,
                            ""
                        )
                    }

                    AcmCTAType.EditRequestCta().rawValue -> {
                        // Edit navigates with the item's request id and the CTA instead of going
                        // through the action handler.
                        navigationHandler.navigateToEditAcmRequestScreen(item.requestId, cta)
                    }

                    // Download passes only the request id and the CTA.
                    AcmCTAType.DownloadCta().rawValue -> {
                        actionHandler.onDownload(item.requestId, cta, "")
                    }
                }
            }
        },
        onDismiss = {
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta())
        }
    )

}

/**
 * Renders one list row for a HomeComposable. Every row is wrapped in a Column, so a row whose data
 * field is null still exists as an empty item and keeps the list positions fixed.
 */
@Composable
private fun DashboardHomeComposable(
    composable: HomeComposable,
    spacerHeight: Dp,
    uiData: HomeUIData?,
    navigationHandler: HomeScreenHandler.NavigationHandler,
    minutesAgo: String,
    actionHandler: HomeScreenHandler.ActionHandler,
    footerNavigationHandler: FooterStateHandler.NavigationHandler,
    expandedState: MutableState<Boolean>,
) {

    Column (
        verticalArrangement = Arrangement.Top,
    ){
        when (composable) {
            is HomeComposable.EventComponent -> {
                // Each data-backed branch draws only when its field in uiData is non-null, and
                // uiData itself may be null.
                uiData?.eventItem?.let {
                    // remember keyed on navigationHandler keeps one click object while the same
                    // handler instance is passed and builds a new one when a different instance
                    // arrives. The same pattern is used in the branches below.
                    EventComponent(
                        modifier = Modifier.fillMaxWidth(), state = it,
                        onClick = remember(navigationHandler) { EventItemClickHandler(navigationHandler) }
                    )
                }
            }

            is HomeComposable.FirstSpacer -> {
                // Uses the height computed in the content composable, 55% of the screen height.
                MyAiSpacer(modifier = Modifier.height(spacerHeight))

            }

            is HomeComposable.UpComingComponent -> {

                uiData?.upcomingItem?.let {
                    // Upcoming gets both handlers and the relative time text, so it can navigate
                    // and trigger actions itself.
                    UpComingComponent(
                        modifier = Modifier.fillMaxWidth(),
                        state = it,
                        navigationHandler = navigationHandler,
                        actionHandler = actionHandler,
                        minAgo = minutesAgo
                    )
                }
            }

            is HomeComposable.VideoSliderComponent -> {
                uiData?.videoItem?.let {
                    // This click object is created directly in composition without remember, so it
                    // is rebuilt on each recomposition of the row.
                    VideoSliderComponent(
                        modifier = Modifier, state = it,
                        onButtonClick = VideoSliderClick(navigationHandler)
                    )
                }
            }

            HomeComposable.SocialComponent -> {
                uiData?.socialItem?.let {
                    SocialComponent(
                        modifier = Modifier, homeSocialUIData = it,
                        onGoToSocialClick = remember(navigationHandler) { GoToSocialClickHandler(navigationHandler) }
                    )
                }
            }

            HomeComposable.AllAppsComponent -> {
                uiData?.allAppsItem?.let {
                    AllAppsComponent(
                        modifier = Modifier, state = it,
                        onButtonClick = remember(navigationHandler) { AllAppsItemClickHandler(navigationHandler) })
                }
            }

            HomeComposable.WhatsNewsComponent -> {
                uiData?.whatNewItem?.let {
                    WhatsNewsComponent(
                        modifier = Modifier, state = it,
                        onVideoClick = remember(navigationHandler) { WhatsNewVideoClickHandler(navigationHandler) }
                    )
                }
            }

            HomeComposable.GuidesComponent -> {
                uiData?.guideItem?.let {
                    GuidesComponent(
                        modifier = Modifier, state = it,
                        onVideoClick = remember(navigationHandler) { GuideItemClickHandler(navigationHandler) }
                    )
                }
            }

            HomeComposable.SecondSpacer -> {
                // Fixed gap of 84 times 1.7, which is 142.8 dp, before the footer.
                val space = (84 * 1.7).dp
                MyAiSpacer(Modifier.height(space))
            }

            HomeComposable.AwardComponent -> {
                // Tapping a card hands it to the action handler and sets the shared flag, which
                // opens the award sheet.
                uiData?.awardItem?.let {
                    AwardComponent(
                        modifier = Modifier,
                        state = it,
                        onAppreciationClick = remember(navigationHandler) { AwardAppreciateClickHandler(navigationHandler) },
                        onMyAwardsClick = remember(actionHandler) { AwardCardClickHandler(expandedState, actionHandler) }
                    )
                }
            }

            HomeComposable.QuickLinksComponent -> {

                uiData?.quickLinkItem?.let {
                    // Quick links fill the width like events do; the other content rows use the
                    // plain Modifier.
                    QuickLinksComponent(
                        modifier = Modifier.fillMaxWidth(), state = it,
                        onClick = remember(navigationHandler) { QuickLinkItemClickHandler(navigationHandler) }
                    )

                }
            }

            // The footer is given the home page name for its tracking.
            HomeComposable.FooterSection -> {
                FooterSection(
                    navigationHandler = footerNavigationHandler,
                    pageName = DashboardScreenType.Home.title
                )
            }
        }
    }



}
