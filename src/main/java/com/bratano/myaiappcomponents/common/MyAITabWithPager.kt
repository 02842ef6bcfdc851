package com.bratano.myaiappcomponents.common

/**
 * The pager's page count comes from tabTileContent's size unless the caller supplies its own
 * PagerState.
 */
data class MyAITabWithPager(
    val tabTileContent :List<MyAITab>,
    val tabContent : List<MyAIHorizontalPager>
) {
    companion object {
        /**
         * Tabs and pages from the other names callers give them; the first given wins, in the order
         * declared.
         */
        operator fun invoke(
            tabs: List<MyAITab>? = null,
            pagers: List<MyAIHorizontalPager>? = null,
            pageList: List<MyAIHorizontalPager>? = null,
        ) = MyAITabWithPager(
            tabTileContent = tabs ?: emptyList(),
            tabContent = pagers ?: pageList ?: emptyList(),
        )
    }
}
