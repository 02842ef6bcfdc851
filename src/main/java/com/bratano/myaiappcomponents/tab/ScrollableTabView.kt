/*
 * Renders a horizontally scrolling row of pill-shaped filter chips that act as tabs, with the
 * selected chip highlighted. The two tab composables each resolve their alias parameters to one
 * value apiece and copy the resolved selected index into remembered state. A chip click rewrites
 * that state and then reports the tapped item and its full-list index through the resolved
 * callback. A LaunchedEffect keyed on the incoming index writes caller changes back into the same
 * state, so selection can be driven from inside or from outside. MyAiScrollableTabView composes
 * only items whose isVisible is true and maps the selection to the visible position, while the
 * deprecated ScrollableTabView composes every item.
 */
package com.bratano.myaiappcomponents.tab

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.noRippleClickable

/**
 * Resolves each aliased input by an elvis chain, keeps the selection in local state, and draws one
 * FilterChip per visible TabData inside a Material3 ScrollableTabRow whose indicator and divider
 * are empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [tabs] before [items], [selectedTabIndex] before [selectedTab], [onTabClick] before
 * [onTabSelected]).
 */
@Composable
fun MyAiScrollableTabView(
    modifier: Modifier = Modifier,
    tabs: List<TabData>? = null,
    selectedTabIndex: Int? = null,
    edgePadding: Dp? = null,
    labelStyle: TextStyle = nunitoSansTypographyStyles.font14W600.copy(fontSize = 16.sp, letterSpacing = 0.2.em),
    chipStyle: ChipStyle = ChipStyle(
        labelColor = localColors.current.borderColor,
        selectedLabelColor = localColors.current.red800,
        containerColor = localColors.current.white,
        selectedContainerColor = localColors.current.redSemiTransparent,
        borderColor = localColors.current.mediumGray,
        selectedBorderColor = localColors.current.red800
    ),
    onTabClick: ((TabData, Int) -> Unit)? = null,
    items: List<TabData>? = null,
    tabList: List<TabData>? = null,
    tabItems: List<TabData>? = null,
    tabsList: List<TabData>? = null,
    scrollableTabItems: List<TabData>? = null,
    listOfTabs: List<TabData>? = null,
    selectedTab: Int? = null,
    selectedIndex: Int? = null,
    currentPosition: Int? = null,
    currentTab: Int? = null,
    horizontalSpacing: Dp? = null,
    tabHorizontalSpacing: Dp? = null,
    onTabSelected: ((TabData, Int) -> Unit)? = null,
    onSelect: ((TabData, Int) -> Unit)? = null,
    onClick: ((TabData, Int) -> Unit)? = null,
    actions: ((TabData, Int) -> Unit)? = null,
    tabOnClick: ((TabData, Int) -> Unit)? = null,
) {
    // The list stays nullable here: when every alias is null, no chips are composed and the row
    // receives the raw index unchanged.
    val tabs: List<TabData>? = tabs ?: items ?: tabList ?: tabItems ?: tabsList ?: scrollableTabItems ?: listOfTabs
    // Falls back to 0, so the first item is treated as selected when no index alias is given.
    val selectedTabIndex: Int = selectedTabIndex ?: selectedTab ?: selectedIndex ?: currentPosition ?: currentTab ?: 0
    // Becomes the ScrollableTabRow edgePadding, the space before the first and after the last
    // chip; 20.dp applies when no spacing alias is set.
    val edgePadding: Dp = edgePadding ?: horizontalSpacing ?: tabHorizontalSpacing ?: 20.dp
    // The empty lambda fallback lets the click handlers below call onTabClick without a null
    // check.
    val onTabClick: ((TabData, Int) -> Unit) = onTabClick ?: onTabSelected ?: onSelect ?: onClick ?: actions ?: tabOnClick ?: { _, _ -> }

    // The initial value comes from the resolved index, and remember keeps it across
    // recompositions, so a click changes the highlight even if the caller never passes a new index
    // back.
    val currentIndex = remember { mutableIntStateOf(selectedTabIndex) }

    // Runs on first composition and again only when the incoming index changes. If a click moves
    // the local index and the caller keeps passing the same value, the clicked index stays.
    LaunchedEffect(selectedTabIndex) { currentIndex.intValue = selectedTabIndex }

    // Empty slots stop ScrollableTabRow from drawing its underline and bottom line, so the chip
    // colours and borders alone show which tab is selected.
    val indicator: @Composable (List<TabPosition>) -> Unit = { }
    val divider: @Composable () -> Unit = { }

    // Logs on every recomposition of this composable, not only on selection changes.
    Log.d("TabSelection", "Current selected index: ${currentIndex.intValue}")
    // Example: with tabs [A visible, B hidden, C visible] and currentIndex 2, take(2) gives [A,
    // B], one of which is visible, so the row gets index 1, which is C's place among the composed
    // chips.
    ScrollableTabRow(
        // The row counts only composed chips, so map the full-list index to its visible position.
        selectedTabIndex = tabs?.take(currentIndex.intValue)?.count { it.isVisible } ?: currentIndex.intValue,
        modifier = modifier,
        containerColor = localColors.current.transparent,
        contentColor = Color.Unspecified,
        edgePadding = edgePadding,
        indicator = indicator,
        divider = divider,
    ) {
        // index is the position in the full list, hidden items included, so isSelected and
        // onTabClick both use full-list indices.
        tabs?.forEachIndexed { index, item ->
            val isSelected = index == currentIndex.intValue
            // Disabled wins over selected, so a disabled chip keeps disabledLabelColor even when
            // its index is the current one.
            val textColor = when {
                item.isDisabled -> chipStyle.disabledLabelColor
                isSelected -> chipStyle.selectedLabelColor
                else -> chipStyle.labelColor
            }
            
            // Add alpha effect for disabled items
            var modifier = if (item.isDisabled) {
                // Disabled chips always get 12.dp end padding, even in last place.
                Modifier
                    .height(35.dp)
                    .padding(end = 12.dp, bottom = 1.dp)
                    .alpha(0.5f) // 50% opacity for disabled items
            } else {
                // Only the item at tabs.size - 1 drops its end gap. Example: with 3 tabs, indices
                // 0 and 1 get 12.dp and index 2 gets 0.dp. A hidden item still counts toward size.
                Modifier
                    .height(35.dp)
                    .padding(end = if ((index == tabs.size - 1)) 0.dp else 12.dp, bottom = 1.dp)
            }
            
            // Add click handling for disabled items
            modifier = if (item.isDisabled) {
                modifier.noRippleClickable {
                    if (!item.isDisabled) {
                        currentIndex.intValue = index
                        onTabClick(item, index)
                    }
                }
            } else modifier

            // Hidden items are skipped here but are still iterated above, so the indices of later
            // items do not shift.
            if (item.isVisible){
                FilterChip(
                    selected = isSelected,
                    onClick = {
                        if (!item.isDisabled) {
                            Log.d("TabSelection", "Tab clicked: ${item.title} at index $index")
                            // The local index is set before the callback runs, so the chip
                            // recolours on the next recomposition regardless of what the callback
                            // does.
                            currentIndex.intValue = index
                            onTabClick(item, index)
                        }
                    },
                    label = { MyAiText(item.title.getString(), labelStyle, textColor) },
                    modifier = modifier
                        .height(36.dp)
                        .padding(bottom = 1.dp)
                        .wrapContentSize(),
                    leadingIcon = {
                        val icon = if (isSelected) item.selectedIcon else item.icon
                        if (icon != null) {
                            // The icon is chosen by selection state; when it is null, the leading
                            // slot is left empty and no image is loaded.
                            MyAiAsyncImage(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .size(18.dp),
                                model = icon
                            )
                        }
                    },
                    shape = RoundedCornerShape(30.dp),
                    colors = FilterChipDefaults.filterChipColors(
                        containerColor = chipStyle.containerColor,
                        selectedContainerColor = chipStyle.selectedContainerColor,
                    ),
                    border = FilterChipDefaults.filterChipBorder(
                        enabled = true,
                        selected = isSelected,
                        borderColor = chipStyle.borderColor,
                        selectedBorderColor = chipStyle.selectedBorderColor,
                        borderWidth = chipStyle.borderWidth,
                        selectedBorderWidth = chipStyle.selectedBorderWidth,
                    ),
                )
            }
        }
    }
}
/**
 * Deprecated twin of MyAiScrollableTabView. The tab list defaults to empty rather than null, every
 * item is composed whatever its isVisible flag, the row gets the raw index, and the border's
 * enabled flag follows isDisabled.
 */
