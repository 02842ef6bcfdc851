/*
 * Draws a pill-shaped, bordered tab row in which each string in tabs becomes a clickable label,
 * with a red rounded indicator behind the selected one. Selection starts at initialSelectedTab. A
 * click writes the tab's index into the local selectedTab and passes the index and title to
 * onTabSelected, unless isToDisableToggle is set. Each label's colour, and the indicator's offset
 * and width, tween over ANIMATION_DURATION with FastOutSlowInEasing. The indicator gets its target
 * from TabRow's tab positions through topTabIndicatorOffset.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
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
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Milliseconds, shared by the text-colour, indicator-width and indicator-offset tweens, so all
 * three animations run for the same time.
 */
private const val ANIMATION_DURATION = 500

/**
 * initialSelectedTab must lie in 0 until tabs.size, because the indicator reads
 * tabPositions[selectedTab] directly and any other index, or an empty tabs list, throws
 * IndexOutOfBoundsException.
 */
@Composable
fun MyAiToggleButtonForBidding(
    modifier: Modifier,
    initialSelectedTab: Int = 0,
    tabs: List<String>,
    isToDisableToggle: Boolean = false,
    onTabSelected: (index: Int, tab: String) -> Unit,
) {
    // Selected labels use the 14sp weight-700 style with extra letter spacing. The unselected copy
    // changes only the weight to SemiBold, so both keep the same size, spacing and line height.
    val focusedTextStyle =
        nunitoSansTypographyStyles.font14W700.copy(
            letterSpacing = 0.05.sp,
            lineHeight = 19.6.sp,
        )
    val unFocusedTextStyle =
        focusedTextStyle.copy(fontWeight = FontWeight.SemiBold)
    // Plain local, not Compose state: updated on click and read by the indicator and tabs.
    var selectedTab = initialSelectedTab
    // RoundedCornerShape(50) is 50 percent, which gives fully round ends. The 8dp padding applied
    // after the border insets the labels and indicator inside the outline. The transparent content
    // colour and the empty divider mean nothing is drawn but the indicator and labels.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier =
            modifier
                .border(1.dp, localColors.current.borderColor, RoundedCornerShape(50))
                .padding(8.dp),
        containerColor = localColors.current.white,
        contentColor = Color.Transparent,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier =
                    Modifier
                        .topTabIndicatorOffset(tabPositions[selectedTab])
                        .clip(RoundedCornerShape(50)),
                color = localColors.current.red800,
            )
        },
        divider = {},
    ) {
        // The selected label turns white over the red indicator and the others turn black, each
        // easing towards its target instead of switching at once.
        tabs.forEachIndexed { index, title ->
            val textColor by
                animateColorAsState(
                    targetValue =
                        if (index == selectedTab) {
                            localColors.current.white
                        } else {
                            localColors.current.black
                        },
                    animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing),
                    label = "textColor",
                )

            // zIndex(1f) places the label above siblings left at the default 0.
            MyAiText(
                text = title,
                textAlign = TextAlign.Center,
                style =
                    if (index == selectedTab) {
                        focusedTextStyle
                    } else {
                        unFocusedTextStyle
                    },
                color = textColor,
                modifier =
                    Modifier
                        .zIndex(1f)
                        .myAiRippleClickable(
                            shape = RoundedCornerShape(30),
                        ) {
                            // While the toggle is disabled a click changes nothing: selectedTab
                            // stays as it is and onTabSelected is not called.
                            if (!isToDisableToggle) {
                                // The index is stored before the callback runs, so the callback
                                // sees the new selection already recorded.
                                selectedTab = index
                                onTabSelected(
                                    index,
                                    title,
                                )
                            }
                        }.padding(8.dp),
            )
        }
    }
}


/**
 * Preview with two tabs, the first selected by default, and a callback that does nothing.
 */
@Preview
@Composable
fun Preview() {
    MyAiToggleButtonForBidding(
        modifier = Modifier
            .background(color = localColors.current.white, shape = RectangleShape)
            .padding(16.dp),
        tabs = listOf("One Way", "Round trip"),
        onTabSelected = { index, title -> }
    )
}

// Animates the indicator's position and width towards the given tab.
fun Modifier.topTabIndicatorOffset(currentTabPosition: TabPosition): Modifier =
    composed(
        inspectorInfo =
            debugInspectorInfo {
                // Only shows up in layout-inspector tooling and has no effect on drawing.
                name = "tabIndicatorOffset"
                value = currentTabPosition
            },
    ) {
        // Width and left offset animate separately from their current values. On a switch from a
        // narrow tab to a wide one, the indicator slides and stretches at the same time.
        val width by
            animateDpAsState(
                targetValue = currentTabPosition.width,
                animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing),
                label = "",
            )
        val offsetX by
            animateDpAsState(
                targetValue = currentTabPosition.left,
                animationSpec = tween(durationMillis = ANIMATION_DURATION, easing = FastOutSlowInEasing),
                label = "",
            )
        // The indicator fills the row's height from the start, shifted by the tab's left edge, then sized
        // to its width. For example, with 100dp tabs, tab 1 gives offset 100dp and width 100dp.
        Modifier
            .fillMaxHeight(1f)
            .wrapContentWidth(Alignment.Start)
            .offset(
                x = offsetX,
            ).width(width = width)
    }
