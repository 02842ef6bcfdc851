/*
 * Shows a paged list of travel requests that can be searched, approved, rejected or opened for
 * details. AcmViewAllRequestsScreen picks the ViewModel, collects its screen state and paging
 * flow, shows the undo and failure toasts, and chooses shimmer, content, error or offline views
 * from uiState. AcmViewAllRequestsScreenContent draws the search bar, the result count and the
 * card list. Search text and approvals go to the ViewModel through the action handler; details,
 * reject and back go through the navigation handler.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.PaginatedLazyColumn
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmViewAllRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmViewAllRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmViewAllRequestViewModel
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAICustomToast
import com.bratano.myaiappcomponents.common.MyAiSearchBar
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTopBar
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ApprovalsListShimmer
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.todo.ToDoAcmViewAllCard
import kotlinx.coroutines.flow.update

/**
 * A ViewModel passed in by the caller is used as is, and hiltViewModel() is called only when none
 * is given. The force-unwrap below cannot fail, because exactly one of the two is non-null.
 */
@Composable
fun AcmViewAllRequestsScreen(
    modifier: Modifier = Modifier,
    navController: NavController,
    viewModel: AcmViewAllRequestViewModel? = null,
    ) {
    // Get ViewModel through Hilt when none is passed in
    val hiltViewModel: AcmViewAllRequestViewModel? = if (viewModel == null) hiltViewModel() else null

    // A passed ViewModel drives the screen, otherwise the Hilt-injected one
    val activeViewModel: AcmViewAllRequestViewModel = viewModel ?: hiltViewModel!!
    // Every change to screenState recomposes the whole screen, including both toasts and the
    // uiState branch.
    val state by activeViewModel.screenState.collectAsState()

    // Get paging data
    val pagingData: LazyPagingItems<AcmTravelRequestsCardUIData> =
        activeViewModel.pagingData.collectAsLazyPagingItems()

    // The action and navigation handlers are fetched again on each recomposition and passed down
    // to the content, which calls them from its callbacks.
    val actionHandler = AcmViewAllRequestScreenHandler.getActionHandler(activeViewModel)
    val navigationHandler = AcmViewAllRequestScreenHandler.getNavHandler(navController)

    // Consume a requestId handed back through the SavedStateHandle
    LaunchedEffect(Unit) {
        // This effect keys on Unit, so it runs once each time the screen enters composition. A
        // requestId left in this entry's SavedStateHandle makes the ViewModel remove that item
        // from the list.
        navController.currentBackStackEntry?.savedStateHandle
            ?.get<String>("requestId")
            ?.let { requestId ->
                activeViewModel.updateIsItemRemoved(requestId)
                // The key is reset to null after use, so the next time the screen enters
                // composition the same request is not removed again.
                navController.currentBackStackEntry?.savedStateHandle?.set<String>("requestId", null)
            }
    }

    // uiData can be null before the data arrives, so the undo toast below reads it with safe
    // calls. That toast is visible while approvedReqId is set. Its label has {{employeeName}}
    // replaced by userName, or by an empty string when userName is null. Undo cancels timerJob,
    // puts lastRefreshValue back into refreshTrigger, and clears approvedReqId and userName, which
    // hides the toast.
    val uiData = state.acmViewAllRequestsUIData

    // Toast for undo action
    MyAICustomToast(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 80.dp),
        label = Label(uiData?.apiSuccessMessage?.label?.replace(
            "{{employeeName}}", state.userName ?:""
        )),
        isVisible = state.approvedReqId != null,
        iconLeft1Modifier = Modifier
            .size(32.dp)
            .padding(top = 2.dp, end = 8.dp, bottom = 2.dp),
        ctaTitle = uiData?.labelUndo,
        onClick = {
            activeViewModel.timerJob?.cancel()
            // Re-emit the stored value into the trigger flow
            activeViewModel.refreshTrigger.value = activeViewModel.lastRefreshValue.value
            activeViewModel.mutableState.update { it.copy(approvedReqId = null, userName = null) }
        }
    )

    // The failure toast is composed only while actionUIState is Failure, and it is shown only if
    // the failure has a message. Dismissing it resets the state to Idle, which removes it on the
    // next recomposition.
    if (state.actionUIState is ActionUIState.Failure) {
        MyAICustomToast(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 80.dp),
            label = (state.actionUIState as ActionUIState.Failure).message,
            isVisible = (state.actionUIState as ActionUIState.Failure).message != null,
            iconLeft1Modifier = Modifier
                .size(32.dp)
                .padding(top = 2.dp, end = 8.dp, bottom = 2.dp),
            iconsColor = localColors.current.red450,
            onDismiss = {
                activeViewModel.mutableState.value = activeViewModel.mutableState.value.copy(
                    actionUIState = ActionUIState.Idle
                )
            }
        )
    }



    // Any uiState not matched below falls to the else branch and draws nothing.
    when (val uiState = state.uiState) {
        is UIState.Loading -> {
            // The same shimmer also serves as the list's loading content further down.
            ApprovalsListShimmer()
        }

        // A Success state with null uiData draws nothing, because every label and icon comes from
        // uiData.
        UIState.Success -> {
            if(uiData != null) {
                // The back icon only calls navigationHandler.back(). The content gets the bar's
                // inner padding so the list starts below the bar.
                MyAiTopBar(
                    modifier = modifier,
                    leftIconData = IconData(uiData.backIcon),
                    title = uiData.labelPageTitle,
                    onLeftIconClick = {
                        navigationHandler.back()
                    },
                    content = { innerPadding ->
                        AcmViewAllRequestsScreenContent(
                            modifier = Modifier.padding(innerPadding)
                                .background(localColors.current.white, RectangleShape),
                            uiData = uiData,
                            acmRequests = pagingData,
                            actionHandler = actionHandler,
                            navigationHandler = navigationHandler
                        )
                    }
                )
            }
        }

        is UIState.Error -> {
            // Retry asks the ViewModel to refresh for its current locationId. The offline view
            // below does the same.
            MyAiApiErrorAnimView {
                activeViewModel.setRefresh(activeViewModel.locationId)
            }
        }

        is UIState.Offline -> {
            // This is the same retry path as the error view, so both states recover in the same
            // way.
            MyAiOfflineAnimView {
                activeViewModel.setRefresh(activeViewModel.locationId)
            }
        }

        else -> {}
    }
}

