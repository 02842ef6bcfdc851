package com.bratano.myAIApp.features.todo.presentation.ui.ood

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToDoLandingViewModel
import com.bratano.myAIApp.features.todo.presentation.viewmodel.ToastMessageItem
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodRequestViewModel
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.lifestylebid.BackgroundBorderStyleDefaults
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.update
import com.bratano.myaiappcomponents.todo.TodoLeaveRequestCard

/**
 * Hosts the tab. Hilt supplies both view models by default, so the landing view model here is the
 * one the tab count and toasts are reported to. `onCountChanged` receives the current list size
 * and page title.
 */
@Composable
fun OodRequestScreen(
    modifier: Modifier = Modifier,
    width: Float,
    text: String,
    count: Int,
    requestId: String? = null,
    onCountChanged: ((Pair<Int, Label?>) -> Unit)? = null,
    navController: NavController,
    viewModel: OodRequestViewModel = hiltViewModel(),
    landingViewModel: ToDoLandingViewModel = hiltViewModel()
) {
    val screenState by viewModel.screenState.collectAsState()
    // Approve clicks go to the view model through this handler; reject, view-detail and view-all
    // clicks go through the navigation handler built from the NavController and the view model's
    // use case.
    val actionHandler = OodRequestsActionHandler.getActionHandler(viewModel)
    val navHandler = OodRequestsActionHandler.getNavHandler(navController, viewModel.oodUseCase)
    rememberLazyListState()
    val shouldRefresh by viewModel.progress.collectAsState()
    // Read once per composition; the first-run effect below uses it to read and clear results that
    // another screen left in its savedStateHandle.
    val currentBackStackEntry = navController.currentBackStackEntry

    // Keyed on Unit, so it runs each time this composable enters composition, for example when
    // navigating back to this entry. It consumes at most one removed request id and one "action
    // performed" flag.
    LaunchedEffect(Unit) {
        val requestIdToRemove =
            currentBackStackEntry?.savedStateHandle?.get<String?>("requestId")
        val isRejectApiCalled = currentBackStackEntry?.savedStateHandle?.get<Boolean?>(
            "isActionPerformed"
        ) ?: false
        if (requestIdToRemove != null) {
            // Drops the returned request from the current list in place and hands back the same
            // state object; an id that matches no item leaves the list unchanged.
            viewModel.mutableScreenState.update { currentScreenState ->
                val items = currentScreenState.oodRequestsUIData?.listItems
                val itemToRemove = items?.firstOrNull { it.requestId == requestIdToRemove }
                itemToRemove?.let {
                    items.remove(it)
                }
                currentScreenState
            }
            // The key is removed so the same item is not removed again on a later return to this
            // entry.
            currentBackStackEntry?.savedStateHandle?.remove<String?>("requestId")
            landingViewModel.showLoading()
        }
        // When the other screen reports that an action was performed, the whole list is reloaded
        // with an empty search string instead of being edited locally, and the flag is cleared
        // afterwards.
        if (isRejectApiCalled) {
            viewModel.fetchOodRequestsUiData("")
            landingViewModel.showLoading()
            currentBackStackEntry?.savedStateHandle?.remove<Boolean?>("isActionPerformed")
        }
    }
    // The progress pair carries a pending flag first and a value for the tab count second. Once
    // handled, it is reset to (false, false), so this effect sees a new key and does nothing until
    // the view model sets the flag again.
    LaunchedEffect(shouldRefresh) {
        if (shouldRefresh.first) {
            landingViewModel.updateTabCount("ood request", shouldRefresh.second)
            viewModel.mutableProgress.value = Pair(false, false)
        }
    }

    LaunchedEffect(count) {
        // Only an empty (non-null) `requestId` allows a refetch. For example, with count 5 and
        // pageCount 3, pageCount becomes 5 and the list reloads; a count of 0, or one equal to
        // pageCount, is ignored.
        if (requestId?.isEmpty() == true && count != 0 && count != viewModel.pageCount.value) {
            viewModel.pageCount.value = count
            viewModel.fetchOodRequestsUiData("")
        }
    }

    LaunchedEffect(requestId) {
        // Keeps the view model's selected item in step with the parameter, and a null id searches
        // with an empty string; repeating the same id does nothing.
        if (requestId != viewModel.selectedItem.value) {
            viewModel.selectedItem.value = requestId
            viewModel.setSearchText(requestId ?: "")
        }
    }

    // Called on every recomposition, not only on change. The size counts every list item,
    // including those flagged as removed.
    onCountChanged?.let {
        onCountChanged.invoke(
            Pair(
                screenState.oodRequestsUIData?.listItems?.size ?: 0,
                screenState.oodRequestsUIData?.labelPageTitle
            )
        )
    }
    val approvedToastBgColor = LocalColors.current.lightGreen
    // The success message fills the `{{employeeName}}` placeholder with the user name of the
    // approved request, or with nothing if that is null; the effect below captures this text when
    // `approvedReqId` changes.
    val message = screenState.oodRequestsUIData?.apiSuccessMessage?.getString().orEmpty()
        .replace("{{employeeName}}", screenState.userName.orEmpty())
    // Restarts whenever `approvedReqId` changes: a non-null id shows the toast, and a null id just
    // ends the previous run.
    LaunchedEffect(screenState.approvedReqId) {
    if (screenState.approvedReqId != null) {
        landingViewModel.showToast(
            toastMessageItem = ToastMessageItem(
                message = message,
                icon = screenState.oodRequestsUIData?.tickIcon.orEmpty(),
                toastBgColor = approvedToastBgColor,
                actionLabel = screenState.oodRequestsUIData?.labelUndo
            ),
            onUndoClick = {
                viewModel.mutableProgress.value = Pair(true, false)
                viewModel.mutableScreenState.update { currentScreenState ->
                    val requestIdToFind = viewModel.screenState.value.approvedReqId
                    // The item is found by the approved id and marked visible again in place;
                    // without a match, only the id and user name are cleared.
                    val items = currentScreenState.oodRequestsUIData?.listItems

                    val itemToRemovePos =
                        items?.indexOfFirst { it.requestId == requestIdToFind } ?: -1
                    items?.let {
                        if (itemToRemovePos != -1) {
                            val newItem =
                                it[itemToRemovePos].copy(isItemRemoved = false)
                            it[itemToRemovePos] = newItem
                        }
                    }
                    // Clearing approvedReqId ends this effect, which dismisses the toast.
                    currentScreenState.copy(approvedReqId = null, userName = null)
                }
                landingViewModel.dismissToast()
            },
        )
        // The toast stays until the approval is no longer pending or this tab leaves the screen;
        // a toast another tab shows is left alone.
        try { awaitCancellation() } finally { landingViewModel.dismissToast() }
    }
    }

    // Offline and error views both retry with an unfiltered fetch; Idle and any other state draw
    // nothing.
    when (screenState.uiState) {
        UIState.Loading -> {
            TodoLeaveRequestCard(modifier = Modifier.padding(12.dp))
        }

        is UIState.Offline -> MyAiOfflineAnimView(
            onRetry = {
                viewModel.fetchOodRequestsUiData("")
            }
        )

        is UIState.Error -> MyAiApiErrorAnimView(
            onRetry = {
                viewModel.fetchOodRequestsUiData("")
            }
        )

        // The background modifier is built from the caller's modifier, so outer padding or size is
        // kept.
        UIState.Success -> OodRequestTabCardContent(
            modifier.fillMaxSize().background(
                color = LocalColors.current.background,
                shape = RectangleShape
            ),
            width,
            text,
            data = screenState.oodRequestsUIData,
            actionHandler,
            navHandler,
        )

        UIState.Idle -> {}
        else -> {}
    }
}

