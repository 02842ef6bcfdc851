/*
 * Shows the Out of Office Duty landing page and wires its view model's state flows to the UI. Each
 * flow is collected into a Compose state, so every emission recomposes the screen. The page drawn
 * is chosen by `uiState`: a shimmer while loading, a top bar with pull-to-refresh content on
 * success, or a retry animation on error or when offline. Independent of that choice,
 * `actionUIState` adds a loader or a toast on top, and two bottom sheets are always composed and
 * decide their own visibility. Handlers from `OodStateHandler` and `FooterStateHandler` take the
 * place of direct navigation and view model calls in the child composables.
 */
package com.bratano.myAIApp.features.ood.presention.ui.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.update
import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.LeaveLandingPageShimmer
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.footer.presentation.ui.FooterSection
import com.bratano.myAIApp.features.footer.presentation.ui.FooterStateHandler
import com.bratano.myAIApp.features.leave.presentation.ui.component.WithdrawScreenContent
import com.bratano.myAIApp.features.ood.domain.model.OodLandingUIData
import com.bratano.myAIApp.features.ood.presention.analytics.OodCtaType
import com.bratano.myAIApp.features.ood.presention.state.OodStateHandler
import com.bratano.myAIApp.features.ood.presention.viewmodel.OodLandingViewModel
import com.bratano.myAIApp.utils.toLabel
import com.bratano.myAIApp.utils.openFile
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.AttachedDocumentItemView
import com.bratano.myaiappcomponents.common.CustomToastMessage
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.textStyleCustomToast
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Uses the given view model when one is passed and otherwise resolves one through Hilt. Side
 * effects are keyed so that file requests and the refresh flag are handled outside the normal
 * drawing pass.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OodLandingScreen(
    navController: NavController,
    modifier: Modifier,
    model: OodLandingViewModel? = null
) {

    // State comes from the caller's view model when given, else the Hilt-provided one for the
    // nearest ViewModelStoreOwner.
    val viewModel: OodLandingViewModel = model ?: hiltViewModel()

    // The composition's Context, captured here so the file-open effect below can pass it to
    // `openFile`.
    val uiContext = LocalContext.current

    // One state object carries `uiState`, `actionUIState` and `oodLandingUIData`, and every branch
    // below reads from it.
    val state by viewModel.state.collectAsState()

    val fileData by viewModel.fileData.collectAsState()

    // Drives only the first bottom sheet; it is set to false when the sheet is dismissed and after
    // a successful action.
    val openBottomSheet by viewModel.flag.collectAsState()

    val withdrawRequestMessage by viewModel.filter.collectAsState()

    // One value feeds both the pull-refresh state and the indicator, so the spinner shows exactly
    // while this is true.
    val isRefreshing by viewModel.dialogVisible.collectAsState()

    val useCase = viewModel.useCase

    // The handlers are fetched again on every recomposition with the current `navController` and
    // `useCase`.
    val navigationHandler = OodStateHandler.getNavHandler(navController, useCase)

    val footerHandler = FooterStateHandler.getNavHandler(navController, useCase)

    val actionHandler = OodStateHandler.getActionHandler(viewModel, useCase)

    // A pull gesture calls `refreshUiData`; the indicator keeps spinning until `dialogVisible`
    // emits false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.refreshUiData() }
    )

    // The initial value is read from `tabIndex` only once, because `remember` has no key; later
    // changes to `tabIndex` do not reach this holder.
    val selectedTabIndexStatus = remember { mutableIntStateOf(viewModel.tabIndex.value) }

    // Restarts whenever `fileData` changes. A null value does nothing, so clearing it below causes
    // one extra, empty run.
    LaunchedEffect(fileData) {
        fileData?.let { data ->
            if (data.isViewFile == true) {
                openFile(
                    uiContext,
                    data.uri,
                    data.fileType ?: ""
                )
                // Clears the request once the file has been opened; the caching branch leaves the
                // value in place.
                viewModel.mutableFileData.value = null
            } else {
                // Any request that is not a view request is handed to the action handler to be
                // stored in the cache.
                actionHandler.onSaveToCachedStorage(data)
            }
        }
    }

    // Runs once each time this screen enters composition. A `get` leaves the saved flag in place,
    // so while it stays true, re-entering the screen fetches the status card data again; false or
    // a missing key does nothing.
    LaunchedEffect(Unit) {
        navController.currentBackStackEntry?.savedStateHandle?.get<Boolean>("isRefresh")?.let {
            if (it) viewModel.getOodStatusCardData()
        }
    }

    // Picks the main page from the load state; the action overlays and sheets below are composed
    // regardless of which branch runs.
    when (state.uiState) {
        is UIState.Loading -> {
            LeaveLandingPageShimmer(
                modifier = Modifier
                    .navigationBarsPadding()
                    .background(localColors.current.background, RectangleShape),
            )
        }

        is UIState.Success -> {
            // On a back tap, the CTA and the tab index are sent to the navigation handler; the
            // index falls back to 0 when no landing data is present.
            MyAiTopBar(
                title = state.oodLandingUIData?.title,
                leftIconData = IconData(
                    base64Image = state.oodLandingUIData?.backArrow
                ),
                showNavigationIcon = true,
                onLeftIconClick = {
                    navigationHandler.back(
                        OodCtaType.backButtonCta(),
                        state.oodLandingUIData?.selectedTabIndexStatus ?: 0
                    )
                },
                content = { paddingValues ->
                    Box(
                        modifier = Modifier
                            .background(localColors.current.background, RectangleShape)
                            .padding(paddingValues)
                            .pullRefresh(pullRefreshState)
                    ) {
                        // The caller's modifier is used here, expanded to fill the Box, so outside
                        // padding or test tags apply to the scrolling content.
                        OodScreenContent(
                            modifier = modifier.fillMaxSize(),
                            uiData = state.oodLandingUIData,
                            withdrawRequestMessage = withdrawRequestMessage,
                            navigationHandler = navigationHandler,
                            footerHandler = footerHandler,
                            selectedTabIndexStatus = selectedTabIndexStatus,
                            actionHandler = actionHandler,
                            navController = navController,
                        )
                        // Declared after the content so it is drawn on top of it, pinned to the
                        // Box's top center.
                        PullRefreshIndicator(
                            refreshing = isRefreshing,
                            state = pullRefreshState,
                            modifier = Modifier.align(Alignment.TopCenter)
                        )
                    }
                }
            )
        }

        is UIState.Error -> {
            // Retry calls `fetchOodData`, the same load path as the first fetch.
            MyAiApiErrorAnimView { viewModel.fetchOodData() }
            viewModel.resetState()
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView { viewModel.fetchOodData() }
            viewModel.resetState()
        }

        // Idle and any other state draw no page, but the overlays and sheets further down still
        // compose.
        UIState.Idle -> Unit
        else -> Unit
    }

    // A separate `when` from the one above, so a loader or toast can appear over the shimmer, the
    // content or the error view.
    when (val actionState = state.actionUIState) {
        is ActionUIState.Loading -> {
            MyAILoader()
        }

        is ActionUIState.Success -> {
            // A successful action closes the withdraw sheet. This write runs once each time the
            // action state becomes Success.
            LaunchedEffect(actionState) {
                viewModel.mutableFlag.value = false
            }
            // The toast is aligned to the bottom center with 16dp of space below it; an empty
            // message is shown when there is no landing data, and dismissing it resets the state.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp)
            ) {
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_toast_icon,
                    message = state.oodLandingUIData?.withdrawRequestMessage ?: "",
                    textStyle = textStyleCustomToast.copy(
                        color = localColors.current.white
                    ),
                    backgroundColor = localColors.current.lightGreen,
                    onDismissed = { viewModel.resetState() })
            }
        }

        is ActionUIState.Failure -> {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(bottom = 16.dp)
            ) {
                // Resolves the failure text through `getString`, using an empty string when it is
                // null. Dismissing copies the state with only `actionUIState` set to Idle, so the
                // loaded page data is kept.
                CustomToastMessage(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    icon = R.drawable.ic_warning,
                    message = actionState.message?.getString() ?: "",
                    textStyle = textStyleCustomToast.copy(
                        color = localColors.current.white
                    ),
                    backgroundColor = localColors.current.red450,
                    onDismissed = {
                        viewModel.mutableState.update {
                            it.copy(actionUIState = ActionUIState.Idle)
                        }
                    })
            }
        }

        else -> Unit
    }

    // Sheet contents follow `bottomSheetType`: "comment" shows `labelApproveComment` as the title,
    // "reason" shows the formatted `labelReason`, and any other value, null included, leaves the
    // title null.
    MyAIBottomSheet(
        icon = IconData(
            base64Image = state.oodLandingUIData?.withdrawCloseIcon
        ),
        title = when (state.oodLandingUIData?.bottomSheetType) {
            "comment" -> state.oodLandingUIData?.labelApproveComment
            "reason" -> state.oodLandingUIData?.withdrawScreen?.labelReason.toLabel()
            else -> null
        },
        openBottomSheet = openBottomSheet,
        onDismissRequest = { viewModel.mutableFlag.value = false },
        content = {

            val oodLandingData = state.oodLandingUIData
            val bottomSheetType = oodLandingData?.bottomSheetType

            if (bottomSheetType == "comment" || bottomSheetType == "reason") {
                // Both the comment and reason types show only the message text, with 40dp of
                // padding below it.
                MyAiText(
                    modifier = Modifier.padding(bottom = 40.dp),
                    text = oodLandingData?.bottomSheetMessage ?: "",
                    style = nunitoSansTypographyStyles.font16W600,
                    color = localColors.current.darkGray
                )
            } else {
                // Any other type, null included, shows the withdraw prompt. Apply sends the
                // withdraw request with the `leaveId`, or an empty id if there is none, and then
                // hides the sheet with the "Yes, Withdraw" CTA; Cancel only hides the sheet.
                WithdrawScreenContent(
                    modifier = Modifier.padding(top = 24.dp),
                    screen = oodLandingData?.withdrawScreen,
                    onApplyClick = { selectedReason ->
                        viewModel.callWithdrawApi(
                            oodId = state.oodLandingUIData?.withdrawScreen?.leaveId ?: ""
                        )
                        actionHandler.hideWidthDrawBottomSheet(
                            CTAType("Yes, Withdraw")
                        )
                    },
                    onCancelClick = {
                        actionHandler.hideWidthDrawBottomSheet(CTAType("Cancel"))
                    },
                    animationRes = R.raw.lottie_withdraw,
                    animationIteration = Int.MAX_VALUE,
                    cancelText = oodLandingData?.withdrawScreen?.leftCtaText,
                    applyText = oodLandingData?.withdrawScreen?.rightCtaText
                )
            }
        }
    )

    // Opens whenever `documents` is non-null, even if the list is empty; in that case only the
    // closing 16dp spacer is drawn.
    MyAIBottomSheet(
        icon = IconData(
            base64Image = state.oodLandingUIData?.withdrawScreen?.imageClose
        ),
        openBottomSheet = state.oodLandingUIData?.documents != null,
        title = state.oodLandingUIData?.labelViewDocuments,
        modifier = Modifier.imePadding(),
        onDismissRequest = { actionHandler.onHideViewDocBottomSheet() },
        content = {
            state.oodLandingUIData?.documents?.let { list ->
                Column {
                    // Each row is followed by an 8dp gap, so three documents give 3×8 + 16 = 40dp
                    // of spacing in total.
                    for (doc in list) {
                        AttachedDocumentItemView(
                            document = doc,
                            iconData = state.oodLandingUIData?.iconPdfAttachment,
                            onClick = { docObj -> actionHandler.onViewClick(docObj) },
                            onDeleteClick = {}
                        )
                        MyAiSpacer(modifier = Modifier.height(8.dp))
                    }
                    MyAiSpacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    )
}

/**
 * Lays out the loaded page as one vertically scrolling column, in this order: banner, count
 * overview, status tabs, guide and FAQ, then footer. Navigation and action handlers are passed
 * through to the sections that raise events, and `selectedTabIndexStatus` is the screen's
 * remembered holder, so tab changes made inside `OodStatus` are kept across recompositions of this
 * column.
 */
@Composable
fun OodScreenContent(
    modifier: Modifier,
    uiData: OodLandingUIData?,
    withdrawRequestMessage: String?,
    navigationHandler: OodStateHandler.NavigationHandler,
    footerHandler: FooterStateHandler.NavigationHandler,
    selectedTabIndexStatus: MutableState<Int>,
    actionHandler: OodStateHandler.ActionHandler,
    navController: NavController
) {
    Column(
        modifier = modifier
            .background(localColors.current.background, RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height comes from the width through the 2.64 ratio; a 360dp-wide screen gives a banner
        // about 136dp tall, and Crop fills it without letterboxing. A missing URL is passed as an
        // empty string.
        MyAiAsyncImage(
            imageUrl = uiData?.imageBanner ?: "",
            modifier = Modifier
                .fillMaxWidth(1f)
                .aspectRatio(2.64f),
            contentScale = ContentScale.Crop,
        )

        MyAiSpacer(modifier = Modifier.height(24.dp))
        // Null is passed for `style`, and the label comes from `labelOODOverview`.
        OodCount(
            data = uiData,
            style = null,
            label = uiData?.labelOODOverview
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))
        // The collected `filter` value, named `withdrawRequestMessage` here, is what `OodStatus`
        // receives as `selectedTab`.
        OodStatus(
            data = uiData,
            selectedTab = withdrawRequestMessage,
            actionHandler = actionHandler,
            navigationHandler = navigationHandler,
            selectedTabIndexStatus = selectedTabIndexStatus
        )

        MyAiSpacer(modifier = Modifier.height(60.dp))
        // Receives the `navController` directly rather than a handler.
        GuideAndFaq(data = uiData, navController = navController)

        MyAiSpacer(modifier = Modifier.height(60.dp))
        // Uses the same page name string that the footer receives below; the two literals are
        // separate, so changing one does not change the other.
        AIScreenType("Out of Office Duty (OOD)")

        // -------------------------- Footer Section --------------------------
        FooterSection(
            modifier = Modifier.padding(horizontal = 20.dp),
            pageName = "Out of Office Duty (OOD)",
            navigationHandler = footerHandler
        )
    }
}
