/*
 * Shows the leave history as a scrolling list with one LeaveCard for each entry in the card list
 * of ILHistoryUIData. Each card's events are passed out to the caller: edit and view-comment pass
 * the leave id, withdraw passes the whole card detail, reason passes its text, and opening a
 * document goes through the action handler.
 */
package com.bratano.myAIApp.features.internationalLeave.presentation.ui.historyScreen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratano.myAIApp.features.internationalLeave.domain.model.ILHistoryUIData
import com.bratano.myAIApp.features.internationalLeave.presentation.state.ILHistoryScreenStateHandler
import com.bratano.myaiappcomponents.leaves.LeaveCard
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail

/**
 * A null leave id or a null document reference is passed on as an empty string, never as null.
 */
@Composable
fun ILHistoryList(
    uiData: ILHistoryUIData?,
    onWithdrawClick: (leaveCardDetail: LeaveCardDetail) -> Unit,
    onEditClick: (id: String) -> Unit,
    actionHandler: ILHistoryScreenStateHandler.ActionHandler,
    onViewCommentClick: (id: String) -> Unit,
    onReasonClick: (reason: String) -> Unit
) {
    // The cards get their spacing from their own 16dp bottom padding.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.dp)
    ){
        // If uiData or its card list is null, no items are added and the column stays empty. Each
        // card is read by its position in the list.
        uiData?.leaveHistoryCardList?.let { list ->
            items(list.size) { index ->
                LeaveCard(
                    modifier = Modifier.padding(bottom = 16.dp),
                    leaveCardDetail = list[index],
                    onEditClick = { edit -> onEditClick(edit.leaveDetails.id ?: "") },
                    onButtonClick = { onWithdrawClick(it)},
                    onViewClick = { view -> onViewCommentClick(view.leaveDetails.id ?: "")},
                    onReasonTextClick = { onReasonClick(it)},
                    onViewDocumentsClick = { actionHandler.viewDocument(it.leaveDetails.supportedDocument?:"")},
                )
            }
        }
    }
}
