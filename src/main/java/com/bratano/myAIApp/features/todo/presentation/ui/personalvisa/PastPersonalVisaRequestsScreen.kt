/*
 * Shows a pull-to-refresh list of past personal visa requests, plus a bottom sheet with one
 * request's details, all driven by the view model's screen state. The main composable switches on
 * uiState to show a shimmer, an error or offline retry view, or the list. Tapping a card's
 * underlined text calls the action handler, stores that card's requestId and opens the sheet. The
 * sheet content then fetches that request's detail through the handler and switches on the
 * actionUIState from the same screen state. The item count and page title go back to the caller
 * through onResult.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.personalvisa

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
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PastPersonalVisaRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PastPersonalVisaRequestsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAICustomBottomSheetDefaultStyle
import com.bratano.myaiappcomponents.common.MyAIBottomSheet
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import com.bratano.myaiappcomponents.todo.ToDoCommonDetailCard
import kotlinx.coroutines.flow.asStateFlow

/**
 * Both remembered flags use remember, not rememberSaveable, so the open sheet and the selected id
 * are lost on a configuration change.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PastPersonalVisaRequestsScreen(
    requestId: String?,
    subtitle: String?,
    onResult: ((Pair<Int, String>) -> Unit)?,
    viewModel: PastPersonalVisaRequestsViewModel = hiltViewModel(),
) {
    // Each new screenState value recomposes the whole screen, so every branch below reads the
    // latest uiState, list data and actionUIState.
    val screenStateHolder = viewModel.screenState.collectAsState()
    val handler = PastPersonalVisaRequestsActionHandler.getActionHandler(viewModel)
    // Drives both the pull-refresh state and the indicator drawn at the end of the Success branch.
    val isRefreshing = viewModel.isLoading.asStateFlow().collectAsState()
    val showSheetState = remember { mutableStateOf(false) }
    // Starts empty and is only set when a card is tapped, so the sheet never opens before it holds
    // a value, which may be "" if the card had no requestId.
    val selectedRequestIdState = remember { mutableStateOf("") }
    // Pull-to-refresh, the error retry and the offline retry all call fetchPersonalVisaRequestsUiData with the same
    // empty argument.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing.value,
        onRefresh = { viewModel.fetchPersonalVisaRequestsUiData("") }
    )
    // Keyed on requestId, so setSearchText runs again only when the argument changes; a null
    // requestId leaves the search text untouched.
    LaunchedEffect(requestId) {
        requestId?.let {
            viewModel.setSearchText(it)
        }
    }
    // Reported from an effect only when the item count or page title changes, and only once data
    // has arrived.
    val countPair = screenStateHolder.value.personalVisaRequestsUIData?.let {
        // For example, three items and a present title give Pair(3, title); a null listItems gives
        // 0 and a null title gives "" rather than skipping the report.
        Pair(
            it.listItems?.size ?: 0,
            it.labelPageTitle?.getString() ?: ""
        )
    }
    // Pair compares by value, so rebuilding an equal pair on recomposition does not restart the
    // effect; if countPair is null, or no onResult callback was given, nothing is reported.
    LaunchedEffect(countPair) {
        countPair?.let { onResult?.invoke(it) }
    }
    // Idle and any unmatched state render nothing, leaving the screen blank.
    when (val holderUstate = screenStateHolder.value.uiState) {
        UIState.Idle -> {}

        UIState.Loading -> {
            ApprovalsProfileCardShimmer(
                mod = Modifier.fillMaxSize()
            )
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView(
                onTryAgain = {
                    viewModel.fetchPersonalVisaRequestsUiData("")
                },
            )
        }

        UIState.Success -> {
            // pullRefresh is attached only here, so pulling to refresh works only after a
            // successful load; the Box lets the loader and refresh indicator overlay the column.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState)
            ) {
                // When listItems is null, the empty check fails and the else branch's let is
                // skipped, so neither the empty card nor the list is drawn.
                val listItems = screenStateHolder.value.personalVisaRequestsUIData?.listItems
                Column(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .background(LocalColors.current.background, RectangleShape)
                ) {
                    // Only an empty, non-null list reaches the empty-state branch, and nothing is
                    // drawn there if noRequestCard is also null.
                    if (listItems != null && listItems.size == 0) {
                        // Show the empty state card
                        screenStateHolder.value.personalVisaRequestsUIData?.noRequestCard?.let {
                            // The empty card's click is a no-op.
                            EmptyRequestCard(
                                mod = Modifier
                                    .fillMaxWidth(1f)
                                    .height(500.dp)
                                    .padding(12.dp)
                                , emptyReqCard = it
                                , onClick = {}
                            )
                        }
                    } else {
                        // Show the list of items
                        listItems?.let { listItems ->
                            val lazyListState = rememberLazyListState()

                            // The 24.dp content padding surrounds the whole list, including the
                            // optional load-more row.
                            LazyColumn(
                                state = lazyListState,
                                contentPadding = PaddingValues(24.dp)
                            ) {
                                // On click, the handler first gets the value from the item's first
                                // detail pair ("" when details is empty) and the subtitle ("" when
                                // null); then the selected id is stored and the sheet flag is set.
                                items(listItems.size) { index ->
                                    ToDoCommonDetailCard(
                                        Modifier.fillMaxWidth(1f),
                                        listItems[index],
                                        onUnderlinedTextClick = {
                                            handler.onViewDetailsClick(
                                                listItems[index].details.firstOrNull()?.second
                                                    ?: "",
                                                subtitle.orEmpty()
                                            )
                                            selectedRequestIdState.value =
                                                listItems[index].requestId ?: ""
                                            showSheetState.value = true
                                        },
                                    )
                                }
                                // The load-more row is appended after the cards only when
                                // hasNextPage is exactly true; null counts as no next page.
                                if (screenStateHolder.value.personalVisaRequestsUIData?.hasNextPage == true) {
                                    item {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(1f),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            // Tapping calls getNewPageData on the view model; the
                                            // new page's items reach the list through the next
                                            // screenState emission.
                                            UnderlinedTextWithIconData(
                                                mod = Modifier.padding(
                                                    top = 36.dp,
                                                    bottom = 60.dp
                                                ),
                                                buttonMod = Modifier
                                                    .wrapContentWidth()
                                                    .padding(horizontal = 20.dp, vertical = 8.dp),
                                                text = screenStateHolder.value.personalVisaRequestsUIData?.labelLoadMore,
                                                textStyle = nunitoSansTypographyStyles.font14W700.copy(
                                                    color = LocalColors.current.darkGray,
                                                    textAlign = TextAlign.Center
                                                ),
                                                onClick = {
                                                    viewModel.getNewPageData()
                                                }
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The sheet is in the composition only while the flag is true. The cross icon
                    // and the Done button both clear it, so each reopening composes fresh content
                    // and its detail fetch runs again.
                    if (showSheetState.value) {
                        // The default sheet style is copied with zero content padding, so the
                        // detail content sets its own padding.
                        MyAIBottomSheet(
                            mod = Modifier.padding(top = 54.dp),
                            showSheet = showSheetState.value,
                            title = screenStateHolder.value.personalVisaRequestsUIData?.labelViewDetails,
                            icon = IconData(screenStateHolder.value.personalVisaRequestsUIData?.crossIcon),
                            onClick = {
                                showSheetState.value = false
                            },
                            style = MyAICustomBottomSheetDefaultStyle.defaultMyAIBottomSheetStyle().copy(
                                contentPadding = PaddingValues(0.dp)
                            ),
                            bottomSheetContents =
                                {
                                    PastPersonalVisaVisaRequestDetailBottomSheetContent(
                                        requestId = selectedRequestIdState.value,
                                        screenState = screenStateHolder.value,
                                        actionUIState = screenStateHolder.value.actionUIState,
                                        handler = handler,
                                        onDoneClick = {
                                            showSheetState.value = false
                                        }
                                    )
                                },
                        )
                    }
                }

                // This follows the same actionUIState the sheet content switches on, so a detail
                // fetch in progress also shows this overlay above the list.
                if (screenStateHolder.value.actionUIState == ActionUIState.Loading) {
                    MyAILoader()
                }
                // Drawn last in the Box so it sits above the content, pinned to the top centre.
                PullRefreshIndicator(
                    refreshing = isRefreshing.value,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }

        is UIState.Offline -> {
            // Offline retry makes the same fetchPersonalVisaRequestsUiData("") call as the error
            // retry and pull-to-refresh.
            MyAiOfflineAnimView(
                onTryAgain = {
                    viewModel.fetchPersonalVisaRequestsUiData("")
                },
            )
        }

        else -> {}
    }
}

/**
 * Shows one request's details inside the sheet. A Loading action state shows a labelled loader,
 * and Success shows the detail card, comment and Done button. Any other action state shows the
 * error view, whose retry fetches the same requestId again.
 */
