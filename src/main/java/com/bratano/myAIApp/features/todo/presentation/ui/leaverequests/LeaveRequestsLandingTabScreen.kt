package com.bratano.myAIApp.features.todo.presentation.ui.leaverequests

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveTabRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToastMessageItem
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveTabRequestsViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ToDoCommonCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update

@Composable
fun LeaveRequestTabCardContent(
    modifier: Modifier,
    minCardWidth: Dp,
    query: String,
    requestsData: ToDoRequestsUIData?,
    actionHandler: LeaveTabRequestsActionHandler.ActionHandler,
    navigationHandler: LeaveTabRequestsActionHandler.NavigationHandler
) {
    // Counts every list item, including those flagged isItemRemoved, so this can be non-zero while
    // nothing is drawn.
    val itemCount = requestsData?.listItems?.size ?: 0
    // With more than one item the width is capped at 338dp. For example, minCardWidth 300dp gives
    // 300dp and 400dp gives 338dp. A single item is widened instead: 300dp * 1.17 gives 351dp.
    val cardWidth = if (itemCount > 1) min(minCardWidth, 338.dp) else minCardWidth * 1.17f
    // Height of the tallest card so far, used as minimum height so all cards line up
    val maxCardHeight = remember { mutableStateOf(0.dp) }
    // Needed to turn the pixel sizes from onSizeChanged into dp.
    val density = LocalDensity.current
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // Only items whose flag is exactly false count as present, so items with a null flag
            // are treated like removed ones here. When listItems is null the comparison is false.
            val allItemsRemoved =
                requestsData?.listItems?.count { it.isItemRemoved == false } == 0
            // The row is shown only when at least one item is flagged not removed. Otherwise the
            // no-request card takes its place.
            if (itemCount != 0 && !allItemsRemoved) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .horizontalScroll(rememberScrollState())
                ) {
                    val itemHeight = remember { mutableStateOf(0.dp) }
                    // Sets how many filtered items get a slot: 5 items give 3 slots, 2 items give
                    // 2. With itemCount 3 or more, the third slot is the view-all card, not the
                    // third request.
                    val visibleCount = if (itemCount >= 4) 3 else itemCount
                    requestsData?.listItems
                        ?.filter { it.isItemRemoved != true }
                        ?.take(visibleCount)
                        ?.forEachIndexed { index, item ->
                            if (index < 2) {
                                // Items with a null flag pass the filter above and take a slot,
                                // but only items flagged false are drawn as cards.
                                if (item.isItemRemoved == false) {
                                    ToDoCommonCard(
                                        Modifier
                                            .padding(start = 16.dp)
                                            .heightIn(min = maxCardHeight.value)
                                            .width(cardWidth)
                                            .onSizeChanged { size ->
                                                val height = with(density) { size.height.toDp() }
                                                itemHeight.value = height
                                                // maxCardHeight only grows. It feeds back into
                                                // heightIn on each card, so shorter cards stretch to
                                                // the tallest one measured while this composable
                                                // stays in composition.
                                                maxCardHeight.value = maxOf(height, maxCardHeight.value)
                                            }
                                            .align(Alignment.CenterVertically),
                                        item,
                                        onRejectClick = {
                                            navigationHandler.onRejectButtonClick(
                                                item.requestId ?: "",
                                                item.userDetail?.userName ?: "",
                                                "leave requests",
                                                item.userDetail?.status ?: "",
                                                item.details.firstOrNull()?.second ?: "",
                                                query
                                            )
                                        },
                                        onConfirmClick = {
                                            actionHandler.onApproveClick(
                                                item.requestId ?: "",
                                                item.userDetail?.userName ?: "",
                                                item.userDetail?.status ?: "",
                                                item.details.firstOrNull()?.second ?: "",
                                                query
                                            )
                                        },
                                        onClickViewDetail = {
                                            navigationHandler.onViewDetailsClick(
                                                item.requestId ?: "",
                                                item.details.firstOrNull()?.second ?: "",
                                                query
                                            )
                                        },
                                        onUnderlinedTextClick = {}
                                    )
                                }
                            } else {
                                // Uses the capped width whatever the item count. It takes part in
                                // the shared height so it lines up with the request cards.
                                EmptyRequestCard(
                                    Modifier
                                        .width(min(minCardWidth, 338.dp))
                                        .padding(horizontal = 16.dp)
                                        .heightIn(min = maxCardHeight.value)
                                        .onSizeChanged { size ->
                                            val height = with(density) { size.height.toDp() }
                                            itemHeight.value = height
                                            maxCardHeight.value = maxOf(height, maxCardHeight.value)
                                        },
                                    Modifier.padding(16.dp),
                                    requestsData.viewAllRequestsCard,
                                    true,
                                    BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle()
                                        .copy(borderRadius = 20.dp)
                                ) {
                                    // The view-all click carries the current search query.
                                    navigationHandler.onViewAllClick(query)
                                }
                            }
                        }
                }
            } else {
                // When noRequestCard is null, nothing at all is drawn for this branch.
                requestsData?.noRequestCard?.let {
                    EmptyRequestCard(
                        Modifier
                            .fillMaxWidth()
                            .height(500.dp)
                            .padding(12.dp),
                        item = it
                    ) {}
                }
            }
        }
    }
}

