package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.bratano.myaiappcomponents.common.MyAIHorizontalPager
import com.bratano.myaiappcomponents.common.MyAITabView
import com.bratano.myaiappcomponents.common.MyAITabWithPager

//region MyAiTabWithPagerSticky
/**
 * Composable function to create a tab layout with a pager, allowing for sticky behavior with the tabs.
 *
 * This function generates a tab view and a corresponding pager for the content, with options for customization.
 *
 * @param modifier Not applied to either of the returned sections.
 * @param state The pager state to use, defaulting to null; when null a new one is remembered.
 * @param initialPage The initial page index to display in the pager when no state is given.
 * @param userScrollEnabled Whether the user can swipe between the pages.
 * @param pagerData A data class containing the content for the tabs and pager including a function providing the dynamic list of PagerTile and content for each tab
 * @param paddingValues The padding values to be applied to the tab view, defaulting to null.
 * @param updateSelectedTab A lambda invoked with the page index, such as for tracking page changes
 * @return A pair containing two Composable functions:
 *         - The first is a Composable that represents the tab view.
 *         - The second is a Composable that represents the pager.
 * Note: This composable providing fun for tabSectionComposable and the pagerSectionComposable
 */

@Composable
fun MyAiTabWithPagerSticky(
    modifier: Modifier = Modifier,
    state: PagerState? = null,
    initialPage: Int = 0,
    userScrollEnabled: Boolean = true,
    pagerData: MyAITabWithPager,
    paddingValues: PaddingValues? = null,
    updateSelectedTab: ((Int) -> Unit)? = {}
): Pair<@Composable () -> Unit, @Composable () -> Unit> {
    // Coroutines launched in this scope are cancelled when this composable leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // A caller-supplied state wins, so initialPage is ignored and its own page count is used.
    // Otherwise the remembered state survives recomposition.
    val mPagerState = state ?: rememberPagerState(initialPage = initialPage) {
        // The page count follows tabTileContent. An empty list gives zero pages.
        pagerData.tabTileContent.size
    }


    // Padding is applied only when paddingValues is given. The modifier parameter is never used.
    val tabViewSection: @Composable () -> Unit = {
        MyAITabView(
            modifier = paddingValues?.let { Modifier.padding(it) } ?: Modifier,
            coroutineScopeView = coroutineScope,
            pagerState = mPagerState,
            contentWithTitleList = pagerData.tabTileContent
        )
    }

    // Tabs and pager share mPagerState, so the selected tab and the visible page stay in step.
    val pagerSection: @Composable () -> Unit = {
        MyAIHorizontalPager(
            pagerState = mPagerState,
            pagerData = pagerData.tabContent,
            userScrollEnabled = userScrollEnabled,
            updateSelectedTab = updateSelectedTab ?: {}
        )
    }

    // The sections are returned undrawn so the caller can place the tabs apart from the pager,
    // such as in a sticky header.
    return Pair(tabViewSection, pagerSection)
}
//endregion
