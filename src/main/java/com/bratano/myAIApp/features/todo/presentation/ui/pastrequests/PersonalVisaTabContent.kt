/*
 * Shows the past personal visa requests page with the query string as requestId and the tab label
 * text as subtitle. Its results go through a handler that relays them to onRecordsCount.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.ui.personalvisa.PastPersonalVisaRequestsScreen
import com.bratano.myaiappcomponents.common.getString

internal class PersonalVisaTabContent(
    private val requestCode: String,
    private val tabData: ToDoTabData,
    private val onRecordsCount: ((Pair<Int, String>) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        // Falls back to an empty subtitle when the tab has no label.
        val  title = tabData.tabLabel?.getString() ?: ""
        val onPersonalVisaRecordsCount =
            remember(onRecordsCount) { PersonalVisaRecordsCountHandler(onRecordsCount) }
        PastPersonalVisaRequestsScreen(
            requestId = requestCode,
            subtitle =title,
            onResult = onPersonalVisaRecordsCount
        )
    }
}