@Composable
fun PastPersonalVisaVisaRequestDetailBottomSheetContent(
    requestId: String,
    screenState: PastPersonalVisaRequestsActionHandler.PastPersonalVisaRequestsScreenState,
    actionUIState: ActionUIState,
    handler: PastPersonalVisaRequestsActionHandler.ActionHandler,
    onDoneClick: () -> Unit,
) {
    // Fetch the detail data when the composable is first displayed
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs once each time this content enters the composition; a
        // requestId change while it stays composed would not start a new fetch.
        handler.fetchPersonalVisaRequestDetailUiData(requestId)
    }

    // Display the loading indicator or the detail view based on the action state

    when (actionUIState) {
        is ActionUIState.Loading -> {
            // The loader's label comes from the R.string.loading string resource.
            MyAILoader(
                loadingText = stringResource(R.string.loading)
            )
        }

        is ActionUIState.Success -> {
            // The scroll lets long details move inside the sheet; the bottom padding comes after
            // verticalScroll, so it pads the scrolled content rather than the viewport.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 40.dp)
            ) {
                // If detail data is null, the Success branch shows an empty scrolling column.
                screenState.personalVisaDetailUIData?.let {
                    it.cardDetails?.let {
                        // The card is passed true as its third argument, and all four of its
                        // callbacks are no-ops.
                        ToDoCommonCard(
                            Modifier.fillMaxWidth(),
                            it,
                            true,
                            onConfirmClick = {

                            },
                            onRejectClick = {

                            },
                            onClickViewDetail = {

                            },
                            onUnderlinedTextClick = {

                            },
                        )
                    }
                    MyAiSpacer(modifier = Modifier.height(24.dp))
                    // A missing comment label renders as an empty string rather than skipping the
                    // text.
                    MyAiText(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = it.labelComment?.getString() ?: "",
                        style = nunitoSansTypographyStyles.font16W500.copy(
                            color = LocalColors.current.textSecondary,
                            lineHeight = 29.98.sp
                        )
                    )
                    // A null or empty comment is shown as " - " so the value line keeps its place
                    // under the label.
                    MyAiText(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        text = if (it.comment.isNullOrEmpty()) " - " else it.comment,
                        style = nunitoSansTypographyStyles.font16W600,
                    )
                    MyAiSpacer(modifier = Modifier.height(24.dp))

                    // A 120.dp button, centred, with end and bottom padding; its click only calls
                    // onDoneClick, which the screen uses to clear the sheet flag.
                    MyAISolidButton(
                        modifier = Modifier
                            .width(120.dp)
                            .align(Alignment.CenterHorizontally)
                            .padding(end = 16.dp, bottom = 32.dp),
                        text = it.labelSecondaryButton?.getString() ?: "",
                        enabled = true,
                        onClick = { onDoneClick() }
                    )
                }
            }
        }

        else -> MyAiApiErrorAnimView(onTryAgain = {
            handler.fetchPersonalVisaRequestDetailUiData(
                requestId
            )
        })
    }
}
