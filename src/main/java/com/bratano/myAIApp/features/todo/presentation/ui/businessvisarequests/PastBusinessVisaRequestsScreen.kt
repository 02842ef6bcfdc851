/*
 * Shows a user's past business visa requests as a card list, with pull-to-refresh, paging and a
 * detail bottom sheet. PastBusinessVisaRequestsScreen collects the view model's uiState and
 * isLoading flows and picks a view from UIState. It routes card taps through an action handler
 * built from the view model. Tapping a card's underlined text reports the first detail's second
 * value and the screen source, remembers the card's requestId and opens a sheet.
 * PastBusinessVisaRequestDetailBottomSheetContent then fetches that request's detail and picks its
 * view from actionUIState. Detail data and action status live in the shared screen state, so local
 * state holds only the clicked id and whether the sheet is open.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.PastBusinessRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.PastBusinessVisaRequestsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.string
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Detail body for one request inside the bottom sheet. It starts the detail fetch itself, then
 * renders purely from actionUIState and screenState.businessDetailUIData, which the caller passes
 * from the same view model state.
 */
@Composable
fun PastBusinessVisaRequestDetailBottomSheetContent(
    requestId: String,
    screenState: PastBusinessRequestsActionHandler.PastBusinessRequestsScreenState,
    actionUIState: ActionUIState,
    actionHandler: PastBusinessRequestsActionHandler.ActionHandler,
    onDoneClick: () -> Unit
) {
    // Keyed on Unit, so the fetch runs once each time this content enters composition, such as on
    // every opening of the sheet. A new requestId while the sheet stays open does not trigger
    // another fetch.
    LaunchedEffect(Unit) {
        actionHandler.fetchBusinessRequestDetailUiData.invoke(requestId)
    }
    // Loading shows a loader and Success shows the detail. Every other ActionUIState, Failure
    // included, falls to the error view with a retry button.
    when (actionUIState) {
        is ActionUIState.Loading -> {
            MyAILoader(message = stringResource(R.string.loading_detail))
        }
        is ActionUIState.Success -> {
            // Remembered inside the Success branch, so switching to Loading on a retry drops this
            // scroll position.
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(scrollState)
                    .padding(bottom = 40.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // With a Success state but no businessDetailUIData, the column stays empty.
                screenState.businessDetailUIData?.let {
                    // The summary card is skipped when cardDetails is null, but the documents and
                    // description still render.
                    it.cardDetails?.let { commonCardItem ->
                        ToDoCommonCard(
                            Modifier.fillMaxWidth(),

                            data = commonCardItem,
                            showBox = true,
                            onRejectClick = {},
                            onConfirmClick = {},
                            onClickViewDetail = {},
                            onUnderlinedTextClick = {}
                        )
                    }
                    MyAiSpacer(Modifier.height(24.dp))
                    // Receives the documents list, the view shown when it has no attachments and
                    // the section label; the final string is passed as it stands.
                    DocumentView(Modifier.padding(horizontal = 16.dp),
                        it.docsList,
                        it.noAttachmentsView,
                        it.labelAttachments,
                        "business visa requests")
                    MyAiSpacer(Modifier.height(24.dp))
                    // A null labelComment renders as an empty string rather than hiding the text
                    // row.
                    MyAiText(
                        it.labelComment?.string?:"",
                        modifier = Modifier.padding(horizontal = 16.dp),
                        style = NunitoSansTypographyStyles.font16W500.copy(
                            color = LocalColors.current.textSecondary,
                            lineHeight = 29.98.sp
                        )
                    )
                    // Null and empty comments both show the placeholder. For example, comment ""
                    // fails isNotEmpty, takeIf gives null and " - " is displayed.
                    MyAiText(
                        (it.comment?.takeIf { it.isNotEmpty() } ?: " - "),
                        style = NunitoSansTypographyStyles.font16W600,
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                    MyAiSpacer(Modifier.height(24.dp))
                    // The button only calls onDoneClick, which the caller uses to close the sheet.
                    // Align comes from the enclosing Column scope and pins the button to the end
                    // edge.
                    MyAISolidButton(
                        modifier = Modifier
                            .width(120.dp)
                            .align(Alignment.End)
                            .padding(end = 16.dp, bottom = 32.dp),
                        label = it.labelSecondaryButton?.string?:"",
                        enabled = true,
                        onClickAction = { onDoneClick() }
                    )
                }
            }
        }
        else -> {
            // Retry repeats the same handler call as the launch effect, with the same requestId.
            MyAiApiErrorAnimView(onRetryClick = { actionHandler.fetchBusinessRequestDetailUiData.invoke(requestId) })
        }
    }
}

/**
 * Entry screen. A non-null requestId is used as search text, screenSource is forwarded with detail
 * clicks, and resetCount receives the item count and page title.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PastBusinessVisaRequestsScreen(requestId: String?=null, screenSource: String? = null, resetCount: ((Pair<Int, String>) -> Unit)? = null,
                               viewModel: PastBusinessVisaRequestsViewModel= hiltViewModel()) {
    val uiState = viewModel.uiState.collectAsState()
    // Not remembered, so getActionHandler runs again on every recomposition; the list taps, the
    // sheet and the toast all use the value from the latest pass.
    val actionHandler = PastBusinessRequestsActionHandler.getActionHandler(viewModel)
    // One flow drives both the pull-refresh state and the indicator, so the spinner follows the
    // view model's loading flag rather than the gesture alone.
    val isRefreshing by viewModel.isLoading.collectAsState()
    // Starts empty and is set only when a card's underlined text is tapped; a card with a null
    // requestId stores "".
    var userClickedRequestId by remember { mutableStateOf("") }
    var isPersonExpanded by remember { mutableStateOf(false) }
    // A pull calls the same fetch with an empty string as the offline and error retries do.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.fetchBusinessVisaRequestsUiData("") }
    )

    // Reruns whenever requestId changes. A null requestId is ignored and leaves the current search
    // text unchanged.
    LaunchedEffect(requestId) {
        if (requestId != null) {
            viewModel.setSearchText(requestId)
        }
    }

    // Reported from an effect only when the count or title changes, and only once data has arrived.
    val countPair = uiState.value.businessRequestsUIData?.let {
        // For example, three items titled "Past" give (3, "Past"), while null listItems with a
        // null title give (0, ""). Pair equality lets the effect skip recompositions that produce
        // the same values.
        Pair(
            it.listItems?.size ?: 0,
            it.labelPageTitle?.string ?: ""
        )
    }
    // A null countPair means no data yet, and a null resetCount means nothing is reported in any
    // case.
    LaunchedEffect(countPair) {
        countPair?.let { resetCount?.invoke(it) }
    }
    // Only Success draws the list, the sheet, the toast and the refresh indicator; the other
    // states replace the whole screen.
    when (uiState.value.uiState) {

        is UIState.Success -> {
            // Remembered inside the Success branch, so leaving it, for example through Loading,
            // resets the list to the top.
            val scrollState = rememberLazyListState()

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                // successData can still be null under Success; then neither the empty card nor the
                // list renders, leaving only the background column.
                val successData = uiState.value.businessRequestsUIData
                val todoApprovalItems = successData?.listItems

                Column(Modifier.fillMaxWidth()
                    .background(LocalColors.current.background)

                ) {

                    // The empty card needs a list of size exactly 0. A null list goes to the else
                    // branch, where the let skips it. A missing noRequestCard also leaves the area
                    // blank.
                    if (todoApprovalItems?.size == 0) {
                        successData?.noRequestCard?.let { requestCardItem ->
                            EmptyRequestCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(500.dp)
                                    .padding(12.dp),
                                cardItem = requestCardItem,
                                onClick = {}
                            )
                        }
                    } else {
                        todoApprovalItems?.let { todoApprovals ->
                            LazyColumn(
                                modifier = Modifier,
                                state = scrollState,
                                contentPadding = PaddingValues(24.dp)
                            ) {
                                // Items are addressed by index into the captured list, so the
                                // click handlers below reread the same entry.
                                items(todoApprovals.size) { index ->
                                    val item = todoApprovals[index]
                                    // Reject, confirm and view-detail are no-ops here. Only the
                                    // underlined text opens the detail sheet.
                                    ToDoCommonCard(
                                        Modifier.fillMaxWidth(),
                                        data = item,
                                        showBox = true,
                                        onRejectClick = {},
                                        onConfirmClick = {},
                                        onClickViewDetail = {},
                                        onUnderlinedTextClick = {
                                            val firstDetail = todoApprovals[index].details.firstOrNull()
                                            val items = firstDetail?.second ;
                                            actionHandler.onViewDetailsClick.invoke(
                                                items?:"",
                                                screenSource.orEmpty()
                                            )
                                            userClickedRequestId = todoApprovals[index].requestId ?:""
                                            isPersonExpanded=true
                                       },
                                    )

                                }

                                // The "view more" row is appended only when hasNextPage is
                                // exactly true. Null hides it like false.
                                if (uiState.value.businessRequestsUIData?.hasNextPage == true) {
                                    // Appended after every card. A tap asks the view model for the
                                    // next page, and the new items arrive through uiState.
                                    item {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            UnderlinedTextWithIconData(
                                                modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                                                textMargin = Modifier
                                                    .wrapContentSize()
                                                    .padding(horizontal = 20.dp, vertical = 8.dp),
                                                label = uiState.value.businessRequestsUIData?.labelLoadMore,
                                                textStyle = NunitoSansTypographyStyles.font14W700.copy(
                                                    color = LocalColors.current.darkGray,
                                                    textAlign = TextAlign.Center
                                                ),
                                                onClick = { viewModel.getNewPageData() }
                                            )
                                        }

                                    }
                                }


                            }

                        }
                    }

                    // Bottom Sheet Overlay
                    if (isPersonExpanded) {
                        // Shown only while isPersonExpanded is true, so isVisible is always true
                        // here. Closing by the cross or the done button removes the sheet from
                        // composition, which lets the detail fetch run again on the next opening.
                        MyAIBottomSheet(modifier = Modifier.padding(top = 54.dp),
                            isVisible = isPersonExpanded,
                            title = successData?.labelViewDetails,
                            subTitle = IconData(successData?.crossIcon),
                            onClose={
                                isPersonExpanded = false
                            },
                            styles = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
                                .copy(
                                    contentPadding = PaddingValues(
                                        horizontal = 0.dp,
                                        vertical = 0.dp
                                    )
                                ),
                            content = {
                                PastBusinessVisaRequestDetailBottomSheetContent(
                                    userClickedRequestId,
                                    uiState.value,
                                    uiState.value.actionUIState,
                                    actionHandler,
                                    onDoneClick = { isPersonExpanded = false }
                                )
                            })
                    }
                }

                // Overlays a toast at the bottom of the Box while detail loading has failed.
                // Tapping it resets the action state through the action handler; it appears over
                // both the list and an open sheet.
                if(uiState.value.actionUIState is ActionUIState.Failure) {
                    // The casts depend on the is-check of the same actionUIState just above.
                    // Aligned to the bottom centre of the Box, so it floats over the list.
                    MyAIToastMessage(modifier= Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 20.dp),
                        icon = (uiState.value.actionUIState as ActionUIState.Failure).icon,
                        message = (uiState.value.actionUIState as ActionUIState.Failure).message,
                        backgroundColor = LocalColors.current.red450,
                        onClick = {
                            actionHandler.onHideLoader()
                        }
                    )
                }


                // Declared last in the Box, so it draws above the list and toast at the top centre
                // and is visible during any refresh in the Success state.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        is UIState.Loading -> {
            // The shimmer fills the screen while the list first loads.
            ApprovalsProfileCardShimmer(modifier = Modifier
                .fillMaxSize()
                .padding(24.dp))
        }

        is UIState.Offline -> {
            // Offline and error retries make the same empty-string fetch as pull-to-refresh, so
            // they reload the first list rather than a detail.
            MyAiOfflineAnimView(onRetryClick = {
                viewModel.fetchBusinessVisaRequestsUiData("")
            })
        }

        is UIState.Idle -> {
            // Nothing to show while idle
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(onRetryClick = {
                viewModel.fetchBusinessVisaRequestsUiData("")
            })
        }
    }
}