@Deprecated("")
@OptIn(ExperimentalMaterial3Api::class)
/**
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [tabs] before [items], [selectedTabIndex] before [selectedTab], [onTabClick] before
 * [onTabSelected]).
 */
@Composable
fun ScrollableTabView(
    modifier: Modifier = Modifier,
    tabs: List<TabData>? = null,
    selectedTabIndex: Int? = null,
    edgePadding: Dp? = null,
    labelStyle: TextStyle = nunitoSansTypographyStyles.font14W600.copy(fontSize = 16.sp, letterSpacing = 0.2.em),
    chipStyle: ChipStyle = ChipStyle(
        labelColor = localColors.current.borderColor,
        selectedLabelColor = localColors.current.red800,
        containerColor = localColors.current.white,
        selectedContainerColor = localColors.current.redSemiTransparent,
        borderColor = localColors.current.mediumGray,
        selectedBorderColor = localColors.current.red800
    ),
    onTabClick: ((TabData, Int) -> Unit)? = null,
    items: List<TabData>? = null,
    tabList: List<TabData>? = null,
    tabItems: List<TabData>? = null,
    tabsList: List<TabData>? = null,
    scrollableTabItems: List<TabData>? = null,
    listOfTabs: List<TabData>? = null,
    selectedTab: Int? = null,
    selectedIndex: Int? = null,
    currentPosition: Int? = null,
    currentTab: Int? = null,
    horizontalSpacing: Dp? = null,
    tabHorizontalSpacing: Dp? = null,
    onTabSelected: ((TabData, Int) -> Unit)? = null,
    onSelect: ((TabData, Int) -> Unit)? = null,
    onClick: ((TabData, Int) -> Unit)? = null,
    actions: ((TabData, Int) -> Unit)? = null,
    tabOnClick: ((TabData, Int) -> Unit)? = null,
) {
    // emptyList() as the final fallback makes the loop below a no-op rather than a null case.
    val tabs: List<TabData> = tabs ?: items ?: tabList ?: tabItems ?: tabsList ?: scrollableTabItems ?: listOfTabs ?: emptyList()
    val selectedTabIndex: Int = selectedTabIndex ?: selectedTab ?: selectedIndex ?: currentPosition ?: currentTab ?: 0
    val edgePadding: Dp = edgePadding ?: horizontalSpacing ?: tabHorizontalSpacing ?: 20.dp
    val onTabClick: ((TabData, Int) -> Unit) = onTabClick ?: onTabSelected ?: onSelect ?: onClick ?: actions ?: tabOnClick ?: { _, _ -> }

    // Same local selection state as in MyAiScrollableTabView, seeded from the resolved index and
    // updated by clicks.
    val currentIndex = remember { mutableIntStateOf(selectedTabIndex) }
 
    // Re-syncs from the caller only when the resolved incoming index changes.
    LaunchedEffect(selectedTabIndex) { currentIndex.intValue = selectedTabIndex }
    
    val indicator: @Composable (List<TabPosition>) -> Unit = { }
    val divider: @Composable () -> Unit = { }
 
    // Every item is composed here, so the full-list index and the position in the row are the same
    // number and no mapping is needed.
    ScrollableTabRow(
        selectedTabIndex = currentIndex.intValue,
        modifier = modifier,
        containerColor = localColors.current.transparent,
        contentColor = Color.Unspecified,
        edgePadding = edgePadding,
        indicator = indicator,
        divider = divider,
    ) {
        // There is no isVisible check, so items flagged as hidden still appear as chips.
        tabs.forEachIndexed { index, item ->
            val isSelected = index == currentIndex.intValue
            // Disabled is checked first, so a disabled chip never shows the selected label colour.
            val textColor = when {
                item.isDisabled -> chipStyle.disabledLabelColor
                isSelected -> chipStyle.selectedLabelColor
                else -> chipStyle.labelColor
            }
            
            // Add alpha effect for disabled items
            var modifier = if (item.isDisabled) {
                Modifier
                    .height(35.dp)
                    .padding(end = 12.dp, bottom = 1.dp)
                    .alpha(0.5f) // 50% opacity for disabled items
            } else {
                // End padding is 0.dp only for the last item, so no gap is added before the row's
                // edgePadding.
                Modifier
                    .height(35.dp)
                    .padding(end = if ((index == tabs.size - 1)) 0.dp else 12.dp, bottom = 1.dp)
            }
            
            // Add click handling for disabled items
            modifier = if (item.isDisabled) {
                modifier.noRippleClickable {
                    if (!item.isDisabled) {
                        currentIndex.intValue = index
                        onTabClick(item, index)
                    }
                }
            } else modifier

            // Because the border passes enabled = !item.isDisabled, FilterChipDefaults supplies
            // its disabled border colours for disabled chips instead of borderColor or
            // selectedBorderColor.
            FilterChip(
                selected = isSelected,
                onClick = {
                    if (!item.isDisabled) {
                        // Logs only for enabled items, since the guard above returns without
                        // action for disabled ones.
                        Log.d("TabSelection", "Tab clicked: ${item.title} at index $index")
                        currentIndex.intValue = index
                        onTabClick(item, index)
                    }
                },
                label = { MyAiText(item.title.getString(), labelStyle, textColor) },
                modifier = modifier
                    .height(36.dp)
                    .padding(bottom = 1.dp)
                    .wrapContentSize()
                    .noRippleClickable { },
                leadingIcon = {
                    val icon = if (isSelected) item.selectedIcon else item.icon
                    if (icon != null) {
                        // A null icon for the current state leaves the leading slot empty.
                        MyAiAsyncImage(
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .size(18.dp),
                            model = icon
                        )
                    }
                },
                shape = RoundedCornerShape(30.dp),
                colors = FilterChipDefaults.filterChipColors(
                    containerColor = chipStyle.containerColor,
                    selectedContainerColor = chipStyle.selectedContainerColor,
                ),
                border = FilterChipDefaults.filterChipBorder(
                    enabled = !item.isDisabled,
                    selected = isSelected,
                    borderColor = chipStyle.borderColor,
                    selectedBorderColor = chipStyle.selectedBorderColor,
                    borderWidth = chipStyle.borderWidth,
                    selectedBorderWidth = chipStyle.selectedBorderWidth,
                ),
            )
        }
    }
}
 
