/*
 * Renders a paged list in a LazyColumn and picks which rows to emit from the Paging library's load
 * states. The refresh state decides the main body: a full-height first-load view, a first-load
 * error row, or one row per loaded item. The append and prepend states then add at most one
 * trailing row: an append loading view, an empty-data view or a paging error. Optional header and
 * footer rows wrap everything. The caller may pass its own LazyListState, or one is remembered
 * here.
 */
package com.bratano.myAIApp.features.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

/**
 * Every parameter is optional. If no paging source is given under any of its four names, the
 * composable returns before emitting anything.
 */
@Composable
fun <T : Any> PaginatedLazyColumn(
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    dataItems: LazyPagingItems<T>? = null,
    listState: LazyListState? = null,
    firstLoadingView: (@Composable () -> Unit)? = null,
    nextLoadingView: (@Composable () -> Unit)? = null,
    emptyDataView: (@Composable () -> Unit)? = null,
    firstCallErrorView: (@Composable (String?) -> Unit)? = null,
    nextCallErrorView: (@Composable (String?) -> Unit)? = null,
    items: LazyPagingItems<T>? = null,
    lazyPagingItems: LazyPagingItems<T>? = null,
    pagingItems: LazyPagingItems<T>? = null,
    loadingContent: (@Composable () -> Unit)? = null,
    loadingIndicator: (@Composable () -> Unit)? = null,
    shimmerView: (@Composable () -> Unit)? = null,
    appendLoadingContent: (@Composable () -> Unit)? = null,
    emptyContent: (@Composable () -> Unit)? = null,
    emptyScreenIndicator: (@Composable () -> Unit)? = null,
    noRequestCard: (@Composable () -> Unit)? = null,
    emptyView: (@Composable () -> Unit)? = null,
    errorContent: (@Composable (String?) -> Unit)? = null,
    mainItemView: (@Composable (String?) -> Unit)? = null,
    placeHolderView: (@Composable (String?) -> Unit)? = null,
    appendErrorContent: (@Composable (String?) -> Unit)? = null,
    header: (@Composable () -> Unit)? = null,
    topContent: (@Composable () -> Unit)? = null,
    footer: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    itemContent: (@Composable (T) -> Unit)? = null,
    successView: (@Composable (T) -> Unit)? = null,
    itemView: (@Composable (T) -> Unit)? = null
) {
    // Callers give the same things under several names: the first given wins, in the order declared.
    val dataItems: LazyPagingItems<T> = dataItems ?: items ?: lazyPagingItems ?: pagingItems ?: return
    // Missing slot views fall back to empty lambdas, so an absent view renders nothing and the
    // later calls need no null checks.
    val firstLoadingView: @Composable () -> Unit = firstLoadingView ?: loadingContent ?: loadingIndicator ?: shimmerView ?: {}
    val nextLoadingView: @Composable () -> Unit = nextLoadingView ?: appendLoadingContent ?: {}
    val emptyDataView: @Composable () -> Unit = emptyDataView ?: emptyContent ?: emptyScreenIndicator ?: noRequestCard ?: emptyView ?: {}
    val firstCallErrorView: @Composable (String?) -> Unit = firstCallErrorView ?: errorContent ?: mainItemView ?: placeHolderView ?: {}
    val nextCallErrorView: @Composable (String?) -> Unit = nextCallErrorView ?: appendErrorContent ?: {}
    // Header and footer stay nullable so that no empty row is added when neither name is given.
    val header: (@Composable () -> Unit)? = header ?: topContent
    val footer: (@Composable () -> Unit)? = footer ?: bottomContent
    val itemView: @Composable (T) -> Unit = itemView ?: itemContent ?: successView ?: {}
    // A state is remembered only when the caller passes none, which keeps the scroll position
    // across recompositions.
    val state = listState ?: rememberLazyListState()
    LazyColumn(
        modifier = modifier,
        state = state,
        reverseLayout = reverseLayout,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment
    ) {
        // A header row goes above everything else, a footer row below it.
        header?.let { item { it() } }
        dataItems.apply {
            println("load state check ${this.loadState} 1")
            // Only refresh decides the body. While refresh is Loading or Error, no loaded items
            // are listed, even if itemCount is above zero.
            when (val state = this.loadState.refresh) {
                is LoadState.Loading -> {
                    println("load state check ${this.loadState} 2")
                    // The first load's view may be a whole-list shimmer that scrolls itself, so it
                    // gets the list's height as its bound.
                    item {
                        Box(Modifier.fillParentMaxHeight()) { firstLoadingView() }
                    }
                }
                is LoadState.Error -> {
                    println("load state check ${this.loadState} 3")
                    item {
                        println("load state check 3")
                        // The error row gets the throwable's localized message, which may be null.
                        firstCallErrorView(state.error.localizedMessage)
                    }
                }
                else -> {
                    println("load state check ${this.loadState} 4")
                    if (this.itemCount > 0) {
                        // Items are keyed by their index, so a row's key follows its position and
                        // not its data. Reading dataItems[index] inside the row also tells Paging
                        // which positions are shown, and that drives loading of further pages.
                        this@LazyColumn.items(itemCount, key = { it }) { index ->
                            val dataItem = dataItems[index]
                            // A null entry, such as a placeholder not yet loaded, renders nothing
                            // for that row.
                            dataItem?.let { itemView(it) }
                        }
                    }
                }
            }

            val appendState = this.loadState.append
            // Append Loading takes precedence, so no empty or error row shows while the next page
            // loads.
            if (appendState is LoadState.Loading) {
                item {
                    nextLoadingView()
                }
            } else {
                val prependState = this.loadState.prepend
                // The empty view needs both ends settled, no more pages to append, and zero items.
                // For example, a refresh that returns an empty last page with itemCount 0 shows
                // it, while itemCount 3 does not.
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
        // The footer row comes last, after any trailing loading, empty or error row.
        footer?.let { item { it() } }
    }


}
