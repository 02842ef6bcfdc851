/*
 * Renders the ACM landing screen and wires its user actions to the view models. AcmScreen collects
 * the view model flows into Compose state and builds the navigation and action handlers. It runs
 * the side effects: saving a document, a quiet refresh on resume, and a one-time fetch. It draws
 * the base screen plus a withdraw sheet, a trip details sheet and a popup for files that are
 * already saved. AcmScreenContent draws one snapshot of AcmLandingPageUiData and only forwards
 * clicks to the handlers it is given, so it holds no state of its own.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.AcmLandingPageUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmScreenType
import com.bratano.myAIApp.features.acm.presentation.state.AcmLandingScreenHandler
import com.bratano.myAIApp.features.acm.presentation.ui.details.AcmTripDetailsBottomSheet
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawCifirmationBottomSheet
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmLandingPageViewModel
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmNewRequestViewModel
import com.bratano.myAIApp.features.base.AdobeBaseUseCase
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.footerInfo.presentation.ui.FooterInfoSection
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiHeaderBanner
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.AcmLandingPageShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles

// Loading placeholder for the landing page
private val shimmerLambda = @Composable {
    AcmLandingPageShimmer()
}

/**
 * Owns all state and effects for the landing page. Each collected flow feeds one visible piece,
 * and the handlers built here are shared by the content, both bottom sheets and the back button.
 */
