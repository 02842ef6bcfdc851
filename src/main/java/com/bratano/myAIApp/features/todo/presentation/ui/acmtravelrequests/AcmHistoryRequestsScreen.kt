/*
 * Renders the travel-request history for one user. The screen composable collects the view model's
 * detail state and paged trip cards, asks for screen data once when it enters composition, and
 * picks an error, loading, offline or success view from the state. On success, the content
 * composable shows the user's name and email, a scrollable tab row whose selection goes to the
 * handler as a filter, and a paged list of history cards. A details bottom sheet sits outside that
 * branch and is visible whenever the state holds a non-empty request id.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.PaginatedLazyColumn
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmHistoryRequestDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmUserData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmHistoryRequestScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmHistoryRequestViewModel
import com.bratano.myAIApp.utils.orDefault
import com.bratano.myaiappcomponents.acm.acmcard.AcmHistoryFlightCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.shimmer.AcmHistoryCardShimmer
import com.bratano.myaiappcomponents.shimmer.ApprovalsDetailShimmer
import com.bratano.myaiappcomponents.tab.MyAiScrollableTabView
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Lays out the success view: a header, the tab row, then either a shimmer or the paged card list.
 * The handler receives every user action here; this composable holds no state of its own.
 */
@Composable
fun AcmHistoryRequestContent(modifier: Modifier, data: AcmUserData?,
                             acmHistoryUiData: AcmHistoryRequestDetailUIData,
                             historyData: LazyPagingItems<AcmTripCardItem>,
                             handler: AcmHistoryRequestScreenHandler.ActionHandler) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        MyAiSpacer(modifier= Modifier.height(32.dp))
        // The user name and email come from data, which may be null, so both texts fall back to
        // "-".
        MyAiText(
            text = data?.userName.orDefault("-"),
            style = nunitoSansTypographyStyles.font20W800
        )
        MyAiText(
            text = data?.email.orDefault("-"),
            style = nunitoSansTypographyStyles.font12W600
        )
        MyAiSpacer(modifier= Modifier.height(32.dp))

        MyAiScrollableTabView(modifier = Modifier
            .fillMaxWidth(),
            tabs = acmHistoryUiData.tabs,
            edgePadding = 0.dp,
            onTabSelected = { tab, index ->
                handler.onFilterClick(index, tab.key, data?.userId ?: "", CTAType(tab.title.label ?: ""))
            })
         Spacer(modifier = Modifier.height(24.dp))

        // No loaded items yet while the first page is loading: show the placeholder shimmer
        if(historyData.itemSnapshotList.isEmpty() && historyData.loadState.refresh is LoadState.Loading){
            AcmHistoryCardShimmer(modifier = modifier.fillMaxSize())
        }else {
            // Reached once an item has loaded or the first page load has ended; the empty and
            // initial-loading slots below are left blank.
            PaginatedLazyColumn(
                items = historyData,
                itemContent = { tripCardData ->
                    AcmHistoryFlightCard(
                        modifier = Modifier.fillMaxWidth(),
                        acmCard = tripCardData,
                        isFromHistory = true,
                        onDownloadClick = {

                        },
                        onEditClick = {},
                        onWithdrawClick = {},
                        onViewDetailsClick = {
                            handler.onShowViewDetails(
                                tripCardData.requestId,
                                ToDoCTAType.viewDetailsCta()
                            )
                        }
                    )
                },
                loadingContent = {},
                errorContent = {},
                emptyContent = {},
                appendLoadingContent = {},
                appendErrorContent = {},
                verticalArrangement = Arrangement.spacedBy(32.dp),
                modifier = Modifier.fillMaxSize().padding(bottom = 20.dp)
            )
        }
    }
}

/**
 * Entry composable for the history screen. By default the view model comes from Hilt, scoped to
 * the current navigation destination. The data argument supplies the user fields for both the
 * first fetch and every retry.
 */
@Composable
fun AcmHistoryRequestsScreen(
    modifier: Modifier=Modifier, navController: NavController, data: AcmUserData?, model: AcmHistoryRequestViewModel = hiltViewModel()
) {
    val uiState = model.detailsState.collectAsState()
    // The paged items are collected above the state branch, so the success view gets this same
    // LazyPagingItems instance each time it is shown.
    val historyData = model.tripCards.collectAsLazyPagingItems()
    val handler = AcmHistoryRequestScreenHandler.getActionHandler(
        viewModel = model,
        adobeBaseUseCase = model.screenUseCase
    )
    // The Unit key runs this effect once when the screen enters composition, not on recomposition.
    // If data changes afterwards, the fetch is not repeated.
    LaunchedEffect(Unit) {
         model.getScreenData(userName = data?.userName, email = data?.email, userId = data?.userId)
    }
    // The sheet is composed before the state branch, so its visibility follows the request id
    // alone, whatever the current UI state is. Dismissal only notifies the handler with a cancel
    // CTA; the sheet closes once the state's request id becomes null or empty.
    AcmRequestDetailsBottomSheet(
        modifier = Modifier.fillMaxSize(), showBottomSheet = !uiState.value.viewDetailsRequestId.isNullOrEmpty(),
        requestId = uiState.value.viewDetailsRequestId, isHistoryCategory = true,
        dismissAction = {
            handler.onHideViewDetails(
                AcmCTAType.cancelCta()
            )
        }
    )
    when(val uiStateVal = uiState.value.uiState) {
        is UIState.Error -> {
            MyAiApiErrorAnimView {
                // Retry repeats the same fetch as the initial effect, using the same nullable user
                // fields.
                model.getScreenData(
                    userName = data?.userName,
                    email = data?.email,
                    userId = data?.userId
                )
            }
        }
        is UIState.Loading -> {
            ApprovalsDetailShimmer()
        }
        is UIState.Offline -> {
            MyAiOfflineAnimView {
                // The offline retry makes the same call as the error retry.
                model.getScreenData(
                    userName = data?.userName,
                    email = data?.email,
                    userId = data?.userId
                )
            }
        }
        UIState.Success -> {
            // In the success state, nothing is drawn below the sheet if the history UI data is
            // null.
            uiState.value.acmHistoryUiData?.let {
                AcmHistoryRequestContent(
                    modifier, data, acmHistoryUiData = it,
                    historyData = historyData, handler = handler
                )
            }
        }
        else -> {}
    }
}
