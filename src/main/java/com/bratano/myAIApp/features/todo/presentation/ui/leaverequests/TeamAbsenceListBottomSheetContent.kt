/*
 * Shows the team absences for one leave request's date range in a bottom sheet, with
 * pull-to-refresh. The composable first resolves its aliased inputs, then asks the action handler,
 * on first composition only, to load absences for the request's user and dates. It draws
 * everything from the paging items: shimmer rows while a refresh loads, a header with an icon and
 * the reformatted date range, and a paged list of absence cards. A pull calls refresh on the
 * paging items, while the spinner follows the resolved refreshing flag that the caller supplies.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.leaverequests

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.bratano.myAIApp.features.common.DateFormat
import com.bratano.myAIApp.features.common.PaginatedLazyColumn
import com.bratano.myAIApp.features.common.reformatDate
import com.bratano.myAIApp.features.todo.presentation.state.leaverequests.LeaveRequestDetailsScreenHandler
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.shimmer.GlobalSearchShimmer
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCard
import com.bratano.myaiappcomponents.todo.AbsentUserLeaveCardItem
import com.bratano.myaiappcomponents.todo.ToDoCommonCardItem


/**
 * The opt-in is needed because the pull-refresh state, modifier and indicator are marked as
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TeamAbsenceListBottomSheetContent(
    item: ToDoCommonCardItem? = null,
    imageUrl: String? = null,
    isRefreshing: Boolean? = null,
    teamAbsenceList: LazyPagingItems<AbsentUserLeaveCardItem>? = null,
    actionHandler: LeaveRequestDetailsScreenHandler.ActionHandler? = null,
    cardDetails: ToDoCommonCardItem? = null,
    bannerItem: ToDoCommonCardItem? = null,
    calendarIcon: String? = null,
    isBottomSheetVisible: Boolean? = null,
    isLoading: Boolean? = null,
    items: LazyPagingItems<AbsentUserLeaveCardItem>? = null,
    handler: LeaveRequestDetailsScreenHandler.ActionHandler? = null,
) {
    // Callers give the same things under several names: the first given wins, in the order declared.
    val item: ToDoCommonCardItem? = item ?: cardDetails ?: bannerItem
    val imageUrl: String? = imageUrl ?: calendarIcon
    // The flag is resolved in the order isRefreshing, isBottomSheetVisible, isLoading, else false,
    // so a caller that passes only isBottomSheetVisible = true gets a spinning indicator.
    val isRefreshing: Boolean = isRefreshing ?: isBottomSheetVisible ?: isLoading ?: false
    // With neither list given, the function returns before composing anything, so no request is
    // sent and nothing is drawn.
    val teamAbsenceList: LazyPagingItems<AbsentUserLeaveCardItem> = teamAbsenceList ?: items ?: return
    val actionHandler: LeaveRequestDetailsScreenHandler.ActionHandler? = actionHandler ?: handler
    // The pull only triggers refresh on the paging items; the indicator stops when the caller's
    // flag turns false, not when paging finishes.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, {
        teamAbsenceList.refresh()
    })

    // Requests the team absences for the item's user and date range once
    LaunchedEffect(Unit,){
        // The Unit key keeps a later change of item from sending a new request; missing user or
        // date values are sent as empty strings, and a null handler sends nothing.
        actionHandler?.onViewTeamAbsenceClick(
                item?.userDetail?.sapValue ?: "",
                item?.startDate ?: "",
                item?.endDate ?: ""
            )
    }

    // The pullRefresh modifier on the outer Box picks up overscroll from the list inside it, and
    // the Box lets the indicator sit over the content.
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)) {

        Column (
            modifier = Modifier
                .fillMaxHeight(1f),
        ) {
            // The shimmer rows appear above the header and list rather than replacing them, since
            // both are still composed below.
            if (teamAbsenceList.loadState.refresh is LoadState.Loading) {
                Column {
                    // Four placeholder rows stand in for the list during a refresh.
                    repeat(4) {
                        GlobalSearchShimmer(modifier = Modifier.padding(12.dp))
                    }
                }
            } else if (teamAbsenceList.loadState.refresh is LoadState.NotLoading) {
                teamAbsenceList.itemSnapshotList.isEmpty()
            }
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

                ) {
                // Both dates are converted from the YYYY_MM_DD layout to DD_MM_YY by reformatDate;
                // a missing date reaches it as an empty string.
                val formattedFromDate = reformatDate(
                    item?.startDate ?: "",
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                )
                val formattedToDate = reformatDate(
                    item?.endDate ?: "",
                    DateFormat.YYYY_MM_DD,
                    DateFormat.DD_MM_YY
                )
                // A null icon URL is passed as an empty string.
                MyAiAsyncImage(
                    modifier = Modifier
                        .size(20.dp),
                    url = imageUrl ?: ""
                )
                MyAiSpacer(modifier = Modifier.width(12.dp))

                // The header reads as the start date, the word To, and the end date.
                MyAiText(
                    text = "$formattedFromDate To $formattedToDate",
                    style = nunitoSansTypographyStyles.font16W700
                )
            }
            MyAiSpacer(modifier = Modifier.height(24.dp))
            // The top, bottom and empty slots are blank, so an empty result shows nothing under
            // the header. Each card is drawn in team-absence mode with its count and click
            // click callback disabled.
            PaginatedLazyColumn(
                modifier = Modifier.fillMaxSize(),
                pagingItems = teamAbsenceList,
                topContent = {

                },
                bottomContent = {

                },
                emptyContent = {
                }
            ) { item ->
                AbsentUserLeaveCard(
                    absentCardItem = item,
                    onCardClick = {}
                )
            }
        }
        // The indicator is declared after the Column, so it draws on top of the content, pinned to
        // the top centre of the Box.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            Modifier.align(Alignment.TopCenter)
        )
    }
}
