package com.bratano.myaiappcomponents.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A custom tabbed toggle button that supports animation, disabling interaction, and preview debugging.
 */

/**
 * Composable that renders a toggle-style tab bar with animated selection transitions.
 *
 * @param modifier Modifier to be applied to the toggle button container.
 * @param initialSelectedTab The index of the tab to be initially selected.
 * @param tabs List of tab labels to display.
 * @param isToDisableToggle Flag indicating whether the toggle is disabled (no click).
 * @param onTabSelected Callback triggered when a tab is selected. Receives the index and label.
 *
 * Example usage:
 * ```
 * MyAiToggleButton(
 *     modifier = Modifier.fillMaxWidth(),
 *     tabs = listOf("Flights", "Hotels", "Cabs"),
 *     onTabSelected = { index, tab -> /* handle tab change */ }
 * )
 * ```
 */
@Composable
fun MyAiToggleButton(
    modifier: Modifier,
    initialSelectedTab: Int = 0,
    tabs: List<String>,
    isToDisableToggle: Boolean = false,
    onTabSelected: (Int, String) -> Unit
) {
    val typography = nunitoSansTypographyStyles
    val focusedTextStyle = typography.font14W700.copy(letterSpacing = 0.05.sp, lineHeight = 19.6.sp)
    val unFocusedTextStyle = focusedTextStyle.copy(fontWeight = FontWeight.Bold)

    // The local state lets taps change the selection without the caller passing a new
    // initialSelectedTab back in.
    var selectedTab by remember { mutableIntStateOf(initialSelectedTab) }

    // Synchronize external initial selected tab if it changes after composition
    LaunchedEffect(initialSelectedTab) {
        // This runs after the first composition and again whenever initialSelectedTab changes, so
        // a new value from the caller overrides whatever tab the user last picked.
        selectedTab = initialSelectedTab
    }

    // The caller's modifier comes first, so any padding it carries sits outside the pill border,
    // and the 8.dp here sits inside it.
    val borderModifier = modifier
        .border(width = 1.dp, color = localColors.current.borderColor, shape = RoundedCornerShape(50))
        .padding(8.dp)


    // initialSelectedTab must be a valid index into tabs, because the indicator reads
    // tabPositions[selectedTab]; an empty list or an out-of-range index throws there.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = borderModifier,
        containerColor = localColors.current.white,
        contentColor = Color.Transparent,
        indicator = @Composable { tabPositions: List<TabPosition> ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.topTabIndicatorOffset(tabPositions[selectedTab]).clip(RoundedCornerShape(50)),
                height = 0.dp,
                color = localColors.current.red800
            )
        },
        divider = {}
    ) {
        tabs.forEachIndexed { index, title ->
            val color: Color by animateColorAsState(
                targetValue = if (index == selectedTab) localColors.current.white else localColors.current.black,
                animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing),
                label = "textColor"
            )

            MyAiText(
                text = title,
                style = if (index == selectedTab) focusedTextStyle else unFocusedTextStyle,
                color = color,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .zIndex(1f)
                    .myAiRippleClickable(shape = RoundedCornerShape(30)) {
                        // While disabled, a tap still shows the ripple but leaves the selection
                        // and the callback untouched.
                        if (!isToDisableToggle) {
                            selectedTab = index
                            // The callback runs after the local state has already moved, so it
                            // reports the tab that is now selected.
                            onTabSelected(index, title)
                        }
                    }.padding(8.dp)
            )
        }
    }
}


/**
 * Applies dynamic offset and width animations to the tab indicator based on current tab position.
 *
 * @param currentTabPosition Position data of the selected tab from TabRow.
 * @return Modifier to apply to the indicator.
 */
fun Modifier.topTabIndicatorOffset(
    currentTabPosition: TabPosition
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        // This name and value appear only in inspector tooling and do not affect layout.
        name = "tabIndicatorOffset"
        value = currentTabPosition
    }
) {
    // The width and the offset share the same duration and easing, so the indicator slides and
    // resizes in step over 500 ms.
    val currentTabWidth by animateDpAsState(
        targetValue = currentTabPosition.width,
        animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing),
        label = ""
    )

    val indicatorOffset by animateDpAsState(
        targetValue = currentTabPosition.left,
        animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing),
        label = ""
    )

    fillMaxHeight()
        .wrapContentWidth(Alignment.Start)
        .offset(x = indicatorOffset)
        .width(currentTabWidth)
}

/**
 * Animation duration (in milliseconds) for indicator transitions.
 */
private const val ANIMATION_DURATION = 500

/**
 * Preview for testing and visual debugging of the toggle button UI.
 */
@Preview
@Composable
fun Preview() {
    val modifier = Modifier.background(
        color = localColors.current.white,
        shape = RectangleShape
    )
    MyAiToggleButton(
        modifier = modifier.padding(16.dp),
        tabs = listOf("One Way", "Round trip"),
        onTabSelected = { _, title -> }
    )
}
