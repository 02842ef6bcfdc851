/*
 * Shows a searchable, paged list of learning requests that the user can approve, reject or open,
 * and shows a loader and an undo toast on top of that list. The screen composable reads the view
 * model's screen state and paged requests, and builds action and navigation handlers from the view
 * model and its use case. It picks an offline, shimmer or success view from the current state. On
 * first composition it applies a request id handed back through the saved state handle, then loads
 * data. The content composable owns the search text and routes each card's buttons to the
 * handlers. The toast's undo cancels the approve job, restores the full request list and clears
 * the approved id.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.runtime.collectAsState

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.PaginatedLazyColumn
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.learningrequests.LearningViewAllRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.learningrequests.LearningViewAllRequestsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomToast
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.shimmer.ApprovalsListShimmer
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem

import kotlinx.coroutines.flow.update

/**
 * Stateless apart from the search text; all data comes in through uiData and the paging items, and
 * all effects go out through the two handlers.
 */
@Composable
internal fun LearningViewAllRequestsContent(
    modifier: Modifier? = null,
    uiData: ToDoRequestsUIData,
    learningRequests: LazyPagingItems<ToDoCommonCardItem>,
    handler: LearningViewAllRequestScreenHandler.ActionHandler,
    navigationHandler: LearningViewAllRequestScreenHandler.NavigationHandler

    ) {
    // rememberSaveable keeps the typed query across configuration changes, so the results line and
    // the search bar stay in step after a rotation.
    var searchText by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = modifier ?: Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiSpacer(Modifier.height(12.dp))
        // Filtering is driven only by onValueChange, because onSearch is empty. Each keystroke
        // sends the full text with the search CTA type. Clearing sends an empty string, so the
        // handler is reset as well as the local text.
        MyAiSearchBar(
            placeholder = getStringOrEmpty(uiData?.searchLabel),
            value = searchText,
            icon = IconData(uiData?.searchIcon ?: ""),
            showClearIcon = true,
            onValueChange = { searchText = it ; handler.onSearchValueChange(searchText,ToDoCTAType.searchCta()) },
            onClear = { searchText = ""; handler.onSearchValueChange("",ToDoCTAType.searchCta()) },
            onSearch = {},
            modifier = Modifier
                .padding(horizontal = 20.dp)
        )
        // The count is learningRequests.itemCount, so it reflects what the paging list holds at
        // the moment. For example, with 3 matching cards loaded and the query "java", it reads 3
        // search results found for "java".
        if (searchText.isNotEmpty()) {
            MyAiSpacer(modifier = Modifier
                .height(12.dp))
            MyAiText(
                text = "${learningRequests.itemCount} search results found for \"$searchText\"",
                modifier = Modifier
                    .padding(horizontal = 16.dp),
            )
        }
        MyAiSpacer(Modifier.height(16.dp))
        // The loading and error slots are empty, so paging loads and failures show nothing here.
        // Only an empty list shows the fixed 500dp card. In the card callbacks, a missing request
        // id, user id, name or date becomes "". The date is the second value of the first details
        // pair.
        PaginatedLazyColumn(
            items = learningRequests,
            verticalArrangement = Arrangement.spacedBy(0.dp),
            header = {},
            footer = {},
            emptyContent = {
                EmptyRequestCard(
                    data = uiData.noRequestCard,
                    modifier = Modifier.fillMaxWidth().height(500.dp)
                )
            },
            loadingContent = {},
            errorContent = {},
            itemContent = { item ->
                ToDoCommonCard(
                    modifier = Modifier.fillMaxWidth(),
                    data = item,
                    onRejectClick = {
                        val requestId = item.requestId ?: ""
                        val userId = item.userDetail?.sapValue ?: ""
                        val userName = item.userDetail?.userName ?: ""
                        val dateStr = item.details.getOrNull(0)?.second ?: ""

                        navigationHandler.onRejectClick(
                            requestId,
                            "learning requests",
                            userId,
                            userName,
                            dateStr
                        )
                    },
                    onConfirmClick = {
                        val requestId = item.requestId ?: ""
                        val dateStr = item.details.getOrNull(0)?.second ?: ""
                        handler.onApproveButtonClick(requestId, item.userDetail, dateStr)
                    },
                    onClickViewDetail = {
                        val requestId = item.requestId ?: ""
                        val userId = item.userDetail?.sapValue ?: ""
                        val dateStr = item.details.getOrNull(0)?.second ?: ""

                        navigationHandler.onViewDetailsClick(requestId, userId, dateStr)
                    },
                    onUnderlinedTextClick = {}
                )

            },
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .padding(horizontal = 20.dp)
        )
    }
}

