/*
 * Draws a bottom navigation bar as a column: a thin divider, then a Material 3 NavigationBar with
 * one equally weighted slot per BottomBarItem, with a 3dp line layered over its top edge under the
 * selected slot. The highlighted item comes from the route of the NavHostController's current back
 * stack entry. The line's position comes from the selectedIndex parameter, so the caller must pass
 * the index matching the current route for the two to agree. Tapping an item gives haptic feedback
 * and navigates by route, popping to the start destination with state saved and restored.
 */
package com.bratano.myaiappcomponents.dashboard

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A copy of nunitoSansTypographyStyles.font10W600 with lineHeight fixed at 15sp, so labels keep
 * the same line height.
 */
private val BottomBarItemStyle = nunitoSansTypographyStyles.font10W600.copy(lineHeight = 15.sp)

/**
 * The public getter lets other composables reuse the private label style without being able to
 * reassign it.
 */
val bottomBarItemStyle: TextStyle
    get() = BottomBarItemStyle

@Composable
fun BottomNavigationBar(
    modifier: Modifier,
    navHostController: NavHostController,
    bottomBarItemsList: List<BottomBarItem>,
    selectedIndex: Int,
    onItemSelected: (Int, BottomBarItem) -> Unit
) {
    // Collecting the back stack flow as Compose state makes the bar recompose after each
    // navigation. Before the first emission the value is null, so currentRoute is null and no item
    // shows as selected.
    val navBackStackState by navHostController.currentBackStackEntryFlow.collectAsState(initial = null)
    val currentRoute = navBackStackState?.destination?.route
    val hapticFeedback = LocalHapticFeedback.current
    // Integer division of the screen width in dp by the item count gives the indicator width. For
    // example, 360dp over 4 items gives 90dp, and 360 over 7 gives 51 with the remainder dropped.
    // The guard avoids dividing by zero when the list is empty.
    val itemWidth = if (bottomBarItemsList.isNotEmpty()) {
        LocalConfiguration.current.screenWidthDp / bottomBarItemsList.size
    } else {
        0
    }


    // This is the left edge of the selected slot. The division runs before the multiplication, so
    // with 360dp, 4 items and index 2 it is 360/4*2 = 180, exactly itemWidth times the index.
    val linePositionDp = if (bottomBarItemsList.isNotEmpty()) {
        (LocalConfiguration.current.screenWidthDp / bottomBarItemsList.size * selectedIndex).toFloat()
    } else {
        0f
    }
    // The line animates over 300ms to each new left edge when selectedIndex changes, so it slides
    // rather than jumps.
    val animatedLinePosition by animateDpAsState(
        targetValue = linePositionDp.dp,
        animationSpec = tween(durationMillis = 300),
        label = ""
    )

    Column(
        modifier = modifier
            .background(
                color = LocalColors.current.white,
                shape = RectangleShape
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The divider forms a 1dp border above the bar.
        HorizontalDivider(thickness = 1.dp, color = LocalColors.current.borderColor)

        // The Box stacks its children, so the indicator line declared after the NavigationBar is
        // drawn on top of the bar's top edge at TopStart.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = LocalColors.current.white,
                    shape = RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // A transparent contentColor and zero tonalElevation keep the container plain white,
            // and the transparent indicatorColor on each item removes the default selection pill.
            // This leaves the sliding line as the only selection marker besides icon and label
            // color.
            NavigationBar(
                modifier = Modifier.fillMaxWidth().padding(0.dp), containerColor = LocalColors.current.white,
                contentColor = Color.Transparent, tonalElevation = 0.dp,
            ) {
                // Each item is matched against the current destination by route, not by index, so
                // two items sharing a route would both appear selected.
                bottomBarItemsList.forEachIndexed { index, navigationDrawerItem ->
                    val isSelected = currentRoute == navigationDrawerItem.route
                    val showBadge = navigationDrawerItem.route == "toDo"
                    val badgeCount = navigationDrawerItem.badgeCount

                    NavigationBarItem(selected = isSelected, onClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        if (navigationDrawerItem.route != "") {
                            // Navigation runs only when the item's route is not empty. Otherwise
                            // the tap still gives haptic feedback but stays on the current screen.
                            navHostController.navigate(navigationDrawerItem.route) {
                                // Popping back to the graph's start destination keeps switching
                                // between items from growing the back stack. The state of the
                                // popped entries is saved for later restoration.
                                popUpTo(navHostController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                // This prevents a second copy of the destination from being
                                // stacked when the current item is tapped again.
                                launchSingleTop = true
                                // Restores any state saved earlier for the target route, so
                                // returning to an item brings back where it was left.
                                restoreState = true
                            }
                        }
                    }, icon = {
                        BadgedBox(
                            badge = {
                                if (!badgeCount.isNullOrEmpty() && showBadge)
                                    Badge(
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .offset(x = 0.dp, y = 0.dp)
                                            .border(
                                                width = 1.dp,
                                                color = LocalColors.current.borderColor,
                                                shape = RoundedCornerShape(50)
                                            )
                                            .sizeIn(minWidth = 20.dp, minHeight = 20.dp),
                                        containerColor = LocalColors.current.red800,
                                        contentColor = Color.White
                                    ) {
                                        // The Box centers the count text inside the badge, which
                                        // is at least 20dp in each direction and has a 1dp rounded
                                        // border.
                                        Box(
                                            modifier = Modifier.wrapContentSize(),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            MyAiText(
                                                text = badgeCount,
                                                style = nunitoSansTypographyStyles.font10W700,
                                                textAlign = TextAlign.Center
                                            )
                                        }
                                    }
                            }
                        ) {
                            Box(
                                contentAlignment = Alignment.Center
                            ) {
                                // The icon source follows the selection. The image data falls back
                                // to an empty string when the icon holder is null, while iconRes
                                // is passed through even if it is null.
                                MyAiAsyncImage(
                                    modifier = Modifier.size(24.dp),
                                    data = if (isSelected) navigationDrawerItem.iconSelected?.icon.orEmpty() else navigationDrawerItem.iconDefault?.icon.orEmpty(),
                                    iconRes = if (isSelected) navigationDrawerItem.iconSelected?.iconRes else navigationDrawerItem.iconDefault?.iconRes
                                )
                            }
                        }
                    }, label = {
                        MyAiText(
                            text = getString(navigationDrawerItem.label),
                            style = bottomBarItemStyle,
                            color = if (isSelected) LocalColors.current.red800 else LocalColors.current.mediumGray,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                    },
                        enabled = true,
                        alwaysShowLabel = false,
                        modifier = Modifier.weight(1f),
                        colors = NavigationBarItemDefaults.colors(indicatorColor = Color.Transparent)
                    )
                }
            }
            // Sliding indicator line marking the selected item
            Box(
                modifier = Modifier
                    .height(3.dp)
                    .width(itemWidth.dp)
                    .offset { IntOffset(x = animatedLinePosition.toPx().toInt(), y = 0) }
                    .background(LocalColors.current.red800, shape = RectangleShape)
                    .align(Alignment.TopStart)
            )
        }
    }
}
