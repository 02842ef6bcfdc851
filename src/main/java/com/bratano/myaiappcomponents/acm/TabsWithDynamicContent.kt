/*
 * Draws a horizontally scrollable row of tabs, each showing a date line above a "first, arrow,
 * second" pair taken from one TabsData entry. Selection is held by the caller: it passes
 * selectedTabIndex in and gets the clicked tab's index back through onTabSelected. The only state
 * kept here is the row's measured width, which sizes each tab's content column by how many tabs
 * there are. The selected tab paints its text, arrow and 2dp indicator darkGray, and the other
 * tabs use gray800.
 */
package com.bratano.myaiappcomponents.acm

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun TabsWithDynamicContent(
    modifier: Modifier = Modifier,
    tabTitles: List<TabsData>,
    selectedTabIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // Holds the row's laid-out width in dp and stays 0.dp until the first layout pass reports it.
    var componentWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    ScrollableTabRow(
        modifier = modifier.fillMaxWidth().onGloballyPositioned {
            // Turns the pixel width into dp using the current density, and writing the state
            // triggers a recomposition that resizes the tab columns.
            componentWidth = with(density) { it.size.width.toDp() }
        },
        containerColor = Color.Transparent,
        selectedTabIndex = selectedTabIndex,
        edgePadding = 20.dp,
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                color = localColors.current.darkGray,
                height = 2.dp
            )
        },
        divider = {},
    ) {
        // Each tab's position in the list is the index reported to onTabSelected and compared
        // against selectedTabIndex.
        tabTitles.forEachIndexed { index, tab ->
            Tab(
                modifier = Modifier.fillMaxWidth(),
                selected = selectedTabIndex == index,
                onClick = { onTabSelected(index) },
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                    // Each tab takes a share of the measured row width depending on the tab count
                    modifier = Modifier.width(
                        componentWidth * when (tabTitles.size) {
                            // A single tab spans the whole measured width less 20dp.
                            1 -> 1.0f
                            // Two tabs get half the width each, so a 400dp row gives 400 * 0.5 -
                            // 20 = 180dp per tab.
                            2 -> 0.5f
                            else -> 0.43f
                        } - 20.dp
                    ).padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // A null date shows as empty text, so the date line still takes its space.
                    MyAiText(
                        modifier = Modifier.fillMaxWidth(),
                        text = tab.date ?: "",
                        style = nunitoSansTypographyStyles.font12W600,
                        color = if (selectedTabIndex == index) localColors.current.darkGray else localColors.current.gray800
                    )

                    Spacer(modifier = Modifier.height(4.dp))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The first and second parts of the pair fall back to empty text on their
                        // own when tab or its parts are null.
                        MyAiText(
                            text = tab.tab?.first ?: "",
                            style = nunitoSansTypographyStyles.font14W700.copy(color = if (selectedTabIndex == index) localColors.current.darkGray else localColors.current.gray800)
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        // The arrow is tinted with the same selected or unselected color as the
                        // text around it.
                        Image(
                            painter = painterResource(id = R.drawable.ic_solar_arrow_right_outline),
                            contentDescription = stringResource(id = R.string.right_arrow),
                            modifier = Modifier.size(12.dp),
                            colorFilter = ColorFilter.tint(if (selectedTabIndex == index) localColors.current.darkGray else localColors.current.gray800)
                        )

                        Spacer(modifier = Modifier.width(4.dp))

                        MyAiText(
                            text = tab.tab?.second ?: "",
                            style = nunitoSansTypographyStyles.font14W700.copy(color = if (selectedTabIndex == index) localColors.current.darkGray else localColors.current.gray800)
                        )
                    }
                }
            }
        }
    }
}
