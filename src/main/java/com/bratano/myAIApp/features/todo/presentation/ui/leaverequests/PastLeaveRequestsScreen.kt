/*
 * Renders the past leave requests screen: a pull-to-refresh list of request cards driven by
 * PastLeaveRequestsViewModel's screen state, plus a bottom sheet with the details of one request.
 * PastLeaveRequestsScreen collects screenState and isLoading and branches on uiState. Clicking a
 * card's underlined text records that card's requestId and opens the sheet. The sheet content then
 * fetches detail data through the action handler and branches on screenState.actionUIState, the
 * same state that drives the failure toast on the list. Once list data exists, its item count and
 * page title are reported to the parent through onResult.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.leaverequests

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
import androidx.compose.foundation.lazy.LazyListState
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
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.RectangleShape
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.PastLeaveRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.ui.DocumentView
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.PastLeaveRequestsViewModel
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.flow.asStateFlow
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Bottom sheet content with the details of a past leave request.
 *
 * On success: card UI with the details and a single "Done" button that runs onDoneClick.
 * Otherwise, apart from loading: shows the error view with retry.
 */
@Composable
fun PastLeaveRequestDetailBottomSheetContent(
    requestId: String,
    screenState: PastLeaveRequestsActionHandler.PastLeaveRequestsScreenState,
    actionUIState: ActionUIState,
    actionHandler: PastLeaveRequestsActionHandler.ActionHandler,
    onDoneClick: () -> Unit
) {
    // Keyed on Unit, so the fetch runs once each time this content enters composition. Because the
    // caller composes it only while the sheet is shown, each opening fetches again, but a changed
    // requestId during one opening does not.
    LaunchedEffect(Unit) {
        actionHandler.fetchLeaveRequestDetailUiData(requestId)
    }
    // Success renders the cached detail data and Loading shows a loader. Every other state,
    // Failure included, shows the error view, whose retry fetches the same requestId again.
    when (actionUIState) {
        is ActionUIState.Success -> {
            // The data is read from screenState, not from actionUIState. If the state is Success
            // while leaveDetailUIData is still null, only an empty scrolling column is drawn.
            val data: ToDoCardDetailUIData? = screenState.leaveDetailUIData

            // verticalScroll keeps long attachment lists and comments reachable inside the sheet.
            // The 40dp bottom padding keeps the last item clear of the sheet edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 40.dp),
                verticalArrangement = Arrangement.Top
            )
            {
                // A null cardDetails skips only the header card. The attachments, comment and
                // button still render.
                if (data != null) {
                    /** Header card */
                    data.cardDetails?.let { cardDetail ->
                        ToDoCommonCard(
                            modifier        = Modifier.fillMaxWidth(),
                            data            = cardDetail,
                            showBox     = true,
                            onConfirmClick    = {},
                            onRejectClick   = {},
                            onClickViewDetail     = {},
                            onUnderlinedTextClick = {}
                        )
                    }

                    MyAiSpacer(modifier = Modifier.height(24.dp))
                    /** Attachments section */
                    DocumentView(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        documents = data.docsList,
                        noAttachmentsView = data.noAttachmentsView,
                        label = data.labelAttachments,
                        contextText = "leave requests"
                    )
                    MyAiSpacer(modifier = Modifier.height(24.dp))
                    /** Comment section */
                    MyAiText(text = data.labelComment?.let {getString(it)} ?: "", style = NunitoSansTypographyStyles.font16W500.copy(
                        color = LocalColors.current.textSecondary, lineHeight = 29.98.sp), modifier = Modifier.padding(start = 16.dp, end = 16.dp))
                    // A null comment shows the " - " placeholder, while a null comment label above
                    // it renders as an empty string.
                    MyAiText(
                        text = data.comment ?: " - ",
                        style = NunitoSansTypographyStyles.font16W600,
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp)
                    )
                    // The single button's only action is onDoneClick. The caller uses it to hide
                    // the sheet, which removes this content from composition.
                    MyAiSpacer(modifier = Modifier.height(12.dp))
                    /** Single Action Button */
                    MyAISolidButton(
                        modifier = Modifier
                            .width(120.dp)
                            .align(Alignment.End)
                            .padding(end = 16.dp, bottom = 32.dp),
                        text = data.labelSecondaryButton?.let { getString(it)} ?: "",
                        enabled = true,
                        onClick = onDoneClick
                    )
                }
            }
        }
        is ActionUIState.Loading -> {
            /** Loader */
            MyAILoader(
                label = stringResource(R.string.loading_approve_request)
            )

        }
        else -> {
            /** Error state */
            MyAiApiErrorAnimView(onRetryClick = {
                actionHandler.fetchLeaveRequestDetailUiData(requestId)
            })
        }
    }
}

