/*
 * Draws a row of tabs above a swipeable pager, both driven by one shared PagerState so the
 * selected tab and the visible page refer to the same index. The caller either passes its own
 * state or lets one be remembered here, with the page count taken from the tab list. A
 * MyAITabWithPager value supplies the tab titles and the page contents as two parallel lists. A
 * preview builds six tabs and six pages to show the layout.
 */
package com.bratano.myaiappcomponents.common

import com.bratano.myaiappcomponents.theme.LocalColors

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Renders the tab view and pager stacked vertically. When state is non-null, initialPage is
 * ignored, because the state already carries its own current page.
 */
@Composable
fun MyAITabWithPager(
    modifier: Modifier = Modifier,
    state :PagerState? = null,
    initialPage : Int = 0,
    userScrollEnabled :Boolean = true,
    pagerData :MyAITabWithPager,
    paddingValues: PaddingValues? = null,
    edgePadding :Dp = 0.dp,
    updateSelectedTab : (index: Int) -> Unit = {},
    ){
    // Remembered across recompositions and handed only to the tab view, which gets a scope it can
    // launch pager moves from.
    val scope = rememberCoroutineScope()
    // The page count lambda reads tabTileContent.size, not tabContent.size, so the number of pages
    // follows the tabs. For example, 6 tabs give pages 0 through 5, whatever length the page list
    // has.
    val pagerState = state ?: rememberPagerState(
        initialPage = initialPage,
        pageCount = {
            pagerData.tabTileContent.size
        })
        // The caller's modifier goes on the Column. The tabs come first and sit at the top, with
        // the pager below them.
        Column(
            modifier = modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top
        ){
            // The optional padding wraps only the tab view. The pager below is laid out without
            // it.
            val paddingModifier = if(paddingValues!= null) Modifier.padding(paddingValues) else Modifier
            // Gets the same pagerState as the pager, so a tab selection and a swipe both act on
            // one current page.
            MyAITabView(
                modifier = paddingModifier,
                coroutineScopeView = scope,
                pagerState = pagerState,
                edgePadding = edgePadding  ,
                contentWithTitleList = pagerData.tabTileContent
            )
            // updateSelectedTab is forwarded here, and the default no-op lambda is used when the
            // caller gives none.
            MyAIHorizontalPager(
                pagerData = pagerData.tabContent,
                userScrollEnabled = userScrollEnabled,
                pagerState = pagerState,
                updateSelectedTab = updateSelectedTab
            )
        }
}

@Composable
@Preview
private fun MyAITabWithPagerPreview(){
    // Six tabs alternate between enabled and disabled, starting with enabled at index 0, so
    // indices 0, 2 and 4 are enabled.
    val tabContent = listOf(
        MyAITab(
        tabTileContent = {
            Box(modifier = Modifier
                .background(LocalColors.current.orange500)
                .fillMaxSize()
            )
        },
        isTabEnable = true),
        MyAITab(
            tabTileContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.green500)
                    .fillMaxSize()
                )
            },
            isTabEnable = false),
        MyAITab(
            tabTileContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
            isTabEnable = true),
        MyAITab(
            tabTileContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.green500)
                    .fillMaxSize()
                )
            },
            isTabEnable = false),
        MyAITab(
            tabTileContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
            isTabEnable = true),
        MyAITab(
            tabTileContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.green500)
                    .fillMaxSize()
                )
            },
            isTabEnable = false),
    )
    // Six pages, matching the six tabs, so every tab index has a page.
    val pagerContent = listOf(
        MyAIHorizontalPager(
            pagerContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
        ),
        MyAIHorizontalPager(
            pagerContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
        ),
        MyAIHorizontalPager(
            pagerContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
        ),
        MyAIHorizontalPager(
            pagerContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
        ),
        MyAIHorizontalPager(
            pagerContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
        ),
        MyAIHorizontalPager(
            pagerContent = {
                Box(modifier = Modifier
                    .background(LocalColors.current.orange500)
                    .fillMaxSize()
                )
            },
        )
    )
    // Passes an explicit state counting tabContent.size, which is 6. This means the default
    // initialPage of 0 is never read.
    MyAITabWithPager(
        pagerData = MyAITabWithPager(
            tabTileContent = tabContent,
            tabContent = pagerContent
        ),
        state = rememberPagerState { tabContent.size },
        updateSelectedTab = {}
    )
}
