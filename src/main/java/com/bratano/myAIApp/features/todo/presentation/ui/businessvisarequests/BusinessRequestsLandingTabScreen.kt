/*
 * Draws the business visa requests tab from the state of BusinessRequestsTabViewModel.
 * BusinessRequestsLandingTabScreen collects that state and handles the results that other screens
 * leave in the back-stack entry's saved state. It also handles tab and search changes, approval
 * flags and the success toast, then picks a view from the UIState. On success it hands the list
 * data and two handler objects to BusinessRequestTabCardContent. That composable lays the cards
 * out in a horizontal scrolling row, or shows the no-request card when nothing is left to show.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.businessvisarequests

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import androidx.compose.ui.unit.times
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.state.businessvisarequests.BusinessVisaTabRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToastMessageItem
import com.bratano.myAIApp.features.todo.presentation.viewmodel.businessvisarequests.BusinessRequestsTabViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ToDoCommonCardShimmer
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update

/**
 * Shows at most two request cards and, when a third slot is filled, a view-all card instead of a
 * third request. Every card's height is kept at least as tall as the tallest one measured so far,
 * so cards in the row line up.
 */
@Composable
fun BusinessRequestTabCardContent(
    modifier: Modifier,
    maxWidth: Dp,
    requestTitle: String,
    uiData: ToDoRequestsUIData?,
    actionHandler: BusinessVisaTabRequestsActionHandler.ActionHandler,
    navigationHandler: BusinessVisaTabRequestsActionHandler.NavigationHandler,
) {
    val listSize = uiData?.listItems?.size ?: 0
    // Several cards are capped at 338dp so the next card peeks in; a single card gets 1.17 times
    // the width. For example, with maxWidth 300dp, two items give 300dp each and one item gives
    // 351dp.
    val cardWidth = if (listSize > 1) min(maxWidth, 338.dp) else 1.17f * maxWidth
    // Tallest card height measured so far, used as the minimum height of every card
    var maxCardHeight by remember { mutableStateOf(0.dp) }
    // Needed inside onSizeChanged to turn the pixel heights it reports into dp.
    val density = LocalDensity.current
    Box(modifier = modifier.fillMaxSize()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // A null uiData gives listSize 0 and so lands in the else branch. The row is drawn
            // only if at least one item has isItemRemoved exactly false.
            if (listSize != 0 && uiData?.listItems?.count { it.isItemRemoved == false } != 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 12.dp)
                        .horizontalScroll(rememberScrollState())
                ) {
                    var cardHeight by remember { mutableStateOf(0.dp) }
                    // listSize counts all items, including removed ones, and is used to pick the
                    // slot count. With 4 or more items, at most 3 visible ones are taken; with
                    // fewer, every visible one is taken. With 3 items, the third slot also becomes
                    // the view-all card.
                    val visibleCount = if (listSize >= 4) 3 else listSize
                    uiData?.listItems?.filter { it.isItemRemoved != true }?.take(visibleCount)
                        ?.forEachIndexed { index, item ->
                            if (index < 2) {
                                // Only an item whose flag is exactly false draws a card. An item
                                // with a null flag passes the filter above and takes a slot, but
                                // draws nothing.
                                if (item.isItemRemoved == false) {
                                    // Missing ids, names or details are passed to the handlers as
                                    // empty strings. The first detail pair's second value travels
                                    // with each action.
                                    ToDoCommonCard(
                                        Modifier
                                            .padding(start = 16.dp)
                                            .heightIn(min = maxCardHeight)
                                            .width(cardWidth)
                                            .onSizeChanged { size ->
                                                val height = with(density) { size.height.toDp() }
                                                cardHeight = height
                                                // maxCardHeight only grows. Example: cards measuring
                                                // 180dp and 210dp leave it at 210dp, so the first
                                                // card is laid out again at least 210dp tall.
                                                maxCardHeight = maxOf(height, maxCardHeight)
                                            }
                                            .align(Alignment.CenterVertically),
                                        item,
                                        onRejectClick = {
                                            navigationHandler.onRejectButtonClick(
                                                item.requestId ?: "",
                                                item.userDetail?.userName ?: "",
                                                "business visa requests",
                                                item.details.firstOrNull()?.second ?: "",
                                                requestTitle
                                            )
                                        },
                                        onConfirmClick = {
                                            actionHandler.onApproveClick(
                                                item.requestId ?: "",
                                                item.userDetail?.userName ?: "",
                                                item.details.firstOrNull()?.second ?: "",
                                                requestTitle
                                            )
                                        },
                                        onClickViewDetail = {
                                            navigationHandler.onViewDetailsClick(
                                                item.requestId ?: "",
                                                item.details.firstOrNull()?.second ?: "",
                                                requestTitle
                                            )
                                        },
                                        onUnderlinedTextClick = {}
                                    )
                                }
                            } else {
                                // The view-all card is capped at 338dp whatever the list size, and
                                // it uses the same height rule as the request cards.
                                val cardModifier = Modifier
                                    .width(min(maxWidth, 338.dp))
                                    .padding(horizontal = 16.dp)
                                    .heightIn(min = maxCardHeight)
                                    .onSizeChanged { size ->
                                        val height = with(density) { size.height.toDp() }
                                        cardHeight = height
                                        maxCardHeight = maxOf(height, maxCardHeight)
                                    }
                                val cardStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle()
                                    .copy(borderRadius = 20.dp)
                                // uiData is non-null here because listSize is nonzero only when
                                // uiData exists.
                                EmptyRequestCard(
                                    cardModifier,
                                    Modifier.padding(16.dp),
                                    uiData!!.viewAllRequestsCard,
                                    true,
                                    cardStyle
                                ) {
                                    // Clicking the view-all card goes to the view-all navigation
                                    // with the tab's title.
                                    navigationHandler.onViewAllClick(requestTitle)
                                }
                            }
                        }
                }
            } else {
                // Shown when there are no items or none flagged false. If noRequestCard is null,
                // the column stays empty.
                uiData?.noRequestCard?.let { emptyCard ->
                    EmptyRequestCard(
                        Modifier
                            .fillMaxWidth()
                            .height(500.dp)
                            .padding(12.dp),
                        item = emptyCard
                    ) {}
                }
            }
        }
    }
}