/**
 * This composable only draws and forwards events, and all filtering happens in the ViewModel. The
 * paging items come from the caller, so they and the search text can drift apart if either one is
 * reset on its own.
 */
@Composable
fun AcmViewAllRequestsScreenContent(
    modifier: Modifier = Modifier,
    uiData : AcmViewAllRequestsUIData,
    acmRequests: LazyPagingItems<AcmTravelRequestsCardUIData>,
    actionHandler: AcmViewAllRequestScreenHandler.ActionHandler,
    navigationHandler: AcmViewAllRequestScreenHandler.NavigationHandler,
){
    // The query is kept with rememberSaveable, so it stays while the ViewModel keeps its filter.
    // The ViewModel's filter is only updated again through onSearchValueChange.
    val searchText = rememberSaveable { mutableStateOf("") }
    // Children are stacked from the top and aligned to the start edge.
    Column(
        modifier = modifier,
        verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MyAiSpacer(Modifier.height(12.dp))
        // Each keystroke updates the local query and sends the full text to the handler, tagged
        // with the search CTA type. Close clears both the local query and the ViewModel's filter
        // by sending an empty string.
        MyAiSearchBar(
            modifier = Modifier.padding(horizontal = 20.dp),
            searchLabel = getStringOrEmpty(uiData.labelSearch),
            searchText = searchText.value,
            iconData = IconData(uiData.searchIcon?:""),
            isVisible =true,
            onSearchTextValueChanged = {
                searchText.value = it
                actionHandler.onSearchValueChange(
                    it,
                    ToDoCTAType.searchCta()
                )

            },
            onCloseCTAAction = {
                searchText.value = ""
                actionHandler.onSearchValueChange(
                    "",
                    ToDoCTAType.searchCta()
                )
            }
        ) {
            // No-op callback
        }

        // The result line appears only while a query is typed.
        if(searchText.value.isNotEmpty()) {
            MyAiSpacer(Modifier.height(12.dp))
            // The count is itemCount of the paging items, meaning items loaded so far rather than
            // a server total. For example, 12 loaded items with the query "visa" read as 12, then
            // the results label, then "visa" in quotes.
            MyAiText(
                text = "${acmRequests.itemCount} ${getStringOrEmpty(uiData.labelSearchResultsFound)} \"${searchText.value}\"",
                modifier = Modifier.padding(horizontal = 16.dp)
            )
        }
        // This gap separates the header area from the list, whether or not the result line is
        // shown.
        MyAiSpacer(Modifier.height(16.dp))

        // Initial loading shows the shimmer. The error, append-loading and append-error slots are
        // empty, so those states show nothing inside the list.
        PaginatedLazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(32.dp),
            items = acmRequests,
            loadingContent = {
                ApprovalsListShimmer()
            },
            errorContent = {},
            noRequestCard = {
                uiData.noRequestCard?.let {
                    // The empty card is drawn only if uiData has a noRequestCard, at full width
                    // and a fixed 500dp height.
                    EmptyRequestCard(modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(500.dp), employeeCardData = it)
                }
            },
            appendLoadingContent = {},
            appendErrorContent = {}
        ) { request ->
            val acmCardData = request
            // Approve goes straight to the action handler, with userName and sapValue defaulting
            // to empty strings. Reject goes to navigation with the source tag "acm requests". View
            // details navigates using the requestId.
            ToDoAcmViewAllCard(
                modifier = Modifier,
                acmCard = acmCardData.acmCard,
                onViewDetailsClick = {
                    navigationHandler.onViewDetailsClick(acmCardData.acmCard.requestId)
                },
                onPrimaryButtonClick = {
                    actionHandler.onAcceptClick(
                        acmCardData.acmCard.requestId,
                        acmCardData.acmApprovalsFlightCardData.userName ?: "",
                        acmCardData.acmApprovalsFlightCardData.sapValue ?: "",
                        ToDoCTAType.approveCta()
                    )
                },
                onSecondaryButtonClick = {
                    navigationHandler.onRejectButtonClick(
                        acmCardData.acmCard.requestId,
                        acmCardData.acmApprovalsFlightCardData.userName ?: "",
                        "acm requests"
                    )
                },
                userData = acmCardData.acmApprovalsFlightCardData
            )
        }
    }
}
