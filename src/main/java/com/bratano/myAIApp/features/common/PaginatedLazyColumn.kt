package com.bratano.myAIApp.features.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Renders a paged list with loading, empty and error rows chosen from the refresh, append and
 * prepend load states.
 */
@Composable
fun PaginatedLazyColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    dataItems: LazyPagingItems<Any>,
    listState: LazyListState? = null,
    firstLoadingView: @Composable () -> Unit,
    nextLoadingView: @Composable () -> Unit,
    emptyDataView: @Composable () -> Unit,
    firstCallErrorView: @Composable (String?) -> Unit,
    nextCallErrorView: @Composable (String?) -> Unit,
    itemView: @Composable (Any) -> Unit
) {
    // A caller-supplied state keeps the scroll position outside this composable.
    val state = listState ?: rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = state,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        dataItems.apply {
            println("load state check ${this.loadState} 1")
            // While the refresh is loading or has failed, a single status row takes the place of
            // the items.
            when (val state = this.loadState.refresh) {
                is LoadState.Loading -> {
                    println("load state check ${this.loadState} 2")
                    item {
                        firstLoadingView()
                    }
                }
                is LoadState.Error -> {
                    println("load state check ${this.loadState} 3")
                    item {
                        println("load state check 3")
                        firstCallErrorView(state.error.localizedMessage)
                    }
                }
                else -> {
                    println("load state check ${this.loadState} 4")
                    if (this.itemCount > 0) {
                        items(itemCount, key = { it }) { index ->
                            val dataItem = dataItems[index]
                            dataItem?.let { itemView(it) }
                        }
                    }
                }
            }

            // The next-page loading row follows the items whatever the refresh state is.
            val appendState = this.loadState.append
            if (appendState is LoadState.Loading) {
                item {
                    nextLoadingView()
                }
            } else {
                val prependState = this.loadState.prepend
                // The empty view needs both ends idle, the end of pagination reached and no items.
                if (prependState is LoadState.NotLoading && appendState is LoadState.NotLoading &&
                    appendState.endOfPaginationReached && itemCount == 0
                ) {
                    item {
                        emptyDataView()
                    }
                } else if (prependState is LoadState.Error) {
                    item {
                        nextCallErrorView(prependState.error.localizedMessage)
                    }
                } else if (appendState is LoadState.Error) {
                    item {
                        nextCallErrorView(appendState.error.localizedMessage)
                    }
                }
            }
        }
    }


}