/**
 * Preview that renders the deprecated ScrollableTabView with five sample tabs, the first one
 * selected.
 */
@Composable
@Preview
fun ScrollableTabViewPreview() {
    // A full-width white column gives the transparent tab row a visible background in the preview.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The first tab has no icons, so its chip shows text only. The other four give the same
        // icon for both states, so their image does not change on selection. None of the five is
        // disabled.
        val tabs = listOf(
            TabData(
                title = Label("All"),
                icon = null,
                selectedIcon = null,
                value = "All",
            ),
            TabData(
                title = Label("All"),
                icon ="https://cdn.example/content/dam/app/icon/Play.svg",
                selectedIcon = "https://cdn.example/content/dam/app/icon/Play.svg",
                value = "All",
            ),
            TabData(
                title = Label("Pending"),
                icon = "https://cdn.example/content/dam/app/payroll/document.png",
                selectedIcon =  "https://cdn.example/content/dam/app/payroll/document.png",
                value = "All",
                isDisabled = false
            ),
            TabData(
                title = Label("Accepted"),
                icon =  "https://cdn.example/content/dam/app/icon/Play.svg",
                selectedIcon =  "https://cdn.example/content/dam/app/icon/Play.svg",
                value = "All",
                isDisabled = false
            ),
            TabData(
                title = Label("Rejected"),
                icon =  "https://cdn.example/content/dam/app/payroll/document.png",
                selectedIcon =  "https://cdn.example/content/dam/app/payroll/document.png",
                value = "All",
                isDisabled = false
            )
        )
        // With index 0, the icon-less first chip starts selected, and clicks only update local
        // state because no click alias is given.
        ScrollableTabView(
               tabs = tabs,
            selectedTabIndex = 0
        )
    }
}