/**
 * A caller may pass a view model; otherwise one is obtained through Hilt, so one code path serves
 * both cases.
 */
@Composable
fun LearningViewAllRequestsScreen(
    modifier: Modifier? = null,
    navController: NavController,
    viewModel: LearningViewAllRequestsViewModel? = null
) {
    // Inject ViewModel
    val vm = viewModel?: hiltViewModel<LearningViewAllRequestsViewModel>()
    // collectAsState makes every screenState emission recompose the branches below, including the
    // loader and the toast.
    val uiState = vm.screenState.collectAsState()
    val paginatedItems = vm.visibleRequests.collectAsLazyPagingItems()
    // Both handlers are rebuilt on each recomposition, and they share the view model's
    // learningRequestsUseCase.
    val actionHandler = LearningViewAllRequestScreenHandler.getActionHandler(vm, vm.learningRequestsUseCase)
    val navHandler = LearningViewAllRequestScreenHandler.getNavHandler(navController, vm.learningRequestsUseCase)

    // Apply a request id handed back through the saved state handle, then load the screen data
    LaunchedEffect(Unit) {
        // The id is read from this screen's own entry, so it must be stored there before control
        // returns to this screen.
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
        savedStateHandle?.let { handle ->
            handle.get<String>("requestId")?.let { id ->
                vm.updateIsItemRemoved(id)
                // The key is cleared after use so that a later run of this effect does not remove
                // the same item twice.
                handle["requestId"] = null
                // The flag set here is later written to the previous entry as "isActionPerformed"
                // when the user leaves through the back button.
                vm.isRequestApproved.value = true
            }
            // The load sits inside the let, so it runs only when a current back stack entry with a
            // saved state handle exists.
            vm.getScreenData()
        }
    }

    // Error and Offline share one retry view that reloads the screen data. Any state not matched
    // here draws nothing.
    when (val state = uiState.value.uiState) {
        is UIState.Error,
        is UIState.Offline -> MyAiOfflineAnimView(onRetry = { vm.getScreenData() })

        is UIState.Loading -> ApprovalsListShimmer()

        UIState.Success -> {
            val uiData = uiState.value.toDoRequestsUIData
            // When the state is Success but no UI data is present yet, no top bar or list is
            // drawn.
            uiData?.let {
                // The back click stores the approval flag on the previous entry before navigating,
                // so that the previous screen can read it when it becomes current again.
                MyAiTopBar(
                    modifier = modifier?: Modifier,
                    title = it.labelPageTitle,
                    icon = IconData(icon = it.backIcon),
                    onBackClick = {
                        navController.previousBackStackEntry?.savedStateHandle?.set(
                            "isActionPerformed", vm.isRequestApproved.value
                        )
                        navHandler.onBackClick(ToDoCTAType.backButtonCta())
                    },
                    content = { innerPadding ->
                        LearningViewAllRequestsContent(
                            uiData = it,
                            modifier = Modifier
                                .padding(innerPadding)
                                .background(LocalColors.current.white, RectangleShape),
                            learningRequests = paginatedItems,
                            handler = actionHandler,
                            navigationHandler = navHandler
                        )
                    }
                )
            }
        }

        else -> {}
    }

    //Loader
    if (uiState.value.actionUIState is ActionUIState.Loading) {
        // The loader is emitted after the main content, so it draws over the list while an action
        // such as an approval is in progress.
        MyAILoader(message = stringResource(R.string.loading_message))
    }

    //Success Toast
    MyAICustomToast(
        label = Label(
            uiState.value.toDoRequestsUIData?.apiSuccessMessage?.label?.replace(
                "{{employeeName}}", uiState.value.userName ?: ""
            )
        ),
        actionLabel = uiState.value.toDoRequestsUIData?.labelUndo,
        visible = uiState.value.approvedReqId != null,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 100.dp),
        onActionClick = { vm.approveJob?.cancel()
            vm.mutableVisibleRequests.value = vm.mutableAllRequests.value
            vm.mutableScreenState.update { it.copy(approvedReqId = null) }
        }
    )
}
