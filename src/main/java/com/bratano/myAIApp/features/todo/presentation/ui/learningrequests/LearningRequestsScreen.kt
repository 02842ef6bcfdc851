/*
 * Shows the learning tab on the approvals landing page. The first two pending requests from a
 * paged list appear as cards, with a "view all" card after them when there are more. The screen
 * collects the view model's UI state, its paged items and its approval flags, and builds action
 * and navigation handlers from the view model's screen use case. Effects keep the tab in step with
 * the landing page: they handle results left in the back stack's saved state, reload when
 * enteredCount changes, move the tab count on approval flags, and raise the success toast through
 * the landing view model. LearningRequestsTabCardContent draws the success state from the paged
 * items.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToastMessageItem
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningRequestsViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem
import kotlinx.coroutines.awaitCancellation
import com.bratano.myaiappcomponents.todo.TodoLeaveRequestCard

/**
 * The learning tab of the approvals landing page: the first pending learning requests as cards, then a
 * "view all" card, in the same layout as the other request tabs. [enteredCount] changes each time the landing
 * page reloads, which reloads this tab; [subTitle] is the landing page's search text.
 */
@Composable
fun LearningRequestsScreen(
    modifier: Modifier = Modifier,
    width: Float,
    enteredCount: Int,
    title: String,
    subTitle: String,
    onRecordsCount: ((Pair<Int, Label?>) -> Unit)? = null,
    navController: NavController,
    viewModel: LearningRequestsViewModel = hiltViewModel(),
    landingViewModel: ToDoLandingViewModel = hiltViewModel()
) {
    val state by viewModel.uiState.collectAsState()
    val requests = viewModel.pagingItemsFlow.collectAsLazyPagingItems()
    val approvalFlags by viewModel.actionFlagsFlow.collectAsState()
    val actionHandler = LearningRequestScreenHandler.getActionHandler(viewModel.screenUseCase, viewModel)
    val navHandler = LearningRequestScreenHandler.getNavHandler(navController, viewModel.screenUseCase)
    // This is read during composition; the saved-state effect below uses the entry that was
    // current at that time.
    val currentBackStackEntry = navController.currentBackStackEntry

    // A request rejected or acted on from another screen comes back through the saved state.
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it runs each time the screen enters composition. A
        // returned requestId takes that item out of the list and asks the landing page to reload
        // its counts. The key is then removed, so the same result is not handled again on the next
        // entry.
        currentBackStackEntry?.savedStateHandle?.get<String>("requestId")?.let {
            viewModel.updateIsItemRemoved(it)
            currentBackStackEntry.savedStateHandle.remove<String>("requestId")
            landingViewModel.showLoading()
        }
        // A true flag reloads the whole tab and the landing counts, and its key is cleared as
        // well. Both this result and requestId can be handled in the same pass.
        if (currentBackStackEntry?.savedStateHandle?.get<Boolean>("isActionPerformed") == true) {
            viewModel.getScreenData()
            landingViewModel.showLoading()
            currentBackStackEntry.savedStateHandle.remove<Boolean>("isActionPerformed")
        }
    }

    LaunchedEffect(enteredCount) {
        // Zero never triggers a load. Any change to a nonzero value does: 0 to 1 loads, and 1 to 2
        // loads again.
        if (enteredCount != 0) viewModel.getScreenData()
    }

    // An approval lowers the tab's count, a failed one raises it again.
    LaunchedEffect(approvalFlags) {
        if (approvalFlags.first) {
            landingViewModel.updateTabCount("learning requests", approvalFlags.second)
        }
    }

    // This runs on every recomposition, not in an effect, so the caller hears the count each time
    // this screen recomposes. itemCount is the number of items the pager holds now, not a server
    // total.
    onRecordsCount?.invoke(Pair(requests.itemCount, state.toDoRequestsUIData?.labelPageTitle))

    val data = state.toDoRequestsUIData
    val successToastBgColor = LocalColors.current.lightGreen
    // The {{employeeName}} placeholder is replaced with the user name, or removed when that name
    // is null. For example, "Approved for {{employeeName}}" with no name becomes "Approved for ".
    val successMessage = data?.apiSuccessMessage?.getString().orEmpty()
        .replace("{{employeeName}}", state.userName.orEmpty())
    // A change of approvedReqId cancels the previous run, and its finally block dismisses that
    // toast before a new one is shown. The message and colour are the values from the composition
    // in which the effect started.
    LaunchedEffect(state.approvedReqId) {
        if (state.approvedReqId != null) {
            landingViewModel.showToast(
                toastMessageItem = ToastMessageItem(
                    message = successMessage,
                    icon = data?.tickIcon.orEmpty(),
                    toastBgColor = successToastBgColor,
                    // The learning view model sends the approval without an undo window of its own.
                    actionLabel = null
                ),
                onUndoClick = {}
            )
            // The toast stays until the approval is sent or this tab leaves the screen; a toast
            // another tab shows is left alone.
            try { awaitCancellation() } finally { landingViewModel.dismissToast() }
        }
    }

    when (state.uiState) {
        // The loading card uses its own padding, not the caller's modifier, which only the Success
        // branch applies.
        UIState.Loading -> TodoLeaveRequestCard(modifier = Modifier.padding(12.dp))
        is UIState.Offline -> MyAiOfflineAnimView(onRetry = { viewModel.getScreenData() })
        is UIState.Error -> MyAiApiErrorAnimView(onRetry = { viewModel.getScreenData() })
        UIState.Success -> LearningRequestsTabCardContent(
            modifier = modifier
                .fillMaxSize()
                .background(color = LocalColors.current.background, shape = RectangleShape),
            width = width,
            title = title,
            data = data,
            requests = requests,
            actionHandler = actionHandler,
            navigationHandler = navHandler
        )
        else -> {}
    }
}

