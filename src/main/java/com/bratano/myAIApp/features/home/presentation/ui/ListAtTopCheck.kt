/*
 * Returns a check that is true only when the first item is shown with zero scroll offset.
 */
package com.bratano.myAIApp.features.home.presentation.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable

@Composable
fun ListAtTopCheck(
    listState: LazyListState
): () -> Boolean = {
    listState.firstVisibleItemIndex == 0 &&
            listState.firstVisibleItemScrollOffset == 0
}
