package com.bratano.myaiappcomponents.common

/**
 * The pager's page count comes from tabTileContent's size unless the caller supplies its own
 * PagerState.
 */
data class MyAITabWithPager(
    val tabTileContent :List<MyAITab>,
    val tabContent : List<MyAIHorizontalPager>
)
