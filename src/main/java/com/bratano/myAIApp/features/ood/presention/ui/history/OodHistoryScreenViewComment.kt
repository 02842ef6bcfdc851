/*
 * Handles a view-comment tap: it records the item id with a View Comment CTA and the current tab
 * index, calls viewCommentBs(true), then stores the comment text in shared state for display.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

private class OodHistoryScreenViewComment(
    private val actionHandler: OodHistoryHandler.ActionHandler,
    private val selectedIndex: State<Int>,
    private val commentText: MutableState<String>,
) : Function2<String, String, Unit> {
    override fun invoke(
        it: String,
        comment: String,
    ) {
        // The first argument is the item id; the second is the comment text.
        actionHandler.updateId(it, CTAType("View Comment"), selectedIndex.value ?: 0)
        actionHandler.viewCommentBs(true)
        commentText.value = comment
    }
}
