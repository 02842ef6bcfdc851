/*
 * Shows the OOD requests held in the view model's screen state as a searchable, pageable,
 * pull-to-refresh list of cards, each with approve, reject and view-details actions. The screen
 * state flow supplies the list, labels, icons, success toast data and action state, while a
 * separate loading flow drives both refresh indicators. Approval goes through the action handler,
 * and rejection, details and back go through the navigation handler, both built from the view
 * model's screen use case. On entry, a request id left in the back stack entry's saved state is
 * removed from the list, and a change of selectedIndex scrolls the list to that entry.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.ood

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiBaseScreen
import com.bratano.myAIApp.features.todo.domain.usecase.oodrequest.OodRequestScreenUseCase
import com.bratano.myAIApp.features.todo.presentation.state.oodrequesthandler.OodViewAllRequestActionHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.oodrequest.OodViewAllRequestsViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAILoader
import com.bratano.myaiappcomponents.common.MyAIToastMessage
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.SuccessToast
import com.bratano.myaiappcomponents.todo.ToDoCommonCard
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The opt-in is required by the pull-refresh state and indicator from the material pullrefresh
 * package.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OodViewAllRequestsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    oodViewAllRequestsViewModel: OodViewAllRequestsViewModel = hiltViewModel()
) {
    // Each new screen state emitted by the view model recomposes the screen with the new list,
    // labels and toasts.
    val screenState by oodViewAllRequestsViewModel.screenStateFlow.collectAsState()
    // The same use case instance is passed to both handlers below, so approval and navigation work
    // against shared screen logic.
    val screenUseCase: OodRequestScreenUseCase = oodViewAllRequestsViewModel.screenUseCase

    // The handlers are requested again on every recomposition, and the card callbacks use
    // whichever instance the latest composition produced.
    val actionHandler = OodViewAllRequestActionHandler.getActionHandler(oodViewAllRequestsViewModel,screenUseCase)
    val navigationHandler = OodViewAllRequestActionHandler.getNavHandler(navController,screenUseCase)

     // The list state is remembered across recompositions so the scroll position holds, and it is
     // the target of the selectedIndex scroll effect.
     val lazyListState = rememberLazyListState()
    // Captured during composition and used by the first effect; when there is no current entry,
    // the saved-state lookups yield null and nothing is removed.
    val localBackStackEntry = navController.currentBackStackEntry
    // This one loading value feeds the pull-refresh state, the base screen's refreshing flag and
    // the indicator at the bottom, so all three agree.
    val loading by oodViewAllRequestsViewModel.loading.asStateFlow().collectAsState()
    // rememberSaveable, so the search text is kept when this screen leaves composition and comes
    // back, as the view model keeps its filtered list.
    var searchFilter by rememberSaveable { mutableStateOf("") }
    // A pull refetches with an empty query, not the current searchFilter text.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = loading, onRefresh = {
            oodViewAllRequestsViewModel.fetchOodRequestsUiData("")
        })

    // Runs once when the screen enters composition. A "requestId" in the current back stack
    // entry's saved state names a request that is then dropped from the shown list, after which
    // approveApiCalled is set to true.
    LaunchedEffect(Unit) {
        // The lookup returns null when no "requestId" key is present, which skips the whole block.
        val requestId =
            localBackStackEntry?.savedStateHandle?.get<String>("requestId")
        requestId?.let {
            // Drop the request that was handled on the details screen from the list
            oodViewAllRequestsViewModel.mutableScreenStateFlow.update { state ->
                state.oodViewAllRequestsUIData?.listItems?.let { items ->
                    items.firstOrNull { item -> item.requestId == requestId }?.let { item ->
                        items.remove(item)
                    }
                }
                // The state object itself is returned, so the removal acts on the existing list in
                // place instead of creating a copied state.
                state
            }
            // The key is cleared so a later re-entry of this screen does not try to drop the same
            // request again.
            localBackStackEntry?.savedStateHandle?.remove<String>("requestId")
            oodViewAllRequestsViewModel.approveApiCalled.value = true
        }
    }
    // The effect restarts whenever selectedIndex changes; -1 means there is no selection and
    // nothing scrolls.
    LaunchedEffect(oodViewAllRequestsViewModel.selectedIndex.intValue) {
        if (oodViewAllRequestsViewModel.selectedIndex.intValue != -1) {
            // The index points into listItems, and removed entries still take an empty lazy slot,
            // so for example index 3 reaches listItems[3] even if listItems[1] is flagged removed.
            lazyListState.scrollToItem(oodViewAllRequestsViewModel.selectedIndex.intValue)
        }
    }

    // A second collection of the same flow supplies the base screen's uiState and back icon.
    val currentScreenState by oodViewAllRequestsViewModel.screenStateFlow.collectAsState()
    // The base screen draws the top bar and gets its refresh state from loading; back goes through
    // the navigation handler rather than popping directly.
    MyAiBaseScreen(
        showTopBar = true,
        state = currentScreenState.uiState,
        refreshing = loading,
        iconData = IconData(currentScreenState.oodViewAllRequestsUIData?.backIcon),
        label = screenState.oodViewAllRequestsUIData?.labelPageTitle ?: Label(),
        onBackClick = {
            navigationHandler.back()
        },
        onRefresh = {
            oodViewAllRequestsViewModel.fetchOodRequestsUiData("")
        }
    ) {
        val uiData = screenState.oodViewAllRequestsUIData
        // The body is drawn only after UI data has arrived; until then the base screen shows only
        // what uiState gives it.
        if (screenState.oodViewAllRequestsUIData != null) {
            // A Box is used so the toasts, loader and refresh indicator can be laid over the list
            // with align.
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .fillMaxSize()
                    .background(LocalColors.current.background)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                ) {
                    // Every keystroke stores the text and refetches with it, while clearing only
                    // resets the local text and a search submit does nothing.
                    MyAiSearchBar(
                        modifier = Modifier,
                        placeholder = uiData?.searchLabel?.getString().orEmpty(),
                        searchText = searchFilter,
                        leadingIcon = IconData(uiData?.searchIcon.orEmpty(), 2131231205),
                        trailingIcon = IconData(uiData?.crossIcon.orEmpty()),
                        onValueChange = {
                            searchFilter = it
                            oodViewAllRequestsViewModel.fetchOodRequestsUiData(it)
                        },
                        onClearClick = {
                            searchFilter = ""
                        },
                        onSearch = {}
                    )
                    // The count is the number of listItems shown, not those flagged as removed.
                    if (searchFilter.isNotEmpty()) {
                        MyAiSpacer(Modifier.height(12.dp))
                        // For example, with five items of which two are flagged removed and the
                        // filter "ab", this reads 3 search results found for "ab".
                        MyAiText(
                            text = "${uiData?.listItems?.count { it.isItemRemoved == false }} search results found for \"$searchFilter\"",
                            modifier = Modifier.padding(horizontal = 16.dp)
                        )
                    }
                    // The LazyColumn is built only when the list is non-null.
                    uiData?.listItems?.let { listItems ->
                        LazyColumn(
                            modifier = Modifier.padding(top = 12.dp),
                            state = lazyListState
                        ) {
                            // One slot is emitted per list entry, including removed ones that
                            // render nothing, which keeps lazy indices equal to list indices.
                            items(listItems.size) { index ->
                                if (listItems[index].isItemRemoved == false) {
                                    // The callbacks read the tapped item's fields with
                                    // empty-string fallbacks, and the last argument is the second
                                    // value of the first details pair. Reject also gets the
                                    // literal "ood request" and the SAP value, and approve gets
                                    // the user name and status.
                                    ToDoCommonCard(
                                        modifier = modifier,
                                        data = listItems[index],
                                        onRejectClick = {
                                            navigationHandler.onRejectButtonClick(
                                                listItems[index].requestId ?: "",
                                                "ood request",
                                                listItems[index].userDetail?.sapValue ?: "",
                                                listItems[index].details.firstOrNull()?.second ?: ""
                                            )
                                        },
                                        onConfirmClick = {
                                            actionHandler.onApproveClick(
                                                listItems[index].requestId ?: "",
                                                listItems[index].userDetail?.userName ?: "",
                                                listItems[index].userDetail?.status ?: "",
                                                listItems[index].details.firstOrNull()?.second ?: ""
                                            )
                                        },
                                        onClickViewDetail = {
                                            navigationHandler.onViewDetailsClick(
                                                listItems[index].requestId ?: "",
                                                listItems[index].details.firstOrNull()?.second ?: ""
                                            )
                                        },
                                        onUnderlinedTextClick = {}
                                    )
                                }
                            }
                            // When the data reports another page, a footer is appended after the
                            // cards.
                            if (uiData.hasNextPage) {
                                item {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        horizontalArrangement = Arrangement.Center
                                    ) {
                                        // A tap loads the next page through the view model and
                                        // does not reset the search text.
                                        UnderlinedTextWithIconData(
                                            modifier = Modifier.padding(top = 36.dp, bottom = 60.dp),
                                            textModifier = Modifier
                                                .wrapContentSize()
                                                .padding(horizontal = 20.dp, vertical = 8.dp),
                                            label = uiData.labelLoadMore,
                                            textStyle = nunitoSansTypographyStyles.font14W700.copy(
                                                color = LocalColors.current.darkGray,
                                                textAlign = TextAlign.Center
                                            ),
                                            onClick = {
                                                oodViewAllRequestsViewModel.loadNextPage()
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Shown whenever approvedReqId is non-null. The literal "{{employeeName}}" in
                // the message label is replaced case-sensitively with userName, or with an
                // empty string when that is null.
                SuccessToast(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    isVisible = screenState.approvedReqId != null,
                    icon = screenState.oodViewAllRequestsUIData?.tickIcon.orEmpty(),
                    message = screenState.oodViewAllRequestsUIData?.apiSuccessMessage?.getString().orEmpty()
                        .replace("{{employeeName}}", screenState.userName.orEmpty(), false),
                    backgroundColor = LocalColors.current.lightGreen,
                    label = screenState.oodViewAllRequestsUIData?.labelUndo,
                    onDismiss = {
                        oodViewAllRequestsViewModel.dismissSuccessToast()
                    }
                )
                // The action state chooses an overlay: a red toast on failure, a loader while
                // loading, and nothing for any other state.
                when (val actionUIState = screenState.actionUIState) {
                    is ActionUIState.Failure -> {
                        // Dismissing writes a copy of the current state with the action state set
                        // back to Idle, which removes this toast on the next recomposition.
                        MyAIToastMessage(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .padding(bottom = 20.dp),
                            icon = actionUIState.icon,
                            message = actionUIState.message,
                            backgroundColor = LocalColors.current.red450,
                            onDismiss = {
                                oodViewAllRequestsViewModel.mutableScreenStateFlow.value =
                                    oodViewAllRequestsViewModel.mutableScreenStateFlow.value.copy(
                                        actionUIState = ActionUIState.Idle
                                    )
                            }
                        )
                    }
                    ActionUIState.Loading -> {
                        // The loader is laid over the list for as long as the action state stays
                        // Loading.
                        MyAILoader()
                    }
                    else -> {}
                }
                // The indicator sits at the top of the Box and follows loading through the
                // pull-refresh state.
                PullRefreshIndicator(
                    refreshing = loading,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    }
}
