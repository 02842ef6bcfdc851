/*
 * Shows the past learning requests page keyed by the query string and relays its count changes to
 * onRecordsCount through a remembered handler. Unlike the other tabs, it takes no tab data, so no
 * label text is passed.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.pastrequests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.LearningPastRequestScreen

internal class LearningTabContent(
    private val requestCode: String,
    private val onRecordsCount: ((Pair<Int, String>) -> Unit)?,
) {
    @Composable
    operator fun invoke() {
        val onLearningRecordsDataCount =
            remember(onRecordsCount) { LearningRecordsCountHandler(onRecordsCount) }
        LearningPastRequestScreen(
            key = requestCode,
            onCountsChanged = onLearningRecordsDataCount
        )
    }
}
