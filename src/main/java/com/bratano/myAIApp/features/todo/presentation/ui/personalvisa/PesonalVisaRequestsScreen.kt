/*
 * Renders the personal visa requests list from the view model's uiState flow, choosing a shimmer,
 * the list, an error view or an offline view from state.uiState. In the list, approve goes to
 * actionHandler, while reject and view details go to navigationHandler. If the current back stack
 * entry's saved state holds a "requestId" when the screen enters composition, that item is dropped
 * from the list and approvalSuccess is set. That flag is handed back to the previous entry as
 * "isActionPerformed" when the user taps back. Search, pull-to-refresh, load-more paging and
 * scrolling to viewModel.selectedIndex also run from here, all routed through the same view model.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.personalvisa

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.personalvisa.PersonalVisaRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.personalvisa.PersonalVisaRequestsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.shimmer.ApprovalsListShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.SuccessToast
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The pullRefresh modifier, its state and its indicator come from the Material pullrefresh
 * package, which needs the ExperimentalMaterialApi opt-in.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PersonalVisaRequestsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: PersonalVisaRequestsViewModel = hiltViewModel(),
) {
    // collectAsState recomposes this function on each new uiState value, so every branch below
    // reads the latest snapshot.
    val state by viewModel.uiState.collectAsState()
    val actionHandler = PersonalVisaRequestsActionHandler.getActionHandler(viewModel)
    val navigationHandler = PersonalVisaRequestsActionHandler.getNavHandler(
        navController,
        viewModel.useCase
    )
    // One list state is shared by the LazyColumn and the selectedIndex effect, so that effect can
    // drive the list's scroll position.
    val scrollState = androidx.compose.foundation.lazy.rememberLazyListState()
    // This is read during composition and captured by the LaunchedEffect below, so the effect
    // checks the entry that was current when the screen was composed.
    val backStackEntry = navController.currentBackStackEntry
    // isLoading drives both pullRefreshState and the PullRefreshIndicator, so the spinner shows
    // for as long as the view model reports loading.
    val isRefreshing = viewModel.isLoading.asStateFlow().collectAsState()
    // The search text is held with rememberSaveable, so it is kept when this screen leaves
    // composition and comes back.
    val searchValue = rememberSaveable { mutableStateOf("") }
    // A pull gesture calls fetchRequests(""), the same call used by the error and offline retry
    // views.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = isRefreshing.value,
            onRefresh = { viewModel.fetchRequests("") },
        )
    // Keyed on Unit, this runs once each time the screen enters composition, for example when
    // navigation returns to it.
    LaunchedEffect(Unit) {
        backStackEntry?.let { entry ->
            entry.savedStateHandle.get<String>("requestId")?.let { requestId ->
                // The list is a snapshot list, so the item is removed in place and the same state is kept
                viewModel.mutableUiState.update {
                    // If the list is null or no item has a matching requestId, nothing is removed,
                    // but the key is still cleared and approvalSuccess is still set.
                    it.personalVisaRequestsUIData?.listItems?.let { list ->
                        list.find { item -> item.requestId == requestId }?.let { item -> list.remove(item) }
                    }
                    it
                }
                // Clearing the key stops the same removal from running again the next time this
                // effect starts.
                entry.savedStateHandle.remove<String>("requestId")
                // This value is later written to the previous back stack entry as
                // "isActionPerformed" when the user taps back.
                viewModel.approvalSuccess.value = true
            }
        }
    }
    // Keyed on the index value, this reruns on every change; -1 means no item is selected, so no
    // scroll happens. scrollToItem jumps straight to the item without animating.
    LaunchedEffect(viewModel.selectedIndex.value) {
        if (viewModel.selectedIndex.value != -1) {
            scrollState.scrollToItem(viewModel.selectedIndex.value)
        }
    }

    // UIState.Idle draws nothing. Only Success builds the top bar, the search bar and the list.
    when (state.uiState) {
        is UIState.Loading -> {
            ApprovalsListShimmer()
        }

        is UIState.Success -> {
            // data may be null. The title is then null, the hint falls back to "", and no list is
            // drawn.
            val data = state.personalVisaRequestsUIData
            // The back action stores approvalSuccess in the previous entry's savedStateHandle
            // before navigating back, so the previous screen can read it. Nothing is stored when
            // there is no previous entry.
            MyAiTopBar(
                modifier = modifier,
                labelText = data?.labelPageTitle,
                startIconData = IconData(data?.backIcon),
                endIconData = null,
                leadingIconOnClick = {
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "isActionPerformed",
                        viewModel.approvalSuccess.value
                    )
                    navigationHandler.back()
                },
            ) { innerPadding ->
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .background(LocalColors.current.background)
                            .padding(innerPadding)
                            .pullRefresh(pullRefreshState),
                ) {
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp),
                    ) {
                        // Each keystroke updates the local field shown in the bar and also passes
                        // the text to viewModel.setSearchText.
                        MyAiSearchBar(
                            modifier = Modifier,
                            hintText = data?.searchLabel?.getString() ?: "",
                            text = searchValue.value,
                            startIconData = IconData(data?.searchIcon.orEmpty(), R.drawable.search),
                            endIconData = IconData(data?.crossIcon.orEmpty()),
                            onTextChanged = { text ->
                                searchValue.value = text
                                viewModel.setSearchText(text)
                            },
                            onEndIconClick = { searchValue.value = "" },
                            onBoxClick = {},
                        )
                        // The result line appears only while the local search text is non-empty.
                        if (searchValue.value.isNotEmpty()) {
                            MyAiSpacer(modifier = Modifier.height(12.dp))
                            // The count skips removed items. For example, with 5 items of which 2
                            // have isItemRemoved true, searching "abc" shows: 3 search results
                            // found for "abc".
                            MyAiText(
                                text = "${data?.listItems?.count { it.isItemRemoved == false }} search results found for \"${searchValue.value}\"",
                                modifier = Modifier.padding(horizontal = 16.dp),
                            )
                        }

                        data?.listItems?.let { items ->
                            LazyColumn(
                                state = scrollState,
                                modifier = Modifier.padding(top = 12.dp),
                            ) {
                                // Every item gets a slot, even removed ones, which draw nothing.
                                // List indexes therefore match LazyColumn indexes, which is what
                                // scrollToItem(selectedIndex) relies on.
                                items(items.size) { index ->
                                    when {
                                        // Only items whose isItemRemoved is exactly false are
                                        // drawn, so a null flag hides the item. For reject,
                                        // approve and details, the second value of the first
                                        // details pair is passed on, or "" when details is empty.
                                        items[index].isItemRemoved == false -> ToDoCommonCard(
                                            modifier = modifier,
                                            data = items[index],
                                            onRejectClick = {
                                                navigationHandler.onRejectButtonClick(
                                                    items[index].requestId.orEmpty(),
                                                    items[index].userDetail?.userName.orEmpty(),
                                                    "personal visa requests",
                                                    items[index].details.firstOrNull()?.second.orEmpty()
                                                )
                                            },
                                            onConfirmClick = {
                                                actionHandler.onApproveClick(
                                                    items[index].requestId.orEmpty(),
                                                    items[index].userDetail?.userName.orEmpty(),
                                                    items[index].details.firstOrNull()?.second.orEmpty()
                                                )
                                            },
                                            onClickViewDetail = {
                                                navigationHandler.onViewDetailsClick(
                                                    items[index].requestId.orEmpty(),
                                                    items[index].details.firstOrNull()?.second.orEmpty()
                                                )
                                            },
                                            onUnderlinedTextClick = {},
                                        )

                                        else -> {}
                                    }
                                }

                                // Load more is added as the last list item only when hasNextPage
                                // is true; null is treated as false.
                                if (data?.hasNextPage == true) {
                                    item {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Center,
                                        ) {
                                            // Tapping the label calls viewModel.loadNextPage.
                                            UnderlinedTextWithIconData(
                                                modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                                                textModifier =
                                                    Modifier
                                                        .wrapContentWidth()
                                                        .padding(horizontal = 20.dp, vertical = 8.dp),
                                                title = data.labelLoadMore,
                                                textStyle = nunitoSansTypographyStyles.font14W700.copy(
                                                    color = LocalColors.current.darkGray,
                                                    textAlign = TextAlign.Center,
                                                ),
                                                onClick = { viewModel.loadNextPage() },
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The toast stays visible while approvedReqId is non-null. Undo calls
                    // deselectApprovedRequest. The {{employeeName}} placeholder is replaced with
                    // userName, or with an empty string when userName is null.
                    SuccessToast(
                        show = state.approvedReqId != null,
                        iconData = state.personalVisaRequestsUIData?.tickIcon.orEmpty(),
                        title =
                            (state.personalVisaRequestsUIData?.apiSuccessMessage?.getString() ?: "")
                                .replace("{{employeeName}}", state.userName ?: ""),
                        backgroundColor = LocalColors.current.lightGreen,
                        buttonText = state.personalVisaRequestsUIData?.labelUndo,
                        onButtonClick = {
                            viewModel.deselectApprovedRequest()
                        },
                        modifier = Modifier.align(Alignment.BottomCenter),
                    )
                    // The loader is drawn over the list while an approve or undo action is
                    // loading, as reported by actionUIState.
                    if (state.actionUIState == ActionUIState.Loading) {
                        MyAILoader()
                    }
                    // The indicator is placed last in the Box, so it draws above the list, the
                    // toast and the loader at the top centre.
                    PullRefreshIndicator(
                        refreshing = isRefreshing.value,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter),
                    )
                }
            }
        }

        is UIState.Error -> {
            // Retry from the error view re-requests the list with an empty argument, the same as
            // pull-to-refresh.
            MyAiApiErrorAnimView { viewModel.fetchRequests("") }
        }

        // Idle leaves the screen blank until the view model moves to another state.
        UIState.Idle -> {
        }

        is UIState.Offline -> {
            // The offline view retries with the same fetchRequests("") call, so a successful fetch
            // returns the screen to the normal list.
            MyAiOfflineAnimView { viewModel.fetchRequests("") }
        }
    }
}