/**
 * Needs a NavController whose current back-stack entry may carry "requestId" and
 * "isActionPerformed" results. The two ViewModels come from Hilt unless passed in.
 */
@Composable
fun BusinessRequestsLandingTabScreen(
    modifier: Modifier = Modifier,
    maxWidth: Dp,
    requestTitle: String,
    selectedTabPosition: Int,
    searchText: String?,
    onTabUpdate: ((Pair<Int, Label?>) -> Unit)?,
    navController: NavController,
    tabViewModel: BusinessRequestsTabViewModel = hiltViewModel(),
    landingViewModel: ToDoLandingViewModel = hiltViewModel(),
) {
    val viewModel = tabViewModel
    val mainViewModel = landingViewModel
    val uiState = viewModel.businessRequestsScreenState.collectAsState()
    // Both handlers are built again on every recomposition from the current ViewModel and
    // NavController.
    val actionHandler = BusinessVisaTabRequestsActionHandler.getActionHandler(viewModel)
    val navigationHandler = BusinessVisaTabRequestsActionHandler.getNavHandler(
        navController,
        viewModel.navigationData
    )
    val approvalFlags by viewModel.actionHandled.collectAsState()
    val savedStateHandler = navController.currentBackStackEntry
    // Keyed on Unit, so it runs once each time the tab enters composition and reads what a
    // returning screen left in the saved state.
    LaunchedEffect(Unit) {
        val id = savedStateHandler?.savedStateHandle?.get<String>("requestId")
        val isActionPerformed =
            savedStateHandler?.savedStateHandle?.get<Boolean>("isActionPerformed") ?: false
        // Drop the card whose request id was handed back through the saved state
        id?.let {
            // The matching item is removed from the list in place, and the same state object is
            // returned from update.
            viewModel.screenState.update {
                it.businessRequestsUIData?.listItems?.find { found ->
                    found.requestId == id
                }?.let { item ->
                    it.businessRequestsUIData?.listItems?.remove(item)
                }
                it
            }
            // Removing the key stops the same request from being removed again the next time the
            // tab enters composition.
            savedStateHandler?.savedStateHandle?.remove<String>("requestId")
            mainViewModel.showLoading()
        }
        // Refetches with an empty search, then clears the flag so the refetch is not repeated on
        // re-entry.
        if (isActionPerformed) {
            viewModel.fetchBusinessRequests("")
            mainViewModel.showLoading()
            savedStateHandler?.savedStateHandle?.remove<Boolean>("isActionPerformed")
        }
    }
    LaunchedEffect(approvalFlags) {
        // The second value of the pair is passed as the tab count. The flags are then reset to
        // (false, false) so the same approval is not counted twice.
        if (approvalFlags.first) {
            mainViewModel.updateTabCount(
                tabName = "business visa requests",
                count = approvalFlags.second
            )
            viewModel.approvalFlags.value = Pair(
                first = false,
                second = false
            )
        }
    }
    LaunchedEffect(selectedTabPosition) {
        // Refetches only when no search is active, meaning the search text is non-null and empty.
        // Position 0 and a position already stored in pendingRequestCount cause no fetch. For
        // example, moving to position 2 from a stored 0 stores 2 and fetches once; recomposing at
        // 2 does nothing.
        if (searchText != null && searchText.isEmpty()) {
            if (selectedTabPosition != 0 && selectedTabPosition != viewModel.pendingRequestCount.intValue) {
                viewModel.pendingRequestCount.intValue = selectedTabPosition
                viewModel.fetchBusinessRequests("")
            }
        }
    }

    LaunchedEffect(searchText) {
        // Also runs on first composition, but it is skipped when pendingAction already holds the
        // same text, so a surviving ViewModel does not search again. A null search is sent as an
        // empty string.
        if (searchText != viewModel.pendingAction.value) {
            viewModel.pendingAction.value = searchText
            viewModel.setSearchText(searchText ?: "")
        }
    }

    // Called during every composition, not inside an effect. The count is the size of the whole
    // list, including items flagged removed.
    onTabUpdate?.let {
        val count = uiState.value.businessRequestsUIData?.listItems?.size ?: 0
        onTabUpdate.invoke(
            Pair(
                first = count,
                second = uiState.value.businessRequestsUIData?.labelPageTitle
            )
        )
    }

    // A non-null approvedReqId holds the requestId of the item just acted on and keeps the toast
    // shown. It is dismissed once that is no longer so or this tab leaves the screen; a toast
    // another tab shows is left alone.
    val toastMessage = (uiState.value.businessRequestsUIData?.apiSuccessMessage?.getString() ?: "").replace(
        "{{employeeName}}",
        uiState.value.userName ?: ""
    )
    // Read here because LocalColors.current can only be read in composable scope, not inside the
    // effect.
    val toastBgColor = LocalColors.current.lightGreen
    LaunchedEffect(uiState.value.approvedReqId) {
    uiState.value.approvedReqId?.let {
        // The trailing block goes with the labelUndo action. It raises the approval flag with
        // false as the count value and restores the acted-on item by clearing its isItemRemoved
        // flag. It also clears approvedReqId and userName and dismisses the toast. Clearing
        // approvedReqId changes this effect's key, which cancels it.
        mainViewModel.showToast(
            ToastMessageItem(
                message = toastMessage,
                icon = uiState.value.businessRequestsUIData?.tickIcon ?: "",
                toastBgColor = toastBgColor,
                actionLabel = uiState.value.businessRequestsUIData?.labelUndo
            )
        ) {
            viewModel.approvalFlags.value = Pair(
                first = true,
                second = false
            )
            viewModel.screenState.update {
                val list = it.businessRequestsUIData?.listItems
                val index = list?.indexOfFirst { itemShown ->
                    itemShown.requestId == viewModel.businessRequestsScreenState.value.approvedReqId
                } ?: -1
                if (list != null && index != -1) {
                    list[index] = list[index].copy(isItemRemoved = false)
                }
                // A new state object is returned so collectors see approvedReqId and userName
                // cleared.
                it.copy(approvedReqId = null, userName = null)
            }
            mainViewModel.dismissToast()
        }
        // Suspends until this effect is cancelled, so the finally block runs the dismissal whether
        // the key changed or the tab left composition.
        try { awaitCancellation() } finally { mainViewModel.dismissToast() }
    }
    }

    when (val stateType = uiState.value.uiState) {
        // Idle draws nothing.
        UIState.Idle -> {

        }

        UIState.Loading -> {
            ToDoCommonCardShimmer(
                modifier = Modifier.padding(12.dp)
            )
        }

        UIState.Success -> {
            BusinessRequestTabCardContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = LocalColors.current.background,
                        shape = RectangleShape
                    ),
                maxWidth = maxWidth,
                requestTitle = requestTitle,
                uiData = uiState.value.businessRequestsUIData,
                actionHandler = actionHandler,
                navigationHandler = navigationHandler
            )
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                // Retrying refetches with an empty search, the same way the error view below does.
                viewModel.fetchBusinessRequests("")
            }
        }

        is UIState.Error -> {
            MyAiApiErrorAnimView {
                viewModel.fetchBusinessRequests("")
            }
        }
    }
}
