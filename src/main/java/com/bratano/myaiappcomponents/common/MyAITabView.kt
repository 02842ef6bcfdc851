/*
 * Draws a horizontally scrolling row of tabs tied to a PagerState, with a 2dp indicator under the
 * selected tab and a 1dp divider along the bottom. A caller may pass its own pager state and
 * coroutine scope so the row and a pager elsewhere share them. If none are passed, local ones are
 * remembered and the page count comes from the tab list. Tapping a tab whose isTabEnable is true
 * animates the pager to that tab's index. Because the highlight and indicator read the pager's
 * current page, a swipe in a shared pager moves them too.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.localColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MyAITabView(
    modifier: Modifier = Modifier,
    coroutineScopeView: CoroutineScope? = null,
    pagerState: PagerState? = null,
    edgePadding: Dp = 0.dp,
    contentWithTitleList: List<MyAITab>,
    tabStyle: MyAITabStyle = DefaultMyAITabStyle.defaultTabWithPagerStyle()
) {
    // Using the custom theme
    val localColors = localColors.current

    // Rembmers the coroutiunes scope for animatiing and scrolling
    val coroutineScope = coroutineScopeView ?: rememberCoroutineScope()

    // Remebmbers the pager state for managing the page
    val mPagerState = pagerState ?: rememberPagerState {
        // The lambda gives the local pager one page per tab. An external pager keeps its own
        // count, which may differ from the list size.
        contentWithTitleList.size
    }

    // Remembers the previous page
    val prevPage = remember { mutableIntStateOf(mPagerState.currentPage) }

    // Keeps prevPage in step with the current page
    val currentPage = mPagerState.currentPage
    // The effect is cancelled and relaunched each time currentPage changes. snapshotFlow emits the
    // current value first, so prevPage takes the new page at once.
    LaunchedEffect(currentPage) {
        snapshotFlow { mPagerState.currentPage }
            .collect { currentPage ->
                if (currentPage != prevPage.intValue) {
                    prevPage.intValue = currentPage
                }
            }
    }

    // Screen width and tab count are read but not used for the layout
    val screenWidth = rememberScreenHeight().screenWidth
    val tabCount = contentWithTitleList.size

    // Box draws its children in order, so the divider is drawn first. The tab row, with a
    // transparent container, then draws over it, and the indicator lands on top of the divider
    // line.
    Box(
        modifier = modifier.background(
            shape = RectangleShape,
            color = localColors.white
        )
    ) {

        // Bottom divider which is drawen in the background layer
        HorizontalDivider(
            thickness = 1.dp,
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.BottomCenter),
            color = localColors.borderColor
        )

        // Tab Row
        ScrollableTabRow(
            selectedTabIndex = mPagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(start = 0.dp, top = 0.dp, end = 0.dp),
            containerColor = localColors.transparent,
            edgePadding = edgePadding,
            indicator = { tabPositions ->

                if (mPagerState.currentPage < tabPositions.size) {
                    // The size check skips the indicator when the current page has no tab
                    // position. For example, an external pager with 8 pages and a 6-tab list on
                    // page 7 would otherwise index past tabPositions.
                    TabRowDefaults.SecondaryIndicator(
                        Modifier.tabIndicatorOffset(tabPositions[mPagerState.currentPage]),
                        height = 2.dp,
                        color = tabStyle.indicator
                    )
                }
            },
            divider = { },
            tabs = {

                contentWithTitleList.forEachIndexed { index, tab ->
                    val isIndexSelected = mPagerState.currentPage == index

                    // The Tab is always enabled, so a tab whose isTabEnable is false still shows
                    // as normal. Only its onClick does nothing.
                    Tab(
                        selected = isIndexSelected,
                        onClick = {
                            // Not handling the clickable
                            if (tab.isTabEnable) {
                                coroutineScope.launch {
                                    // animateScrollToPage suspends while the page animates, which
                                    // is why it runs inside a launched coroutine rather than
                                    // directly in the click handler.
                                    mPagerState.animateScrollToPage(index)
                                }
                            }
                        },
                        modifier = Modifier
                            .background(
                                shape = RectangleShape,
                                color = tabStyle.tabContainerBackground
                            ),
                        interactionSource = null,
                        enabled = true,
                        text = tab.tabTileContent,
                        icon = null,
                        selectedContentColor = tabStyle.tabSelectedContentColor,
                        unselectedContentColor = tabStyle.tabUnSelectedContentColor
                    )
                }
            }
        )
    }
}

@Composable
@Preview
private fun MyAITabViewPreview() {
    val tab = MyAITab(tabTileContent = { }, false)
    // The same instance is listed six times, giving six tabs with identical empty title content.
    val tabList = listOf(
        tab,
        tab,
        tab,
        tab,
        tab,
        tab
    )

    // The count equals the list size, so page indices 0 to 5 match the tab indices and the
    // indicator check always passes.
    val pagerState = rememberPagerState { tabList.size }

    MyAITabView(
        coroutineScopeView = rememberCoroutineScope(),
        pagerState = pagerState,
        contentWithTitleList = tabList
    )
}
