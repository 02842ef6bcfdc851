package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

/**
 * Handles tab click events.
 * @param onTitleSelected Callback for title selection.
 * @param isFlagged State for the flag.
 */
internal class TitleClickHandler(
    private val onTitleSelected: (String) -> Unit,
    private val isFlagged: State<Boolean>
) : (Int, String) -> Unit {
    /**
     * index is ignored; only the title is forwarded.
     */
    override fun invoke(index: Int, title: String) {
        // Tab clicks are dropped while the flag is set.
        if (!isFlagged.isTrue) {
            onTitleSelected(title)
        }
    }
}