@Composable
fun AcmScreen(
    navController: NavController, modifier: Modifier = Modifier,
    viewModel: AcmLandingPageViewModel = hiltViewModel(),
    newRequestViewModel: AcmNewRequestViewModel = hiltViewModel()
) {

    // Holds the page data, the base screen state and the action state. While acmLandingPageUiData
    // is null the content lambda below draws nothing, and the title and icon fall back to empty
    // values.
    val uiState by viewModel.uiState.collectAsState()
    // This is the view model's loading flow; it drives the base screen's refresh indicator and is
    // passed to AcmScreenContent as withdrawActionInProgress.
    val acmTrips by viewModel.loading.collectAsState()
    // While true, the already-saved popup at the end of this function is shown.
    val fileAlreadySaved = viewModel.fileSaved.collectAsState()
    // A non-null, non-empty value opens the trip details sheet and is passed to it as its text.
    val showAcmTripsBottomSheet = viewModel.selectedRequest.collectAsState()
    val documentData = viewModel.document.collectAsState()
    val withdrawDialogVisible = viewModel.dialogVisible.collectAsState()

    val context = LocalContext.current
    val lifeCycleOwner = LocalLifecycleOwner.current
    // Collected as state so that the lifecycle LaunchedEffect below restarts on every lifecycle
    // state change.
    val currentState by lifeCycleOwner.lifecycle.currentStateFlow.collectAsState()


    // Title of the selected filter tab, resolved through getString. A null currentTab counts as 0,
    // and an index past the end gives null through getOrNull. For example, currentTab 3 with three
    // tabs gives null, and the handlers then receive "".
    val screenName = uiState.acmLandingPageUiData?.filterTabs?.getOrNull(uiState.acmLandingPageUiData?.currentTab ?: 0)?.title?.let { label ->
        getString(label)
    }

    // Not wrapped in remember, so this runs on every recomposition. The lambda returns the
    // screenName of the composition that built this handler.
    val navHandler = AcmLandingScreenHandler.getNavHandler(
        navController, newRequestViewModel, viewModel.acmUseCase
    ) { screenName ?: "" }
    val actionHandler = AcmLandingScreenHandler.getActionHandler(viewModel, viewModel.acmUseCase) {
        screenName ?: ""
    }
    // Drives the visibility of the withdraw confirmation sheet.
    val withdrawActionInProgress = viewModel.withdrawInProgress.collectAsState()

    // Restarts only when the document changes. A document that is not a view-only file and not yet
    // saved is saved straight away, using the argument pair false, true; the saved document the
    // view model stores back (without its bytes) is not saved again.
    LaunchedEffect(documentData.value) {
        // A null document does nothing.
        documentData.value?.let { it1 ->
            if (!it1.isViewFile && !it1.isSaved) {
                viewModel.savePayslipsToLocal(
                    context,
                    context.contentResolver,
                    it1,
                    false,
                    true
                )
            }
        }
    }

    // Refresh quietly whenever the screen comes back to the foreground.
    LaunchedEffect(currentState) {
        // This also fires on the first composition if the lifecycle is already RESUMED at that
        // point.
        if (currentState == Lifecycle.State.RESUMED) {
            viewModel.silentUpdate()
        }
    }

    LaunchedEffect(Unit) {
        // Keyed on Unit, so the fetch runs once while AcmScreen stays in composition and runs
        // again only if the screen leaves and re-enters.
        newRequestViewModel.fetchAemData()
    }

    // Pull to refresh reloads the current tab (0 when null) with the view model's statusFilter.
    // The refreshing indicator and the content's withdrawActionInProgress both read the loading
    // flow, not withdrawInProgress.
    MyAiBaseScreen(
        showTopBar = true,
        iconData = IconData(uiState.acmLandingPageUiData?.navigationIcon),
        label = uiState.acmLandingPageUiData?.labelTitle ?: Label(),
        onBackClick = { navHandler.back(CTAType("Back Arrow")) },
        loadingContent = { shimmerLambda() },
        onRefresh = {
            viewModel.fetchAcm(
                uiState.acmLandingPageUiData?.currentTab ?: 0,
                viewModel.statusFilter
            )
        },
        content = {
            uiState.acmLandingPageUiData?.let { data ->
                AcmScreenContent(
                    modifier = modifier
                        .fillMaxSize(),
                    data = data,
                    adobeBaseUseCase = viewModel.acmUseCase,
                    navController = navController,
                    actionUIState = uiState.actionUIState,
                    withdrawActionInProgress = acmTrips,
                    navHandler = navHandler,
                    actionHandler = actionHandler
                )
            }
        },
        state = uiState.uiState,
        refreshing = acmTrips
    )
    // Always composed. Its visibility follows withdrawInProgress, and both buttons send the same CTA
    // type, with true or false marking the choice.
    WithdrawCifirmationBottomSheet(
        sheet = uiState.acmLandingPageUiData?.labelsWithdrawRequestConfirmationDialog,
        visible = withdrawActionInProgress.value,
        onWithdraw = {
            actionHandler.onWithdrawConfirmation(
                true,
                AcmCTAType.cancelCta()
            )
        },
        onCancel = {
            actionHandler.onWithdrawConfirmation(
                false,
                AcmCTAType.cancelCta()
            )
        }
    )

    // Any action click first hides the sheet and then dispatches on the CTA raw value. A null
    // selected item stops after the hide.
    AcmTripDetailsBottomSheet(
        modifier = Modifier.fillMaxSize(),
        isVisible = !showAcmTripsBottomSheet.value.isNullOrEmpty(),
        text = showAcmTripsBottomSheet.value,
        onDismiss = {
            actionHandler.onHideViewDetails(
                AcmCTAType.cancelCta()
            )
        },
        onActionClick = { ctaType, selectedItem ->
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta())
            selectedItem?.let { acmTripCardItem ->
                when (ctaType.rawValue) {
                    // CTA types are matched by rawValue. A type that matches none of the three
                    // branches only closes the sheet. Withdraw and download pass "" as their last
                    // argument.
                    AcmCTAType.withdrawCta().rawValue -> {
                        actionHandler.onWithdraw(
                            acmTripCardItem,
                            ctaType,
                            ""
                        )
                    }

                    // Edit navigates with only the request id and the CTA, with no screen data.
                    AcmCTAType.editRequestCta().rawValue -> {
                        navHandler.navigateToEditAcmRequestScreen(
                            acmTripCardItem.requestId,
                            ctaType
                        )
                    }


                    AcmCTAType.downloadCta().rawValue -> {
                        actionHandler.onDownload(
                            acmTripCardItem.requestId,
                            ctaType,
                            ""
                        )
                    }
                }
            }
        }
    )

    // Each of the three popup callbacks sets mutableFileSaved back to false, which takes the popup
    // out of composition.
    if (fileAlreadySaved.value) {
        AlreadyDownloadPopup(
            documentData.value?.fileName ?: "",
            {
                // Saves again with the argument pair false, false. It differs from the second
                // callback only in its first flag, and neither uses the true second flag that the
                // automatic save uses.
                documentData.value?.let { it1 ->
                    viewModel.savePayslipsToLocal(
                        context,
                        context.contentResolver,
                        it1,
                        false,
                        false
                    )
                }
                // The flag is reset even when the document is null and nothing was saved.
                viewModel.mutableFileSaved.value = false
            },
            {
                documentData.value?.let { it1 ->
                    viewModel.savePayslipsToLocal(
                        context,
                        context.contentResolver,
                        it1,
                        true, false
                    )
                }
                viewModel.mutableFileSaved.value = false
            },
            {
                // The third callback only dismisses the popup; it saves nothing.
                viewModel.mutableFileSaved.value = false
            }
        )


    }


}


