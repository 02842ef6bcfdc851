/*
 * Shows the past leave requests page with the query string as requestId and the tab label text as
 * contextText. Its results go through a handler that forwards them to onRecordsCount.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.ui.leaverequests.PastLeaveRequestsScreen
import com.bratano.myaiappcomponents.common.getString

internal class LeaveTabContent(
    private val requestCode: String,
    private val tabData: ToDoTabData,
    private val onRecordsCount: ((Pair<Int, String>) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        // A tab with no label yields an empty string rather than null.
        val  title = tabData.tabLabel?.getString() ?: ""
        val onLeaveRecordsDataCount =
            remember(onRecordsCount) { LeaveRecordsCountHandler(onRecordsCount) }
        PastLeaveRequestsScreen(
            requestId = requestCode,
            contextText = title,
            onResult = onLeaveRecordsDataCount,
        )
    }
}