@Composable
fun LeaveRequestsLandingTabScreen(
    modifier: Modifier = Modifier,
    minCardWidth: Dp,
    query: String,
    tabCount: Int = 0,
    currentApplyDates: String?,
    onCountChanged: ((Pair<Int, Label?>) -> Unit)? = null,
    navController: NavController,
    viewModel: LeaveTabRequestsViewModel = hiltViewModel(),
    toDOViewModel: ToDoLandingViewModel = hiltViewModel()
) {
    val screenState by viewModel.screenStateFlow.collectAsState()
    val actionHandler = LeaveTabRequestsActionHandler.getActionHandler(viewModel)
    // The navigation handler gets the view model's screenUseCase along with the NavController.
    val navigationHandler = LeaveTabRequestsActionHandler.getNavHandler(navController,viewModel.screenUseCase)
    val approvalFlags = viewModel.approvalFlags.collectAsState()
    // Captured once per composition, so the keyed effect below reads the entry that was current
    // when this tab was composed.
    val backStackGetEntry = navController.currentBackStackEntry
    // Runs once when the tab enters composition. It picks up the requestId and isActionPerformed
    // results left in savedStateHandle by a screen this tab navigated to.
    LaunchedEffect(Unit) {
        val deletedItemId = backStackGetEntry?.savedStateHandle?.get<String>("requestId")
        val isActionPerformed = backStackGetEntry?.savedStateHandle?.get<Boolean>("isActionPerformed") == true
        deletedItemId?.let { id ->
            viewModel.mutableScreenState.update {
                // The list is changed in place and the same state object is returned from update.
                it.leaveRequestsUIData?.listItems?.apply {
                    find { item -> item.requestId == id }?.let { item -> remove(item) }
                }
                it
            }
            // The key is removed after handling so a later composition does not remove the item
            // again.
            backStackGetEntry?.savedStateHandle?.remove<String>("requestId")
            toDOViewModel.showLoading()
        }
        // After an action on another screen, the data is fetched again with empty search text and
        // the parent shows loading. The flag is then cleared.
        if (isActionPerformed) {
            viewModel.fetchLeaveRequestsUiData("")
            toDOViewModel.showLoading()
            backStackGetEntry?.savedStateHandle?.remove<Boolean>("isActionPerformed")
        }
    }

    LaunchedEffect(approvalFlags.value) {
        // The first value asks for a tab-count update and the second tells whether it was a
        // rejection.
        val (approveReq, isReject) = approvalFlags.value
        if (approveReq) {
            toDOViewModel.updateTabCount("leave requests", isReject)
            // Resetting to (false, false) changes the key, so this effect runs once more and does
            // nothing.
            viewModel.mutableApprovalFlags.value = Pair(false, false)
        }
    }
    LaunchedEffect(tabCount) {
        // This runs only when the date filter is an empty string; a null filter skips it.
        if (currentApplyDates?.isEmpty() == true) {
            // For example, a stored count of 4 and a tabCount of 5 stores 5 and refetches. A
            // tabCount of 0, or one equal to the stored count, does nothing.
            if (tabCount == 0 || tabCount == viewModel.requestCount.intValue) return@LaunchedEffect
            viewModel.requestCount.intValue = tabCount
            viewModel.fetchLeaveRequestsUiData("")
        }
    }

    LaunchedEffect(currentApplyDates) {
        // The date filter is pushed into the view model only when it changed. A null filter
        // becomes empty search text.
        if (viewModel.selectedItem.value != currentApplyDates) {
            viewModel.selectedItem.value = currentApplyDates
            viewModel.setSearchText(currentApplyDates.orEmpty())
        }
    }


    // Called on every recomposition with the full list size, counting flagged items, plus the page
    // title.
    onCountChanged?.invoke(
        Pair(
            screenState.leaveRequestsUIData?.listItems?.size ?: 0,
            screenState.leaveRequestsUIData?.labelPageTitle
        )
    )

    // The toast is shown once an approved id is pending, and dismissed when it is no longer pending
    // or this tab leaves the screen; a toast another tab shows is left alone.
    val leaveReqData = screenState.leaveRequestsUIData
    val toastMessage = (leaveReqData?.apiSuccessMessage?.getString() ?: "")
        .replace("{{employeeName}}", screenState.userName ?: "", false)
    val toastBgColor = LocalColors.current.lightGreen
    // Keyed on the approved id. A null id shows nothing.
    LaunchedEffect(screenState.approvedReqId) {
    screenState.approvedReqId?.let {
        toDOViewModel.showToast(
            ToastMessageItem(
                toastMessage,
                leaveReqData?.tickIcon ?: "",
                toastBgColor,
                leaveReqData?.labelUndo
            )
        ) {
            // The undo callback raises the approval flags with isReject false, so the
            // approval-flags effect updates the parent tab count.
            viewModel.mutableApprovalFlags.value = Pair(true, false)
            viewModel.mutableScreenState.update {
                val updatedList = it.leaveRequestsUIData?.listItems
                val index =
                    updatedList?.indexOfFirst { it.requestId == viewModel.screenStateFlow.value.approvedReqId }
                        ?: -1
                // The matching card gets isItemRemoved set back to false so it appears in the row
                // again. A missing id leaves the list unchanged.
                if (index != -1) {
                    updatedList?.set(
                        index,
                        updatedList[index].copy(
                            isItemRemoved = false
                        )
                    )
                }
                // Clearing the id ends this effect, which dismisses the toast.
                it.copy(approvedReqId = null, userName = null)
            }
            toDOViewModel.dismissToast()
        }
        // Suspends until the id changes or the tab leaves composition. The finally block runs on
        // that cancellation.
        try { awaitCancellation() } finally { toDOViewModel.dismissToast() }
    }
    }

    when (screenState.uiState) {
        // Idle draws nothing.
        UIState.Idle -> Unit
        UIState.Loading -> {
            ToDoCommonCardShimmer(Modifier.padding(12.dp))
        }

        is UIState.Offline -> {
            // The retry refetches with empty search text, whatever filter is active.
            MyAiOfflineAnimView {
                viewModel.fetchLeaveRequestsUiData("")
            }
        }

        is UIState.Error -> {
            // The retry refetches with empty search text, the same as the offline view.
            MyAiApiErrorAnimView {
                viewModel.fetchLeaveRequestsUiData("")
            }
        }

        UIState.Success -> {
            // Card content is drawn only in Success, using the latest leave-request data.
            LeaveRequestTabCardContent(
                Modifier
                    .fillMaxSize()
                    .background(color = LocalColors.current.background, shape = RectangleShape),
                minCardWidth,
                query,
                requestsData = screenState.leaveRequestsUIData,
                actionHandler,
                navigationHandler
            )
        }
    }

}
