/*
 * Shows leave history cards in a padded lazy column and routes each card's actions to caller
 * callbacks. Edit and view-comment clicks send only the leave id, and document taps go to the
 * action handler.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.history

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.leave.domain.model.LeaveHistoryUIData
import com.bratano.myAIApp.features.leave.presentation.state.LeaveHistoryHandler
import com.bratano.myaiappcomponents.leaves.LeaveCardDetail
import com.bratano.myaiappcomponents.leaves.LeaveCard

@Composable
fun HistoryList(data: LeaveHistoryUIData?,
                onWithdrawClick: (LeaveCardDetail) -> Unit,
                onEditClick: (String) -> Unit,
                actionHandler: LeaveHistoryHandler.ActionHandler,
                onViewCommentClick: (String) -> Unit,
                onReasonClick: (String) -> Unit)
{
    LazyColumn(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp)) {
        // If data or its card list is null, the column emits no items.
        data?.leaveHistoryCardList?.let {
            items(it.size) {
                // Here it is the item index. The list is read again from data so that index can
                // select a card.
                val leaves = data.leaveHistoryCardList
                // A missing leave id is sent as an empty string. Inside onButtonClick and
                // onReasonTextClick, it is that lambda's own argument, not the index.
                LeaveCard(
                    modifier = Modifier.padding(bottom = 16.dp),
                    leaveCardDetail = leaves[it],
                    onEditClick = { edit ->
                        onEditClick(edit.leaveDetails.id.orEmpty())
                    },
                    onButtonClick = {
                        onWithdrawClick(it)
                    },
                    onViewClick = { view ->
                        onViewCommentClick(view.leaveDetails.id.orEmpty())
                    }, onReasonTextClick = {
                        onReasonClick(it)
                    },
                ) {
                    // A null supportedDocument becomes an empty string before it reaches
                    // viewDocument.
                    actionHandler.viewDocument(
                        it.leaveDetails.supportedDocument ?: ""
                    )
                }
            }
        }
    }
}
