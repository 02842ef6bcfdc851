/*
 * Shows a full-size horizontal pager whose pages come from a list of content holders, and tells
 * the caller when the current page changes. The caller owns the PagerState, and its page count
 * must not exceed the list size, since each page indexes pagerData.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun MyAIHorizontalPager(
    modifier: Modifier = Modifier,
    pagerData: List<MyAIHorizontalPager>,
    userScrollEnabled: Boolean,
    pagerState: PagerState,
    updateSelectedTab: (Int) -> Unit = {},
) {
    // Starts at the state's page, so the initial page is never reported, and is remembered across
    // recompositions.
    var prevPage by remember { mutableIntStateOf(pagerState.currentPage) }
    val currentPage = pagerState.currentPage
    // Keyed on currentPage, so the effect restarts on each change; the prevPage check means a move
    // from 0 to 1 reports 1 once, even if both collectors see it.
    LaunchedEffect(currentPage) {
        // Report a page only when it differs from the last reported one
        snapshotFlow { pagerState.currentPage }.collect { page ->
            if (page != prevPage) {
                updateSelectedTab(page)
                prevPage = page
            }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier.then(Modifier.fillMaxSize()),
        userScrollEnabled = userScrollEnabled
    ) { page ->
        pagerData[page].pagerContent()
    }
}

@Preview
@Composable
private fun MyAIHorizontalPagerPreview() {
    // Only one empty page instance is made, and it fills all six slots.
    val pager = MyAIHorizontalPager {}
    val tabPageDataList = listOf(
        pager,
        pager,
        pager,
        pager,
        pager,
        pager,
    )
    MyAIHorizontalPager(
        pagerData = tabPageDataList,
        userScrollEnabled = true,
        pagerState = rememberPagerState(
            initialPage = 0,
            pageCount = {
                tabPageDataList.size
            }
        ),
        updateSelectedTab = {}
    )
}