/**
 * Draws at most two request cards from the paged list, then a "view all" card when there are more
 * than two. With no items, it shows the empty-request card instead.
 */
@Composable
private fun LearningRequestsTabCardContent(
    modifier: Modifier,
    width: Float,
    title: String,
    data: ToDoRequestsUIData?,
    requests: LazyPagingItems<ToDoCommonCardItem>,
    actionHandler: LearningRequestScreenHandler.ActionHandler,
    navigationHandler: LearningRequestScreenHandler.NavigationHandler
) {
    // With width 400 and three items, each card is minOf(400, 338) = 338 wide. With width 300 and
    // one item, the card is 1.17 × 300 = 351 wide.
    val count = requests.itemCount
    // One card takes more room than two side by side, as on the other request tabs.
    val cardWidth = if (count > 1) minOf(width, 338f) else 1.17f * width
    Box(modifier = modifier) {
        // With no items, the empty card is drawn only if the data has a noRequestCard; otherwise
        // the box stays empty.
        if (count == 0) {
            data?.noRequestCard?.let {
                EmptyRequestCard(
                    modifier = Modifier.fillMaxWidth().height(500.dp).padding(12.dp),
                    emptyRequestCardItem = it
                )
            }
        } else {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only indices 0 and 1 are read; for example, a count of 5 still shows just the
                // first two. A null item at an index, a placeholder, is skipped.
                for (index in 0 until minOf(count, 2)) {
                    val item = requests[index] ?: continue
                    // The course name is the value of the first details pair, or an empty string
                    // when details is empty.
                    val courseName = item.details.firstOrNull()?.second.orEmpty()
                    // Reject opens another screen through the navigation handler, while approve is
                    // handled on this tab through the action handler.
                    ToDoCommonCard(
                        modifier = Modifier.padding(start = 16.dp).width(cardWidth.dp),
                        data = item,
                        onRejectClick = {
                            navigationHandler.onRejectClick(
                                item.requestId.orEmpty(),
                                "learning requests",
                                item.userDetail?.sapValue.orEmpty(),
                                item.userDetail?.userName.orEmpty(),
                                courseName,
                                title
                            )
                        },
                        onConfirmClick = {
                            actionHandler.onApproveButtonClick(item.requestId.orEmpty(), item.userDetail, courseName, title)
                        },
                        onClickViewDetail = {
                            navigationHandler.onViewDetailsClick(
                                item.requestId.orEmpty(),
                                item.userDetail?.sapValue.orEmpty(),
                                courseName,
                                title
                            )
                        },
                        onUnderlinedTextClick = {}
                    )
                }
                // The "view all" card appears only for three or more items. The return@Row skips
                // it when the data has no viewAllRequestsCard.
                if (count > 2) {
                    EmptyRequestCard(
                        modifier = Modifier.width(minOf(width, 338f).dp).padding(horizontal = 16.dp),
                        emptyRequestCardItem = data?.viewAllRequestsCard ?: return@Row,
                        onClick = { navigationHandler.onViewAllClick(ToDoCTAType.viewAllCta(), title) }
                    )
                }
            }
        }
    }
}
