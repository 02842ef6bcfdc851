/*
 * Expands a history item on a read-more tap by writing the shared Compose state it was given, then
 * reports a Read More click to the history handler.
 */
package com.bratano.myAIApp.features.ood.presention.ui.history

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.ood.presention.state.OodHistoryHandler

/**
 * Read More Action with Analytics
 */
private class OodReadMoreAction(
    private val handler: OodHistoryHandler.ActionHandler,
    private val isExpanded: MutableState<Boolean>,
    private val expandedText: MutableState<String>,
    private val itemIndex: State<Int?>
) : ((String) -> Unit) {

    /**
     * Receives the full text to show; a null item index is reported to analytics as 0.
     */
    override fun invoke(text: String) {
        isExpanded.value = true
        expandedText.value = text

        // Analytics: Track read more click
        handler.readMore.invoke(
            CTAType("Read More"),
            itemIndex.value ?: 0,
        )
    }
}
