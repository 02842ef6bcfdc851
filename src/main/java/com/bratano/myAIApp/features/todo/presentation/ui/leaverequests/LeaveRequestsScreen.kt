/*
 * Shows a screen where leave requests can be approved or rejected, driven by the state flow and
 * loading flow of LeaveRequestsViewModel. The screen shape follows UIState: error and offline
 * views with retry, a shimmer while loading, and on success a top bar holding a search bar, a
 * paged card list, toasts, a loader and pull-to-refresh. Approving goes through the action
 * handler, while rejecting and opening details go through the navigation handler. The back stack's
 * savedStateHandle carries results both ways. A "requestId" left on this entry removes that card
 * and sets approvingState, and on back that flag is written to the previous entry as
 * "isActionPerformed".
 */
package com.bratano.myAIApp.features.todo.presentation.ui.leaverequests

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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveRequestsActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.LeaveRequestsViewModel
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
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.SuccessToast
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.flow.update

/**
 * The opt-in is needed because pullRefresh, rememberPullRefreshState and PullRefreshIndicator are
 * experimental Material APIs. The view model defaults to a Hilt-scoped instance tied to the
 * current navigation entry.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LeaveRequestsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: LeaveRequestsViewModel = hiltViewModel()
) {
    // Collecting as State makes the composable recompose on every new screen state, and every
    // branch below reads uiStateLeaveRequests.value.
    val uiStateLeaveRequests: State<LeaveRequestsActionHandler.LeaveRequestsScreenState> =
        viewModel.uiState.collectAsState()
    // Handles approve clicks for cards in place, while reject and details clicks go through the
    // navigation handler built next.
    val actionHandler = LeaveRequestsActionHandler.getActionHandler(viewModel)
    // Built from the NavController and the view model's screenUseCase, and used for back, reject
    // and view-details navigation.
    val navigationHandler = LeaveRequestsActionHandler.getNavHandler(
        navController,
        adobeBaseUseCase = viewModel.screenUseCase
    )
    // Remembered so scroll position survives recomposition. It is shared by the LazyColumn and the
    // highlight effect that scrolls it.
    val listState = rememberLazyListState()
    // Read during composition and captured by the one-time effect below, so it is the entry
    // current when the screen first composed.
    val backStackEntry = navController.currentBackStackEntry
    // One loading flag feeds both the pull-refresh state and the PullRefreshIndicator, so the
    // spinner tracks the view model's isLoading.
    var isRefreshing = viewModel.isLoading.collectAsState()
    // rememberSaveable keeps the typed search text across configuration changes, and it drives the
    // result-count line.
    var searchValue by rememberSaveable { mutableStateOf("") }
    // Pulling down reloads with an empty string argument, which is the same call the error and
    // offline retry views make.
    var pullState = rememberPullRefreshState(isRefreshing.value, { viewModel.fetchLeaveRequests("") })
    // Keyed on Unit, so this runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) {
        // Null when there is no current entry, no savedStateHandle, or no "requestId" key, and in
        // that case nothing below runs.
        val requestId = backStackEntry?.savedStateHandle?.get<String>("requestId")
        if(requestId != null){
            // The lambda removes the matching item from the existing listItems list in place and
            // returns the same state object it was given.
            viewModel._mutableState.update {
                // find returns the first card whose requestId matches. If the list is null or
                // nothing matches, nothing is removed but the flag below is still set.
                val originalItem = it.leaveRequestsUIData?.listItems?.find { it.requestId == requestId }
                if(originalItem != null){
                   it.leaveRequestsUIData?.listItems?.remove(originalItem)
                }
                it
            }
            // Removing the key stops a later run of this effect, such as after the screen leaves
            // and re-enters composition, from acting on the same id. The !! holds because a
            // non-null requestId implies a non-null entry.
            backStackEntry!!.savedStateHandle.remove<String>("requestId")
            // This flag is what the back button later hands to the previous screen as
            // "isActionPerformed".
            viewModel.approvingState.value = true
        }

    }
    // Re-runs whenever the highlightedIndex read at composition changes, and -1 means no
    // highlight. For example, an index of 3 jumps the list so item 3 is at the top.
    LaunchedEffect(viewModel.highlightedIndex) {
        val index = viewModel.highlightedIndex
        if (index != -1) {
            listState.scrollToItem(index)

        }
    }

    // Error and Offline are matched by type, while Idle, Loading and Success are matched as single
    // objects.
    when (uiStateLeaveRequests.value.uiState) {
        is UIState.Error -> {
            // Retry reloads with the same empty-string call as pull-to-refresh.
            MyAiApiErrorAnimView {
                viewModel.fetchLeaveRequests("")
            }
        }

        is UIState.Offline -> {
            MyAiOfflineAnimView {
                viewModel.fetchLeaveRequests("")
            }
        }

        // Idle draws nothing at all, not even the top bar.
        UIState.Idle -> {}
        // A placeholder shimmer stands in for the list until the state moves on.
        UIState.Loading -> ApprovalsListShimmer()
        UIState.Success -> {

            // All success content sits inside the top bar's content slot. The result flag is
            // written before navigationHandler.back(), while previousBackStackEntry still points
            // at the screen being returned to.
            MyAiTopBar(modifier, label=uiStateLeaveRequests.value.leaveRequestsUIData?.labelPageTitle, leftButton = IconData(icon=uiStateLeaveRequests.value.leaveRequestsUIData?.backIcon),onClickLeftButton = {
                // Tell the previous screen whether a request was approved or rejected here
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "isActionPerformed",
                    viewModel.approvingState.value
                )
                navigationHandler.back()
            }, content = { innerPadding ->

                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(
                                LocalColors.current.background,
                                RectangleShape
                            )
                            .padding(innerPadding)
                            .pullRefresh(pullState),
                        contentAlignment = Alignment.TopStart
                    ) {

                        // The column stacks the search bar, result count and list. The surrounding
                        // Box layers the toasts, loader and refresh indicator over it.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp),
                            verticalArrangement = Arrangement.Top,

                            ) {

                            // Text from onDetailsClicked is kept locally and also passed to
                            // setSearchText. onClose only clears the local value. The leading icon
                            // gets both the searchIcon string and a raw resource id, and the
                            // trailing content lambda is empty.
                            MyAiSearchBar(Modifier, label=uiStateLeaveRequests.value.leaveRequestsUIData?.searchLabel?.getString()?:""
                            , searchValue= searchValue ?:"", leadingIcon = IconData(uiStateLeaveRequests.value.leaveRequestsUIData?.searchIcon?: "", rawResId = R.drawable.calender_picker1), trailingIcon = IconData(uiStateLeaveRequests.value.leaveRequestsUIData?.crossIcon?:"" ), onDetailsClicked = {
                                searchValue = it
                                viewModel.setSearchText(it)
                            }
                                , onClose = {
                                    searchValue = ""
                                }
                            ) {}
                            // The result count line shows only while there is search text. The
                            // count is the number of listItems shown.
                            if (searchValue.length > 0) {
                                // Space between the search bar and the count line, present only
                                // while the count is shown.
                                MyAiSpacer(modifier = Modifier.height(12.dp))
                                // Hidden cards are left out of the count. For example, 5 items
                                // with 2 marked removed and the text ann give "3 search results
                                // found for "ann"".
                                MyAiText(
                                    text = "${uiStateLeaveRequests.value.leaveRequestsUIData?.listItems?.count { it.isItemRemoved == false }} search results found for \"${searchValue}\"",
                                    modifier = Modifier.padding(horizontal = 16.dp)
                                )

                            }
                            // With null listItems no list or load-more footer is drawn, so only
                            // the search bar shows under the top bar.
                            uiStateLeaveRequests.value.leaveRequestsUIData?.listItems?.let { leaveRequestsUIData ->

                                LazyColumn(
                                    modifier = Modifier.padding(top = 12.dp),
                                    state = listState,
                                ) {
                                    // Every index, removed ones included, becomes a lazy item, and
                                    // removed ones draw nothing. So lazy indices equal listItems
                                    // indices, which the highlight scroll relies on. A card shows
                                    // only when isItemRemoved is exactly false, so null also hides
                                    // it.
                                    items(leaveRequestsUIData.size) { index ->
                                        if (leaveRequestsUIData[index].isItemRemoved == false) {
                                            // Each callback passes fields with "" in place of
                                            // nulls. The last argument is the second value of the
                                            // first details pair. Reject adds the fixed label
                                            // "leave requests", and the underlined-text click does
                                            // nothing.
                                            ToDoCommonCard(modifier, data = leaveRequestsUIData[index],

                                                onRejectClick = {
                                                    navigationHandler.onRejectButtonClick(
                                                        leaveRequestsUIData[index].requestId
                                                            ?: "",
                                                        leaveRequestsUIData[index].userDetail?.userName
                                                            ?: "",
                                                        "leave requests",
                                                        leaveRequestsUIData[index].userDetail?.status
                                                            ?: "",
                                                        leaveRequestsUIData[index].details?.firstOrNull()?.second
                                                            ?: ""
                                                    )
                                                }, onConfirmClick = {
                                                    actionHandler.onApproveClick(
                                                        leaveRequestsUIData[index].requestId
                                                            ?: "",
                                                        leaveRequestsUIData[index].userDetail?.userName
                                                            ?: "",
                                                        leaveRequestsUIData[index].userDetail?.status
                                                            ?: "",
                                                        leaveRequestsUIData[index].details?.firstOrNull()?.second
                                                            ?: ""
                                                    )

                                                }, onClickViewDetail = {

                                                    navigationHandler.onViewDetailsClick(
                                                        leaveRequestsUIData[index].requestId
                                                            ?: "",
                                                        leaveRequestsUIData[index].details?.firstOrNull()?.second
                                                            ?: ""
                                                    )

                                                }, onUnderlinedTextClick = {

                                                })

                                        }
                                    }
                                    // The footer appears only when hasNextPage is true, and null
                                    // or false hides it.
                                    if (uiStateLeaveRequests.value.leaveRequestsUIData?.hasNextPage == true) {
                                        // A single extra lazy item placed after all the cards.
                                        item {

                                            Row(
                                                modifier = Modifier.fillMaxWidth(),
                                                horizontalArrangement = Arrangement.Center,
                                                verticalAlignment = Alignment.Top
                                            ) {
                                                // The label comes from labelLoadMore, and clicking
                                                // asks the view model for the next page.
                                                UnderlinedTextWithIconData(
                                                    modifier = Modifier.padding(
                                                        top = 36.dp,
                                                        bottom = 60.dp
                                                    )
                                                    ,textModifier = Modifier.wrapContentWidth()
                                                        .padding(
                                                            horizontal = 20.dp,
                                                            vertical = 8.dp
                                                        ),
                                                    label = uiStateLeaveRequests.value.leaveRequestsUIData?.labelLoadMore,
                                                    style = nunitoSansTypographyStyles.font14W700.copy(
                                                        color = LocalColors.current.darkGray,
                                                        textAlign = TextAlign.Center
                                                    )
                                                   , onClick = {
                                                        viewModel.loadNextPage()
                                                    })
                                            }
                                        }
                                    }

                                }
                            }
                        }

                        // The success toast stays visible while approvedReqId is non-null, and
                        // dismissing it goes through the view model.
                        val showSuccessToast = uiStateLeaveRequests.value.approvedReqId != null
                        // The success message carries a placeholder for the employee's name
                        val successMessage = (uiStateLeaveRequests.value.leaveRequestsUIData?.apiSuccessMessage?.getString() ?: "")
                            .replace("{{employeeName}}", uiStateLeaveRequests.value.userName ?: "")
                        // Placed at the bottom of the Box over the list. If userName is null the
                        // placeholder is replaced with nothing, so "Approved for {{employeeName}}"
                        // becomes "Approved for ".
                        SuccessToast(
                            Modifier.align(Alignment.BottomCenter),
                            showSuccessToast,
                            uiStateLeaveRequests.value.leaveRequestsUIData?.tickIcon ?: "",
                            successMessage,
                            LocalColors.current.lightGreen,
                            uiStateLeaveRequests.value.leaveRequestsUIData?.labelUndo
                        ) {
                            // Runs when the toast is closed, and visibility then follows
                            // approvedReqId from the new state.
                            viewModel.dismissSuccessToast()
                        }

                        // Overlays tied to the approve action. Failure shows an error toast,
                        // Loading shows a loader over the list, and every other state draws
                        // nothing.
                        when (val actionUIState = uiStateLeaveRequests.value.actionUIState) {
                            is ActionUIState.Failure -> {
                                // Sits 20dp above the bottom of the Box on a red background,
                                // showing the failure's icon and message.
                                MyAIToastMessage(
                                    Modifier
                                        .align(Alignment.BottomCenter)
                                        .padding(bottom = 20.dp),
                                    actionUIState.icon,
                                    label = actionUIState.message,
                                    backgroundColor = LocalColors.current.red450
                                ) {
                                    // Closing writes a copy of the state with actionUIState reset
                                    // to Idle straight into _mutableState. The next recomposition
                                    // then drops this toast.
                                    viewModel._mutableState.value = viewModel._mutableState.value.copy(
                                        actionUIState = ActionUIState.Idle
                                    )
                                }
                            }

                            // The loader is drawn over the list for as long as the action is
                            // loading.
                            ActionUIState.Loading -> MyAILoader()
                            else -> {}
                        }

                        // Declared last so it draws above everything else at the top center. It
                        // spins while isLoading is true.
                        PullRefreshIndicator(
                            isRefreshing.value,
                            pullState,
                            Modifier.align(Alignment.TopCenter)
                        )
                    }

            })
        }
    }
}