/**
 * Lays out the list as a horizontal row of at most three slots: request cards in the first two and
 * the "view all" card in the third. When nothing visible remains, it shows the empty-request card.
 */
@Composable
fun OodRequestTabCardContent(
    modifier: Modifier,
    width: Float,
    text: String,
    data: ToDoRequestsUIData?,
    actionHandler: OodRequestsActionHandler.ActionHandler,
    navigationHandler: OodRequestsActionHandler.NavigationHandler
) {
    // Counts every item, including those flagged as removed, so both the width choice and the slot
    // limit below use the full list size.
    val listItemsSize = data?.listItems?.size ?: 0
    // With several items each card is capped at 338; a lone item is widened instead. For example,
    // width 300 gives 300 for several items and 351 for one, and width 400 gives 338 for several.
    val calculatedWidth: Float = if (listItemsSize > 1) {
        minOf(width, 338f)
    } else {
        1.17f * width
    }
    // Remembered across recompositions and only ever grows, so every later card gets at least the
    // widest width measured so far as its minimum.
    var maxItemWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Only items whose flag is exactly false count as visible here; an empty list, or one
            // where every item is flagged, shows the no-request card if the data provides one.
            val isDataEmpty = listItemsSize == 0 || data?.listItems?.count {
                it.isItemRemoved == false
            } == 0
            if (isDataEmpty) {
                data?.noRequestCard?.let {
                    EmptyRequestCard(
                        data = it,
                        modifier = Modifier.fillMaxWidth().height(500.dp).padding(12.dp),
                        onButtonClick = {}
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
                    var lastItemHeight by remember { mutableStateOf(0.dp) }
                    // Items flagged true are dropped, and then at most three are kept once the
                    // full list has four or more. For example, five items with one flagged leave
                    // four, of which the first three fill the slots.
                    val itemsToShow = data?.listItems?.filter {
                        it.isItemRemoved != true
                    }?.take(if (listItemsSize >= 4) 3 else listItemsSize)
                    // Indexes 0 and 1 become request cards, and index 2 is always the "view all"
                    // card. Three visible items therefore show two requests plus "view all", and
                    // two items show just the two requests.
                    itemsToShow?.forEachIndexed { index, item ->
                        if (index < 2) {
                            // An item whose flag is null passes the filter above but draws no card
                            // here, though it still uses up a slot index.
                            if (item.isItemRemoved == false) {
                                ToDoCommonCard(
                                    modifier = Modifier
                                        .padding(start = 16.dp)
                                        .defaultMinSize(minWidth = maxItemWidth)
                                        .width(calculatedWidth.dp)
                                        .onSizeChanged { size ->
                                            val itemHeight = with(density) { size.height.toDp() }
                                            lastItemHeight = itemHeight
                                            // Each measured card can only raise the shared minimum
                                            // width, so cards measured later line up with the
                                            // widest one.
                                            maxItemWidth = maxOf(with(density) { size.width.toDp() }, maxItemWidth)
                                        }
                                        .align(Alignment.CenterVertically),
                                    data = item,
                                    onRejectClick = {
                                        navigationHandler.onRejectButtonClick(
                                            item.requestId ?: "",
                                            "ood request",
                                            item.userDetail?.sapValue ?: "",
                                            "OOD",
                                            text,
                                            item.userDetail?.userName ?: ""
                                        )
                                    },
                                    onConfirmClick = {
                                        actionHandler.onApproveClick(
                                            item.requestId ?: "",
                                            item.userDetail?.userName ?: "",
                                            item.userDetail?.status ?: "",
                                            item.details?.firstOrNull()?.second ?: "",
                                            text
                                        )
                                    },
                                    onClickViewDetail = {
                                        navigationHandler.onViewDetailsClick(
                                            item.requestId ?: "",
                                            "OOD",
                                            text
                                        )
                                    },
                                    onUnderlinedTextClick = {}
                                )
                            }
                        } else {
                            // The third slot shows the "view all" card instead of a request.
                            EmptyRequestCard(
                                data = data?.viewAllRequestsCard,
                                modifier = Modifier
                                    .width(minOf(width, 338f).dp)
                                    .padding(horizontal = 16.dp)
                                    .defaultMinSize(minWidth = maxItemWidth)
                                    .onSizeChanged { size ->
                                        val itemHeight = with(density) { size.height.toDp() }
                                        lastItemHeight = itemHeight
                                        maxItemWidth = maxOf(with(density) { size.width.toDp() }, maxItemWidth)
                                    },
                                contentModifier = Modifier.padding(16.dp),
                                isViewAdd = true,
                                style = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle()
                                    .copy(borderRadius = 20.dp),
                                onButtonClick = {
                                    navigationHandler.onViewAllClick(text)
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