/**
 * Past leave requests list screen with pull to refresh and a details bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PastLeaveRequestsScreen(
    requestId: String?,
    contextText: String?,
    onResult: ((Pair<Int, String>) -> Unit)?,
    viewModel: PastLeaveRequestsViewModel = hiltViewModel()
) {
    // Each new emission of screenState recomposes the whole screen, including any open sheet,
    // which reads the same state.
    val screenState by viewModel.screenState.collectAsState()
    // The handler is fetched from the view model on every recomposition and passed both to the
    // card clicks and to the sheet content.
    val actionHandler = PastLeaveRequestsActionHandler.getActionHandler(viewModel)
    // This one loading flag drives both the pull-refresh state and the visible indicator, so a
    // refresh shows its spinner until the view model clears isLoading.
    val isLoading by viewModel.isLoading.asStateFlow().collectAsState()
    // showBottomSheet and focusedRequestId are held with remember, so they survive recomposition
    // but not a configuration change.
    var showBottomSheet by remember { mutableStateOf(false) }
    var focusedRequestId by remember { mutableStateOf("") }
    // A pull calls fetchLeaveRequestsUiData with an empty-string argument, the same call that the
    // Error and Offline retries make.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isLoading,
        onRefresh = { viewModel.fetchLeaveRequestsUiData("") }
    )

    /** Pass the initial requestId to the view model */
    LaunchedEffect(requestId) {
        // A null requestId leaves the search text untouched. The effect runs again whenever the
        // requestId parameter changes.
        requestId?.let { viewModel.setSearchText(it) }
    }

    /** Notify parent with the item count and page title */
    // Reported from an effect only when the pair changes, and only once data has arrived; with 3
    // items it gets Pair(3, title).
    val countPair = screenState.leaveRequestsUIData?.let { data ->
        val title = data.labelPageTitle?.let {
            com.bratano.myaiappcomponents.common.getString(it)
        } ?: ""
        // A null listItems counts as 0, so a loaded page without items reports Pair(0, title).
        Pair(data.listItems?.size ?: 0, title)
    }
    // Pair is a data class, so a recomposition with the same count and title does not report
    // again. A null countPair, before list data arrives, reports nothing.
    LaunchedEffect(countPair) {
        countPair?.let { onResult?.invoke(it) }
    }

    // Only Loading, Success, Error and Offline draw anything. Any other uiState leaves the screen
    // blank.
    when (val uiState = screenState.uiState) {
        UIState.Loading -> {
            ApprovalsProfileCardShimmer(modifier = Modifier.fillMaxSize().padding(24.dp))
        }
        UIState.Success -> {
            val requestsList = screenState.leaveRequestsUIData?.listItems

            // pullRefresh is attached only in the Success branch, so the shimmer and the error
            // views cannot be pulled to refresh.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(LocalColors.current.background, RectangleShape),
                    verticalArrangement = Arrangement.Top
                ) {
                    // size == 0 is true only for a non-null empty list. A null list goes to the
                    // else branch, where the let skips it and no rows are drawn.
                    if (requestsList?.size == 0) {
                        // The empty-state card appears only when the data supplies a
                        // noRequestCard. Its click does nothing.
                        screenState.leaveRequestsUIData?.noRequestCard?.let { item ->
                            EmptyRequestCard(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(500.dp)
                                    .padding(12.dp),
                                item = item,
                                onClick = {}
                            )
                        }
                    } else {
                        requestsList?.let { list ->
                            val lazyListState: LazyListState = rememberLazyListState()

                            // The LazyColumn adds 24dp of content padding on every side, so the
                            // first and last cards stay clear of the screen edges.
                            LazyColumn(
                                modifier = Modifier,
                                state = lazyListState,
                                contentPadding = PaddingValues(24.dp)
                            ) {
                                // Rows are built by index. Confirm, reject and view-detail clicks
                                // are no-ops. Only the underlined text reacts: it passes the first
                                // details pair's second value, or "" when details is empty, to
                                // onViewDetailsClick, stores the card's requestId (null becomes
                                // ""), and then opens the sheet.
                                items(list.size) { index ->
                                    ToDoCommonCard(
                                        modifier = Modifier.fillMaxWidth(),
                                        data = list[index],
                                        showBox = true,
                                        onConfirmClick  = {},
                                        onRejectClick = {},
                                        onClickViewDetail = {},
                                        onUnderlinedTextClick = {
                                            actionHandler.onViewDetailsClick(
                                                list[index].details.firstOrNull()?.second ?: "",
                                                contextText.orEmpty()
                                            )
                                            focusedRequestId = list[index].requestId ?: ""
                                            showBottomSheet = true
                                        },
                                    )
                                }
                                /** Load more */
                                if (screenState.leaveRequestsUIData?.hasNextPage == true) {
                                    // The load-more row is appended after the cards only when
                                    // hasNextPage is true. Its click asks the view model for the
                                    // next page, and the new items arrive through screenState.
                                    item {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            UnderlinedTextWithIconData(
                                                modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                                                textModifier = Modifier
                                                    .wrapContentSize()
                                                    .padding(horizontal = 20.dp, vertical = 8.dp),
                                                text = screenState.leaveRequestsUIData?.labelLoadMore,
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

                    /** Details Bottom sheet */
                    if (showBottomSheet) {
                        // The sheet is composed only while showBottomSheet is true, so visible is
                        // always true here. Both onDismiss and the Done button set the flag to
                        // false, which removes the sheet's content and its fetch effect.
                        val bottomSheetStyle = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle()
                        MyAIBottomSheet(
                            modifier = Modifier.padding(top = 54.dp),
                            label = screenState.leaveRequestsUIData?.labelViewDetails,
                            iconData = IconData(
                                icon = screenState.leaveRequestsUIData?.crossIcon
                            ),
                            visible = showBottomSheet,
                            onDismiss = { showBottomSheet = false },
                            style = bottomSheetStyle.copy(contentPadding = PaddingValues(0.dp))
                        ) {
                            // The sheet content receives focusedRequestId, the id stored by the
                            // last underlined-text click, and the shared actionUIState. A detail
                            // fetch that ends in Failure therefore shows the error view in the
                            // sheet and the toast below at the same time.
                            PastLeaveRequestDetailBottomSheetContent(
                                requestId = focusedRequestId,
                                screenState = screenState,
                                actionUIState = screenState.actionUIState,
                                actionHandler = actionHandler,
                                onDoneClick = { showBottomSheet = false }
                            )
                        }
                    }
                }

                /**Show Toast message*/
                when (val actionState = screenState.actionUIState) {
                    is ActionUIState.Failure -> {
                        // The toast is anchored at the bottom of the Box, over the list.
                        // Dismissing it calls onHideLoader on the action handler.
                        MyAIToastMessage(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 20.dp),
                            iconData = actionState.icon,
                            message = actionState.message,
                            backgroundColor = LocalColors.current.red450,
                            onDismiss = { actionHandler.onHideLoader() }
                        )
                    }
                    else -> {

                    }
                }
                // The indicator is declared last in the Box, so it is drawn above the list and the
                // toast, at the top center.
                PullRefreshIndicator(
                    refreshing = isLoading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
        is UIState.Error -> {
            // The Error and Offline retries both repeat the refresh call with an empty-string
            // argument, only the animation differs.
            MyAiApiErrorAnimView(onRetryClick = { viewModel.fetchLeaveRequestsUiData("") })
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView(onRetryClick = { viewModel.fetchLeaveRequestsUiData("") })
        }
        else -> {}
    }
}
