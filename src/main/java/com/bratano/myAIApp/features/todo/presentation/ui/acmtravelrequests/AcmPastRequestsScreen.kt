/*
 * Shows a screen of past requests as a tab row over a paged list of request cards. The screen
 * state from the view model decides what is drawn: a shimmer while loading, error or offline views
 * whose retry calls getAcmRequestsData, or the content on success. A details bottom sheet is
 * always composed after the state branch, and it is visible only while viewDetailsRequestId is
 * non-empty. Tab clicks, opening details and closing the sheet all go through one action handler
 * built from the view model.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.acmtravelrequests

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.acm.presentation.analytics.AcmCTAType
import com.bratano.myAIApp.features.common.MyAiApiErrorAnimView
import com.bratano.myAIApp.features.common.MyAiOfflineAnimView
import com.bratano.myAIApp.features.common.PaginatedLazyColumn
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.AcmRequestsUIData
import com.bratano.myAIApp.features.todo.domain.model.AcmTravelRequestsCardUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.state.acmtravelrequests.AcmPastRequestsScreenHandler
import com.bratano.myAIApp.features.todo.presentation.viewmodel.acmtravelrequests.AcmPastRequestsViewModel
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.lifestylebid.EmptyRequestCard
import com.bratano.myaiappcomponents.shimmer.ApprovalsProfileCardShimmer
import com.bratano.myaiappcomponents.tab.ScrollableTabView
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.todo.AcmCurrentRequestCard

@Composable
fun AcmPastRequestsScreen(
    modifier: Modifier = Modifier,
    model: AcmPastRequestsViewModel = hiltViewModel()
) {
    // Delegating to collectAsState makes the screen recompose on every new screenState emission,
    // so every branch below follows the latest uiState.
    val state by model.screenState.collectAsState()
    // The view model's requestUseCase is passed in as adobeBaseUseCase. The handler is obtained
    // again on each recomposition because the call is not wrapped in remember.
    val actionHandler = AcmPastRequestsScreenHandler.getActionHandler(
        viewModel = model,
        adobeBaseUseCase = model.requestUseCase
    )
    // The paging flow is collected on every composition, whatever the uiState is. Its items are
    // read only in the Success branch.
    val lazyPagingItems = model.pagingData.collectAsLazyPagingItems()

    when (state.uiState) {
        is UIState.Loading -> {
            // The full-screen shimmer ignores the caller's modifier. The white background is
            // applied only in the success content.
            ApprovalsProfileCardShimmer(
                modifier = Modifier
                    .fillMaxSize()
            )
        }

        is UIState.Error -> {
            // The retry lambda reloads the screen data. It does not refresh the paged items
            // directly.
            MyAiApiErrorAnimView {
                model.getAcmRequestsData()
            }
        }

        is UIState.Offline -> {
            // Uses the same reload call as the error view, so offline and error recovery both go
            // through getAcmRequestsData.
            MyAiOfflineAnimView {
                model.getAcmRequestsData()
            }
        }

        UIState.Success -> {
            // If the state is Success but acmRequestsUIData is null, nothing is drawn apart from
            // the bottom sheet.
            state.acmRequestsUIData?.let { uiData ->
                AcmPastRequestsScreenContent(
                    modifier = modifier
                        .fillMaxSize()
                        .background(color = LocalColors.current.white, shape = RectangleShape),
                    data = uiData,
                    acmRequests = lazyPagingItems,
                    handler = actionHandler
                )
            }
        }

        else -> {}
    }

    /** View Details BottomSheet */
    AcmRequestDetailsBottomSheet(
        modifier = Modifier.fillMaxSize(),
        show = !state.viewDetailsRequestId.isNullOrEmpty(),
        bookingId = state.viewDetailsRequestId,
        onCloseClick = { actionHandler.onHideViewDetails(AcmCTAType.cancelCta()) },
    )

}

/**
 * Lays out a tab row and a paged list from the given data. Nothing beyond a 12dp top spacer is
 * drawn unless both data and its listTabs are non-null.
 */
@Composable
fun AcmPastRequestsScreenContent(
    modifier: Modifier,
    data: AcmRequestsUIData?,
    acmRequests: LazyPagingItems<AcmTravelRequestsCardUIData>,
    handler: AcmPastRequestsScreenHandler.ActionHandler
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        MyAiSpacer(modifier = Modifier.height(12.dp))
        // Copying listTabs into a local value lets the null check smart-cast it, so the tab lambda
        // can index it without further checks.
        val listTabs = data?.listTabs
        if (data != null && listTabs != null) {
            // The selected index is mapped to listTabs[index].key for the handler. This assumes
            // the tab view only reports indices within listTabs.
            ScrollableTabView(
                listOfTabs = listTabs,
                selectedTabIndex = data.selectedTab,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp),
                onTabSelected = { _, index ->
                    handler.onTabClick(
                        index,
                        listTabs[index].key,
                        CTAType("onAcmChipSelected")
                    )
                },
            )
            MyAiSpacer(Modifier.height(16.dp))
            // The loading slot shows the shimmer, while both the empty slot and mainItemView show
            // the same 500dp-high EmptyRequestCard built from noRequestCard. Its close click does
            // nothing. Each loaded item becomes a card with its status visible. Null requestId or
            // userName values reach onShowViewDetails as empty strings through orEmpty.
            PaginatedLazyColumn(
                lazyPagingItems = acmRequests,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 20.dp),
                verticalArrangement = Arrangement.spacedBy(32.dp),
                loadingIndicator = {
                    ApprovalsProfileCardShimmer(modifier = Modifier)
                },
                emptyScreenIndicator = {
                    EmptyRequestCard(
                        modifier = Modifier.fillMaxWidth().height(500.dp),
                        data = data.noRequestCard,
                        onCloseButtonClick = {}
                    )
                },
                mainItemView = {
                    EmptyRequestCard(
                        modifier = Modifier.fillMaxWidth().height(500.dp),
                        data = data.noRequestCard,
                        onCloseButtonClick = {}
                    )
                }
            ){ request ->
                AcmCurrentRequestCard(
                    modifier = Modifier,
                    userData = request.acmApprovalsFlightCardData,
                    acmTripData = request.acmCard,
                    showStatus = true,
                    onViewDetailsClick = {
                        handler.onShowViewDetails(
                            request.acmApprovalsFlightCardData.requestId.orEmpty(),
                            request.acmApprovalsFlightCardData.userName.orEmpty(),
                            ToDoCTAType.viewDetailsCta()
                        )
                    }
                )
            }
        }

    }

}
