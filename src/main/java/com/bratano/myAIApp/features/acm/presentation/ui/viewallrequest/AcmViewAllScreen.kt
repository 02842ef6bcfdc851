/*
 * Renders a screen that lists requests under filter tabs, with pull-to-refresh, per-card actions,
 * status toasts, a details sheet, a withdraw confirmation sheet and a duplicate-download popup.
 * AcmViewAllScreen collects the view model's flows and builds action and navigation handlers. It
 * chooses the page body from state.uiState, and on success passes the state down to the stateless
 * AcmViewAllContent. Taps go back through the handlers to the view model, whose new flow values
 * recompose the screen. A resume triggers a silent update, and each newly emitted document may be
 * saved to local storage.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.viewallrequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.domain.model.AcmVIewAllUiData
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.acm.presentation.state.AcmViewAllScreenHandler
import com.bratano.myAIApp.features.acm.presentation.ui.details.AcmTripDetailsBottomSheet
import com.bratano.myAIApp.features.acm.presentation.ui.withdraw.WithdrawCifirmationBottomSheet
import com.bratano.myAIApp.features.acm.presentation.viewmodel.AcmViewAllViewModel
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.EmptyDataAnimView
import com.bratano.myAIApp.features.common.ApiErrorAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.acm.acmcard.AcmHistoryFlightCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.CommonErrorComponent
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.pdfviewer.AlreadyDownloadPopup
import com.bratano.myaiappcomponents.shimmer.AcmLandingPageShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Holds no state of its own: every value comes from the caller, and every tap is forwarded to
 * actionHandler or navigationHandler. The outer Box stacks its children in order, so the loader or
 * toast and then the refresh indicator are drawn over the tab column.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AcmViewAllContent(
    modifier: Modifier,
    actionUIState: ActionUIState,
    loadTabData: UIState,
    acmVIewAllUiData: AcmVIewAllUiData,
    refreshing: Boolean,
    refreshState: PullRefreshState,
    acmTripCardItem: List<AcmTripCardItem>,
    actionHandler: AcmViewAllScreenHandler.ActionHandler,
    navigationHandler: AcmViewAllScreenHandler.NavigationHandler,
    totalCount: Int
) {

    Box(
        modifier = modifier
    ) {

        Column(
            modifier = Modifier.fillMaxSize()
        ) {

            // Each tab click passes the tab's index, its key and a CTA built from the tab title's
            // label. A null label becomes an empty CTA name rather than skipping the call.
            ScrollableTabView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                tabs = acmVIewAllUiData.filterTabs,
                currentTab = acmVIewAllUiData.currentTab,
                onTabClick = { tab, index ->
                    actionHandler.onFilterClick(index, tab.key, CTAType(tab.title.label ?: ""))
                }
            )

            Spacer(modifier = Modifier.height(8.dp))

            // This when has a single branch and adds the shimmer only while the tab data is
            // loading. The branch below does not turn into an else case for this.
            when {
                loadTabData == UIState.Loading -> {
                    AcmLandingPageShimmer(
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
            }

            // The empty view needs both a finished load and an empty list. While loading, this
            // test is false, so the else branch still builds the list from the current items under
            // the shimmer. For example, a loaded tab with zero cards shows emptyDataTitle and
            // emptyDataDescription.
            if (loadTabData != UIState.Loading && acmTripCardItem.isEmpty()) {
                EmptyDataAnimView(
                    title = acmVIewAllUiData.emptyDataTitle,
                    caption = acmVIewAllUiData.emptyDataDescription
                )
            } else {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 20.dp)
                        .padding(top = 16.dp, bottom = 20.dp),
                    verticalArrangement = Arrangement.spacedBy(32.dp)
                ) {
                    // Items are keyed by requestId, so each card keeps its composition state when
                    // the list changes. Compose's lazy lists throw if two items share a key, so
                    // requestId must be unique within acmTripCardItem.
                    items(
                        items = acmTripCardItem,
                        key = { it.requestId }
                    ) { item ->

                        AcmHistoryFlightCard(
                            modifier = Modifier.fillMaxWidth(),
                            acmCard = item,
                            false,
                            onViewDetailsClick = {
                                actionHandler.onViewDetails(item.requestId, CTAType("View Details"))
                            },
                            onDownloadClick = {
                                actionHandler.onDownloadClick(item.requestId, AcmCTAType.downloadCta())
                            },
                            onEditClick = {
                                navigationHandler.onEditRequest(item)
                            },
                            onWithdrawClick = {
                                actionHandler.onWithdrawClick(item, AcmCTAType.withdrawCta())
                            },
                            onTogglePrimary = actionHandler.onSwitchPrimary
                        )
                    }

                    // The "View More" footer is shown only while not all requests are loaded
                    if(totalCount!=acmTripCardItem.size) {
                        // The footer is an extra lazy item after the last card, so it can only be
                        // seen by scrolling to the end. For example, with totalCount 25 and 10
                        // cards loaded it is shown. Once all 25 cards are loaded it is dropped.
                        item {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 32.dp)
                            ) {
                                MyAiText(
                                    text = "View More",
                                    style = nunitoSansTypographyStyles.font14W700.copy(
                                        textDecoration = TextDecoration.Underline
                                    ),
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .myAiRippleClickable {
                                            // filterTabs is indexed directly by currentTab here,
                                            // unlike the getOrNull lookup in AcmViewAllScreen.
                                            // This means currentTab must be a valid tab index
                                            // whenever the footer is tapped.
                                            actionHandler.onViewMore(
                                                acmVIewAllUiData.currentTab,
                                                acmVIewAllUiData.filterTabs[acmVIewAllUiData.currentTab].key,
                                                CTAType("View More")
                                            )
                                        }
                                )
                            }
                        }
                    }

                }
            }
        }

        // The action overlay depends on actionUIState. Loading draws the loader over the content.
        // Failure always shows a red toast, with an empty message when none is set. Success shows
        // a green toast only when a message exists. Any other state draws nothing. Both toasts
        // close through onHideLoader.
        when (actionUIState) {
            is ActionUIState.Loading -> MyAILoader()
            is ActionUIState.Failure -> {
                CustomToastMessage(
                    modifier = Modifier
                        .align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    message = actionUIState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                    backgroundColor = LocalColors.current.red800,
                    onClose = actionHandler.onHideLoader
                )
            }

            is ActionUIState.Success -> {
                // A success with a null message draws no toast at all.
                actionUIState.message?.let {
                    CustomToastMessage(
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                        icon = R.drawable.ic_toast_icon,
                        message = it.getString() ?: "",
                        textStyle = textStyleCustomToast.copy(color = LocalColors.current.white),
                        backgroundColor = LocalColors.current.lightGreen,
                        onClose = actionHandler.onHideLoader
                    )
                }
            }

            else -> {}
        }

        // The indicator is drawn last so that it sits above the list at the top centre. It stays
        // shown while refreshing is true.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = refreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
        )
    }
}


/**
 * Stateful entry point: it wires the Hilt view model to the UI. The two bottom sheets and the
 * popup sit outside the uiState switch, so they can appear over any body, including the shimmer or
 * an error view.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AcmViewAllScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    model: AcmViewAllViewModel = hiltViewModel<AcmViewAllViewModel>()
) {
    val context = LocalContext.current
    // Each collectAsState subscribes to one view model flow and recomposes this function whenever
    // that flow emits.
    val state by model.state.collectAsState()
    val duplicateFound by model.duplicateFound.collectAsState()
    val tripDetails by model.tripDetails.collectAsState()
    val document by model.document.collectAsState()
    val withdrawing by model.withdrawing.collectAsState()
    // Gives the label of the current tab, and is used as the tab name by both handlers. A null
    // currentTab reads tab 0. An out-of-range index, such as 5 with four tabs, gives null through
    // getOrNull and ends as an empty string.
    val titleText = state.acmVIewAllUiData?.filterTabs
        ?.getOrNull(state.acmVIewAllUiData?.currentTab ?: 0)
        ?.title
        ?.getString().orEmpty()
    // ── Handlers ───────────────────────────────────────────────────────
    val actionHandler = AcmViewAllScreenHandler.getActionHandler(
        viewModel = model,
        adobeBaseUseCase = model.landingUseCase,
        getTabName = { titleText }
    )
    // Both handlers are rebuilt on every recomposition. Their getTabName lambdas capture the
    // titleText value of that same pass.
    val navHandler = AcmViewAllScreenHandler.getNavHandler(
        navHostController = navController,
        adobeBaseUseCase = model.landingUseCase,
        getTabName = { titleText }

    )
    // One flag feeds both the pull indicator and the content. It is true only while
    // state.loadTabData is UIState.Loading.
    val refreshing = state.loadTabData == UIState.Loading

    // The indicator's refreshing flag follows the tab reload, so it stays visible until the list
    // has loaded. A missing currentTab falls back to index 0.
    val refreshState = rememberPullRefreshState(
        refreshing = refreshing,
        onRefresh = {
            model.loadRequests(
                state.acmVIewAllUiData?.currentTab ?: 0,
                when (state.acmVIewAllUiData?.currentTab) {
                    // The filter string comes from currentTab: 0, 1 and 2 map to all, pending and
                    // approved. Any other value, null included, maps to rejected. For example, a
                    // null currentTab sends index 0 with rejected.
                    0 -> "all"
                    1 -> "pending"
                    2 -> "approved"
                    else -> "rejected"
                }
            )
        }
    )

    // Collecting currentStateFlow turns each lifecycle change into a recomposition. That
    // recomposition is what restarts the keyed effect below.
    val currentLifecycleState by LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState()
    // The effect restarts on every lifecycle change but calls silentUpdate only on RESUMED. That
    // includes the first composition and every return to this screen.
    LaunchedEffect(currentLifecycleState) {
        if (currentLifecycleState == Lifecycle.State.RESUMED) {
            model.silentUpdate()
        }
    }

    // This is keyed on document, so it reruns only when a different document value arrives. A
    // document that is a view file is not saved here, nor the saved one the view model stores back
    // (opened externally, without its bytes).
    LaunchedEffect(document) {
        // A null document does nothing. A new download is saved with renameIfExists true and
        // replaceExisting false, so the save call is left to handle a name clash.
        document?.let { downloadedDoc ->
            if (!downloadedDoc.isViewFile && !downloadedDoc.openedExternally) {
                model.savePayslipsToLocal(
                    context = context,
                    resolver = context.contentResolver,
                    data = downloadedDoc,
                    replaceExisting = false,
                    renameIfExists = true
                )
            }
        }
    }

    // Chooses the page body. Success with null acmVIewAllUiData draws no body, and any state not
    // listed here also draws nothing.
    when (val uiState = state.uiState) {
        is UIState.Loading -> {
            AcmLandingPageShimmer(
                modifier = modifier.fillMaxSize()
            )
        }

        is UIState.Success -> {
            // The pull-to-refresh modifier goes on the content modifier after the top bar padding,
            // so pulls are caught only below the top bar.
            state.acmVIewAllUiData?.let {
                MyAiTopBar(
                    title = it.labelTitle,
                    icon = IconData(url = it.navigationIcon),
                    onBack = { navHandler.onBackClick() }
                ) { innerPadding ->
                    AcmViewAllContent(
                        modifier = modifier
                            .fillMaxSize()
                            .background(LocalColors.current.background, RectangleShape)
                            .padding(innerPadding)
                            .pullRefresh(refreshState),
                        actionUIState = state.actionUIState,
                        loadTabData = state.loadTabData,
                        acmVIewAllUiData = it,
                        refreshing = refreshing,
                        refreshState = refreshState,
                        acmTripCardItem = state.acmFlights,
                        actionHandler = actionHandler,
                        navigationHandler = navHandler,
                        totalCount = state.totalCount
                    )
                }
            }
        }

        is UIState.Error -> {
            // An error shows the title and message carried by UIState.Error in place of the list.
            ApiErrorAnimView(
                title = uiState.title,
                caption = uiState.message
            )
        }

        is UIState.Offline -> {
            // Offline uses its own icon, title and message from UIState.Offline.
            CommonErrorComponent(
                icon = uiState.icon,
                title = uiState.title,
                message = uiState.message
            )
        }

        else -> {

        }
    }

    // The sheet is visible only while tripDetails is neither null nor empty. Each action first
    // hides the details with a cancel CTA, then acts on the chosen item. A null item runs only the
    // hide step.
    AcmTripDetailsBottomSheet(
        modifier = Modifier.fillMaxSize(),
        isVisible = !tripDetails.isNullOrEmpty(),
        text = tripDetails,
        false,
        onActionClick = { ctaType, item ->
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta())
            item?.let {
                // Matching is on exact raw strings. Any other CTA value does nothing beyond
                // closing the sheet.
                when (ctaType.rawValue) {
                    "Download" -> actionHandler.onDownloadClick(it.requestId, ctaType)
                    "Withdraw" -> actionHandler.onWithdrawClick(it, ctaType)
                    "Edit Request" -> navHandler.onEditRequest(it)
                    else -> {}
                }
            }
        },
        onDismiss = {
            actionHandler.onHideViewDetails(AcmCTAType.cancelCta())
        }


    )


    // Visibility follows the withdrawing flow. Both buttons call onWithdrawConfirmation and differ
    // only in the boolean. The sheet labels are null until acmVIewAllUiData has loaded.
    WithdrawCifirmationBottomSheet(
        sheet = state.acmVIewAllUiData?.labelsWithdrawRequestConfirmationDialog,
        visible = withdrawing,
        onWithdraw = { actionHandler.onWithdrawConfirmation(true, AcmCTAType.cancelCta()) },
        onCancel = { actionHandler.onWithdrawConfirmation(false, AcmCTAType.cancelCta()) },

        )

    // Shown while duplicateFound is true. Open saves with neither replace nor rename, and Download
    // saves with replaceExisting true. Each of the three paths, dismiss included, clears the flag
    // by writing false to the view model's _duplicateFound flow, which hides the popup on the next
    // recomposition.
    if (duplicateFound) {
        // The file name falls back to an empty string when no document is held. In that case Open
        // and Download skip the save and only clear the flag.
        AlreadyDownloadPopup(
            fileName = document?.fileName ?: "",
            onOpen = {
                document?.let { downloadedDoc ->
                    model.savePayslipsToLocal(
                        context = context,
                        resolver = context.contentResolver,
                        data = downloadedDoc,
                        replaceExisting = false,
                        renameIfExists = false
                    )
                }
                model._duplicateFound.value = false
            },
            onDownload = {
                document?.let { downloadedDoc ->
                    model.savePayslipsToLocal(
                        context = context,
                        resolver = context.contentResolver,
                        data = downloadedDoc,
                        replaceExisting = true,
                        renameIfExists = false
                    )
                }
                model._duplicateFound.value = false
            },
            onDismiss = { model._duplicateFound.value = false }
        )
    }
}
