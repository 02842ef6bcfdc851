/*
 * Renders the business visa request list and lets the user approve, reject or open each request.
 * The screen collects the ViewModel's screen state and its loading flag, then uses the ui state to
 * choose a full-screen shimmer, an error view, an offline view or the main layout. The main layout
 * is a top bar around a pull-to-refresh Box. The Box holds a search bar, a result count, a lazy
 * list of request cards, a load-more link, and overlays for toasts, the action loader and the
 * refresh indicator. Approve goes through the action handler; reject and view details go through
 * the navigation handler. Both handlers are built from the same ViewModel.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.BusinessVisaRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.shimmer.ApprovalsListShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.SuccessToast
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * BusinessRequestsScreen
 * Screen to view and manage Business Requests
 * Handles paginated loading, approval/rejection actions, and view details navigation
 *
 * @param modifier Modifier to be applied to the top bar and the request cards
 * @param navController Navigation controller for screen transitions
 * @param businessRequestsViewModel ViewModel responsible for managing UI state and user actions
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BusinessRequestsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    businessRequestsViewModel: BusinessRequestsViewModel = hiltViewModel()
) {
    // Observe Business Requests UI state
    val businessRequestsScreenState by businessRequestsViewModel.uiState.collectAsState()

    // Action and navigation handlers
    val businessVisaRequestsActionHandler =
        BusinessVisaRequestsActionHandler.getActionHandler(businessRequestsViewModel)
    // The action handler wraps the ViewModel, and the navigation handler pairs the NavController
    // with the ViewModel's backupUseCase. Neither is wrapped in remember, so both getters run
    // again on every recomposition.
    val businessVisaRequestsNavigationHandler =
        BusinessVisaRequestsActionHandler.getNavHandler(
            navController,
            businessRequestsViewModel.backupUseCase
        )

    // Track LazyColumn scroll state (used to auto-scroll to the selected item)
    val listState = rememberLazyListState()

    // Current back stack entry (may carry a request id returned by another screen)
    val navBackStackEntry = navController.currentBackStackEntry

    // Refresh loading indicator for pull-to-refresh behavior
    val isLoading by businessRequestsViewModel.isLoading.asStateFlow().collectAsState()

    // Local state for search input
    var searchText by rememberSaveable { mutableStateOf("") }

    // Pull-to-refresh state holder
    val pullRefreshState =
        rememberPullRefreshState(refreshing = isLoading, onRefresh = {
            // Refresh the list when user pulls down
            businessRequestsViewModel.fetchBusinessRequests(searchString = "")
        })

    /**
     * Effect that handles a request id returned through the saved state handle.
     * If present, the matching request is removed from the list
     * and `isApproved` is set to true.
     */
    LaunchedEffect(Unit) {
        // The request id is read from the current back stack entry's saved state handle. That
        // entry was captured during composition, before this effect runs.
        val rejectedItemId = navBackStackEntry?.savedStateHandle?.get<String>("requestId")
        // This branch runs only when a returning screen has stored a value under "requestId". On a
        // first visit with no stored value, the effect does nothing.
        if (rejectedItemId != null) {
            // The update lambda changes the list held inside the existing state and returns that
            // same state object. It does not build a copied state.
            businessRequestsViewModel.screenState.update { state ->
                val item =
                    state.businessRequestsUIData?.listItems?.find { item -> item.requestId == rejectedItemId }
                // find returns the first item whose requestId matches, and only that item is
                // removed from the mutable list. If no item matches, the list is left as it is.
                item?.let { state.businessRequestsUIData?.listItems?.remove(item) }
                // The state returned here is the instance that was passed in, with its list
                // possibly shortened by one item.
                state
            }
            // Clear the handled result to avoid re-processing
            navBackStackEntry?.savedStateHandle?.remove<String>("requestId")

            // Mark that an action was performed
            businessRequestsViewModel.isApproved.value = true
        }
    }

    // Automatically scroll list when selected index changes
    LaunchedEffect(businessRequestsViewModel.selectedIndex.value) {
        // A value of -1 means nothing is selected, so the list is not scrolled. The effect is
        // keyed on the index value, so it runs again each time a new index is chosen.
        if (businessRequestsViewModel.selectedIndex.value != -1) {
            // scrollToItem jumps straight to the item without animation. The index is the raw
            // position in listItems, and it matches a LazyColumn slot because every list entry
            // gets a slot, including removed ones.
            listState.scrollToItem(
                index = businessRequestsViewModel.selectedIndex.value,
            )
        }
    }

    // Render UI based on current screen state
    when (val currentState = businessRequestsScreenState.uiState) {
        // In the Idle state nothing is drawn, not even the top bar.
        UIState.Idle -> {}

        // Show loader shimmer when loading
        UIState.Loading -> {
            // The shimmer fills the screen in place of the top bar and list until the state
            // changes.
            ApprovalsListShimmer()
        }

        // Show error UI with retry option
        is UIState.Error -> {
            // Retry always fetches with an empty search string, whatever text is currently held in
            // the search field.
            MyAiApiErrorAnimView(
                onRetry = {
                    businessRequestsViewModel.fetchBusinessRequests("")
                }
            )
        }

        // Show offline UI with retry option
        is UIState.Offline -> {
            // The offline retry makes the same empty-query fetch as the error retry.
            MyAiOfflineAnimView(onRetry = {
                businessRequestsViewModel.fetchBusinessRequests("")
            })
        }

        // Main content rendering on success
        UIState.Success -> {
            // The UI data can be null even in the Success state. In that case the title, icons and
            // labels become null or empty, and the list block is skipped.
            val businessRequestsUIData = businessRequestsScreenState.businessRequestsUIData
            // On back, the isApproved flag is written to the previous entry's saved state handle
            // before back() is called. previousBackStackEntry still points at the screen that will
            // receive the flag only while this screen is on the stack.
            MyAiTopBar(
                modifier = modifier,
                title = businessRequestsUIData?.labelPageTitle,
                icon = IconData(url = businessRequestsUIData?.backIcon),
                onBackClick = {
                    // Notify previous screen if an action was performed
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "isActionPerformed", businessRequestsViewModel.isApproved.value
                    )
                    businessVisaRequestsNavigationHandler.back()
                }
            ) { innerPadding ->
                // Root container box
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = LocalColors.current.background,
                            shape = RectangleShape
                        )
                        .padding(innerPadding)
                        .pullRefresh(pullRefreshState)
                ) {
                    // Main vertical layout for the screen
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp)
                    ) {

                        // Search bar to filter requests by query
                        val searchPlaceholder = businessRequestsUIData?.searchLabel?.getString().orEmpty()
                        // The search text is held in rememberSaveable, so it survives recreation,
                        // and each keystroke is also passed to the ViewModel through
                        // setSearchText. onClear resets only the local text, and onSearch does
                        // nothing. The leading icon is given both a URL and the local ic_search
                        // drawable.
                        MyAiSearchBar(
                            modifier = Modifier,
                            placeholder = searchPlaceholder,
                            value = searchText,
                            leadingIcon = IconData(
                                businessRequestsUIData?.searchIcon ?: "",
                                com.bratano.myaiappcomponents.R.drawable.ic_search
                            ),
                            trailingIcon = IconData(
                                businessRequestsUIData?.crossIcon ?: "",
                            ),
                            onValueChange = {
                                searchText = it
                                businessRequestsViewModel.setSearchText(it)
                            },
                            onClear = {
                                searchText = ""
                            },
                            onSearch = {}
                        )
                        // Show search results metadata
                        if (searchText.isNotEmpty()) {
                            // The spacer and the result line appear only while the local search
                            // text is non-empty.
                            MyAiSpacer(modifier = Modifier.height(12.dp))
                            // The count is the number of listItems shown. For example, 3 items and
                            // the query abc show: 3 search results found for "abc".
                            MyAiText(
                                text = "${businessRequestsUIData?.listItems?.count { it.isItemRemoved == false }} search results found for \"$searchText\"",
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                        }

                        // List of Business Requests
                        businessRequestsUIData?.listItems?.let { list ->

                            LazyColumn(
                                modifier = Modifier
                                    .padding(top = 12.dp),
                                state = listState,
                            ) {
                                // Every entry in the list gets a slot. Entries flagged
                                // isItemRemoved render nothing, so the slot positions stay equal
                                // to list positions. For example, with 5 items where item 2 is
                                // removed, the list still has 5 slots and slot 2 is empty. Each
                                // card callback passes the requestId, the user name and the second
                                // value of the first details pair, and a missing value becomes an
                                // empty string. Reject also passes the fixed label "business visa
                                // requests".
                                items(list.size) { index ->
                                    // Display each item only if not removed from screen
                                    if (list[index].isItemRemoved == false) {
                                        // Business visa requests item card
                                        ToDoCommonCard(
                                            modifier = modifier,
                                            data = list[index],
                                            onRejectClick = {
                                                businessVisaRequestsNavigationHandler.onRejectButtonClick(
                                                    list[index].requestId.orEmpty(),
                                                    list[index].userDetail?.userName.orEmpty(),
                                                    "business visa requests",
                                                    list[index].details.firstOrNull()?.second.orEmpty()
                                                )
                                            },
                                            onConfirmClick = {
                                                businessVisaRequestsActionHandler.onApproveClick(
                                                    list[index].requestId.orEmpty(),
                                                    list[index].userDetail?.userName.orEmpty(),
                                                    list[index].details.firstOrNull()?.second.orEmpty()
                                                )
                                            },
                                            onClickViewDetail = {
                                                businessVisaRequestsNavigationHandler.onViewDetailsClick(
                                                    list[index].requestId.orEmpty(),
                                                    list[index].details.firstOrNull()?.second.orEmpty()
                                                )
                                            },
                                            onUnderlinedTextClick = {}
                                        )
                                    }
                                }

                                // Show pagination load more button if next page exists
                                if (businessRequestsUIData?.hasNextPage == true) {
                                    // The load-more link is added as one extra slot after all
                                    // request slots, and only when hasNextPage is true. Because
                                    // that check passed, businessRequestsUIData is smart-cast to
                                    // non-null inside the block, which lets labelLoadMore be read
                                    // without a safe call.
                                    item {
                                        // The Row spans the full width so that the centred
                                        // arrangement places the link in the middle of the list.
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            horizontalArrangement = Arrangement.Center
                                        ) {
                                            // The link calls loadNextPage through a function
                                            // reference. Any new items it loads come from the
                                            // ViewModel's state, not from this composable.
                                            UnderlinedTextWithIconData(
                                                modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                                                textModifier = Modifier
                                                    .wrapContentWidth()
                                                    .padding(horizontal = 20.dp, vertical = 8.dp),
                                                label = businessRequestsUIData.labelLoadMore,
                                                textStyle = nunitoSansTypographyStyles.font14W700
                                                    .copy(
                                                        color = LocalColors.current.darkGray,
                                                        textAlign = TextAlign.Center
                                                    ),
                                                onClick = businessRequestsViewModel::loadNextPage
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Show success toast after a request gets approved
                    SuccessToast(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        visible = businessRequestsScreenState.approvedReqId != null,
                        icon = businessRequestsScreenState.businessRequestsUIData?.tickIcon.orEmpty(),
                        message = businessRequestsScreenState.businessRequestsUIData?.apiSuccessMessage
                            ?.getString().orEmpty()
                            .replace("{{employeeName}}", businessRequestsScreenState.userName.orEmpty(), false),
                        color = LocalColors.current.lightGreen,
                        actionLabel = businessRequestsScreenState.businessRequestsUIData?.labelUndo,
                        onUndo = businessRequestsViewModel::cancelApproval
                    )

                    // Show loader or (custom) toast based on action state
                    when (val action = businessRequestsScreenState.actionUIState) {
                        is ActionUIState.Failure -> {
                            // Box draws later children on top of earlier ones. This failure toast
                            // therefore sits above the success toast drawn just before it, which
                            // shows while approvedReqId is non-null. The success message has its
                            // {{employeeName}} placeholder replaced by userName, so "Approved
                            // {{employeeName}}" with userName "X" becomes "Approved X". onHide
                            // writes a copied state with actionUIState set to Idle, which removes
                            // this toast on the next recomposition.
                            MyAIToastMessage(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .padding(bottom = 20.dp),
                                icon = action.icon,
                                message = action.message,
                                color = LocalColors.current.red450,
                                onHide = {
                                    businessRequestsViewModel.screenState.value =
                                        businessRequestsViewModel.screenState.value.copy(
                                            actionUIState = ActionUIState.Idle
                                        )
                                }
                            )
                        }

                        // While an action is running, the loader is drawn above the list and both
                        // toasts. Only the refresh indicator declared after it is drawn higher.
                        ActionUIState.Loading -> {
                            // Any other action state, including Idle, adds no overlay. The refresh
                            // indicator is declared last, so it is drawn above everything else in
                            // the Box.
                            MyAILoader()
                        }

                        else -> {}
                    }
                    // PullRefreshIndicator for pull-to-refresh behavior
                    PullRefreshIndicator(
                        refreshing = isLoading,
                        state = pullRefreshState,
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        }
    }
}
