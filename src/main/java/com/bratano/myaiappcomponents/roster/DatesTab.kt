/*
 * Shows a horizontally scrolling row of tabs, each with an optional image and a label, and reports
 * taps through onTabSelected. The highlighted tab is held in remembered local state that starts at
 * selectedTabIndex. Tapping a tab updates that state, and a new tabTitles list resets it. The
 * indicator and every label color read the same state, so they move together.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun DatesTab(
    modifier: Modifier = Modifier,
    tabTitles: List<DatesTabData>,
    selectedTabIndex: Int = 0,
    onTabSelected: (DatesTabData) -> Unit
) {

    // State to keep track of the selected tab index
    val selectedIndex = remember { mutableIntStateOf(selectedTabIndex) }

    // An index of -1 falls back to the first tab
    LaunchedEffect(tabTitles) {
        // This runs on first composition and again whenever tabTitles changes, but not when only
        // selectedTabIndex changes. A new index passed with the same list therefore leaves the
        // highlight where it is. Example: a new list with selectedTabIndex -1 highlights index 0.
        selectedIndex.intValue = if (selectedTabIndex == -1) 0 else selectedTabIndex
    }
    // This base style is read once and copied per tab with a color.
    val font14W700 = nunitoSansTypographyStyles.font14W700

    // A month of days scrolls: a fixed TabRow squeezed each day's tab to nothing
    ScrollableTabRow(
        selectedTabIndex = selectedIndex.intValue,
        modifier = modifier.wrapContentHeight().fillMaxWidth().padding(vertical = 8.dp),
        containerColor = Color.Transparent,
        indicator = { tabPositions ->
            tabPositions.getOrNull(selectedIndex.intValue)?.let { currentTabPosition ->
                TabRowDefaults.SecondaryIndicator(
                    height = 2.dp,
                    modifier = Modifier.tabIndicatorOffset(currentTabPosition),
                    color = LocalColors.current.darkGray
                )
            }
        }
    ) {
        // A tab's position in tabTitles is the index compared with selectedIndex. The indicator
        // looks up that same index with getOrNull, so an index past the end of the list draws no
        // indicator instead of throwing.
        tabTitles.forEachIndexed { index, tabItem ->
            val selected = selectedIndex.intValue == index

            // The callback gets the item before the local index changes, so both happen within the
            // same click.
            Tab(
                selected = selected, onClick = {
                    onTabSelected(tabItem)
                    selectedIndex.intValue = index
                },
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 16.dp),
                // Apply padding
                selectedContentColor = LocalColors.current.white
            ) {
                Row(horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    // A tab without an icon shows only its label, with no space kept for an image.
                    tabItem.icon?.let {
                        MyAiAsyncImage(
                            modifier = Modifier.size(20.dp).padding(end = 4.dp),
                            uri = it
                        )
                    }

                    // A null label shows as empty text. The text color is textPrimary for the
                    // selected tab and textSecondary for the rest.
                    MyAiText(
                        text = tabItem.label ?: "",
                        style = font14W700.copy(color = if (selected) LocalColors.current.textPrimary else LocalColors.current.textSecondary),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)
                    )
                    Spacer(
                        modifier = Modifier.height(
                            4.dp
                        )
                    )
                }
            }
        }
    }
}

/**
 * No selectedTabIndex is passed, so the first of the six tabs starts highlighted.
 */
@Preview
@Composable
fun MyAITabsPreview() {
    DatesTab(
        tabTitles = listOf(
            DatesTabData("Wed, 5th March"),
            DatesTabData("Wed, 6th March"),
            DatesTabData("Wed, 7th March"),
            DatesTabData("Wed, 8th March"),
            DatesTabData("Wed, 9th March"),
            DatesTabData("Wed, 10th March")
        ),
        onTabSelected = {})
}