/**
 * Stateless renderer for one data snapshot. Clicks go to navHandler or actionHandler, and the
 * action state is shown as an overlay on top of the list.
 */
@Composable
fun AcmScreenContent(
    modifier: Modifier,
    data: AcmLandingPageUiData,
    adobeBaseUseCase: AdobeBaseUseCase,
    navController: NavController,
    actionUIState: ActionUIState,
    withdrawActionInProgress: Boolean,
    navHandler: AcmLandingScreenHandler.NavigationHandler,
    actionHandler: AcmLandingScreenHandler.ActionHandler
) {
    // A Box stacks its children, so the loader and the toast that follow the list are drawn over
    // it. The toast uses Box alignment to sit at the bottom center.
    Box(modifier) {
        MyAiSpacer(Modifier.height(24.dp))
        LazyColumn(
            modifier = Modifier.fillMaxSize()
                .background(
                    color = LocalColors.current.white, RectangleShape
                ),
        ) {
            // The whole page sits in a single lazy item, so it is measured and scrolled as one
            // block.
            item {
                MyAiHeaderBanner(imageUrl = data.banner)


                MyAiSpacer(
                    Modifier.height(24.dp)
                )

                // The label is resolved first and then uppercased.
                MyAiText(
                    text = getString(data.requestStatusLabel).uppercase(),
                    style = airIndiaVariablesStyles.heading,
                    modifier = Modifier.padding(start = 20.dp),
                    color = LocalColors.current.darkGray
                )
                MyAiSpacer(
                    Modifier.height(24.dp)
                )
                // Both buttons pass the current tab's raw label, taken from getLabelText, along
                // with their own CTA name.
                AcmFeaturesContent(
                    data = data,
                    onNewRequestClick = {
                        navHandler.navigateToNewAcmScreen(
                            CTAType("New ACM Request"),
                            data.getLabelText()
                        )
                    },
                    onPastTripsClick = {
                        navHandler.navigateToHistoryScreen(
                            CTAType("Past Trips"),
                            data.getLabelText()
                        )
                    }
                )
                MyAiSpacer(
                    Modifier.height(14.dp)

                )
                // A tab click passes the position, the tab key, and a CTA named after the tab
                // title label, or "" when that label is null.
                ScrollableTabView(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(
                            LocalColors.current.white, RectangleShape
                        )
                        .padding(vertical = 10.dp),
                    scrollableTabItems = data.filterTabs,
                    currentPosition = (data.currentTab),
                    onClick = { tabName, position ->
                        actionHandler.onFilterClick(position, tabName.key, CTAType(tabName.title.label ?: ""))
                    }
                )
                MyAiSpacer(
                    Modifier.height(14.dp)
                )

                // isLoading receives the loading flow value passed in from AcmScreen as
                // withdrawActionInProgress.
                AcmRequestsSection(
                    data = data,
                    navigationHandler = navHandler,
                    actionHandler = actionHandler,
                    isLoading = withdrawActionInProgress
                )
                MyAiSpacer(Modifier.height(60.dp))

                // Both footers get the same page name from AcmScreenType.acmScreen().
                FooterInfoSection(
                    modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                    hostController = navController,
                    guideUiData = data.guideUiData,
                    faqsUiData = data.faqUiData,
                    screenName = AcmScreenType.acmScreen().pageName
                )

                MyAiSpacer(Modifier.height(60.dp))
                FooterSection(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    pageName = AcmScreenType.acmScreen().pageName,
                    navigationHandler = FooterStateHandler.getNavHandler(navController, adobeBaseUseCase)
                )
            }
        }
        // Loading shows a loader with the submitting message. Success shows a toast with the
        // resolved message, or "" when it is null, and closing it calls onHideLoader. Any other
        // state draws nothing.
        when (actionUIState) {
            is ActionUIState.Loading -> {
                MyAILoader(
                    message = stringResource(R.string.submitting_request_message)
                )
            }

            is ActionUIState.Success -> {
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = com.bratano.myaiappcomponents.R.drawable.ic_toast_icon,
                    message = actionUIState.message?.let { getString(it) } ?: "",
                    messageTextStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.lightGreen,
                    onClose = actionHandler.onHideLoader
                )
            }

            else -> {}
        }
    }
}

/**
 * Uses the same tab lookup as screenName in AcmScreen but returns the unresolved label. A null
 * currentTab means index 0, and a null filterTabs, an out-of-range index or a null label gives "".
 * For example, with filterTabs null the result is "".
 */
fun AcmLandingPageUiData.getLabelText(): String {
    return filterTabs?.getOrNull(currentTab ?: 0)?.title?.label ?: ""
}
