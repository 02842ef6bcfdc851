/*
 * Renders a horizontally scrollable row of tabs, where each tab shows a LagInfo's origin, an icon
 * and its destination. LagComponent holds no selection state of its own. A click only reports the
 * tab's index through onTabSelected, and the caller must pass the new selectedIndex back for the
 * highlight to move. Each tab's text colour, and the colour of its icon through LagText, depends
 * on whether its index equals selectedIndex.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.bratano.myAIApp.features.trips.domain.model.details.LagInfo
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.dividers.HorizontalDivider
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Draws the tab strip over a bottom border. selectedIndex must lie in 0 until tabs.size, because
 * the indicator looks up tabPositions[selectedIndex].
 */
@Composable
fun LagComponent(
    modifier: Modifier = Modifier,
    tabs: List<LagInfo>,
    selectedIndex: Int,
    height: Dp = 20.dp,
    backgroundColor: Color = LocalColors.current.transparent,
    onTabSelected: (Index: Int) -> Unit,
    style: LagStyle? = null,
) {
    // Fixed values are used; the passed height, background colour and style are ignored
    val height = 20.dp
    val backgroundColor = LocalColors.current.transparent
    val tabStyle = LagStyle(
        selectedColor = LocalColors.current.darkGray,
        unSelectedColor = LocalColors.current.gray800,
        lagTextStyle = NunitoSansTypographyStyles.font16W700.copy(
            letterSpacing = 0.2.sp,
            lineHeight = 34.sp
        )
    )

    // check is inline and calls its lambda only when tabs is empty, so the return leaves
    // LagComponent without an exception and nothing is drawn.
    check(tabs.isNotEmpty()) {
        return
    }

    // The divider is declared before the tab row, so the row with its transparent background is
    // drawn on top of it.
    Box {
        HorizontalDivider(
            Modifier.align(Alignment.BottomCenter),
            color = LocalColors.current.borderColor
        )
        // edgePadding reuses the fixed 20.dp height value. The empty divider lambda removes the
        // row's default divider so that only the Box's border shows. zIndex(1f) keeps the
        // indicator above the tabs.
        ScrollableTabRow(
            selectedTabIndex = selectedIndex,
            modifier = modifier.fillMaxWidth(),
            backgroundColor = backgroundColor,
            edgePadding = height,
            indicator = { tabPositions ->
                SecondaryIndicator(
                    Modifier
                        .tabIndicatorOffset(tabPositions[selectedIndex])
                        .zIndex(1f),
                    width = 2.dp,
                    color = LocalColors.current.darkGray // Custom color

                )
            },
            divider = {

            }
        ) {
            // Text colour comes from the selection. With selectedIndex 0 and three tabs, tab 0
            // uses darkGray and tabs 1 and 2 use gray800, all with the same font, letter spacing
            // and line height.
            tabs.forEachIndexed { index, lagInfo ->
                Tab(
                    selected = selectedIndex == index,
                    onClick = { onTabSelected(index) },
                    modifier = Modifier.wrapContentWidth(),
                    text = {
                        val tint = if (selectedIndex == index) {
                            tabStyle.lagTextStyle.copy(color = tabStyle.selectedColor)
                        } else {
                            tabStyle.lagTextStyle.copy(color = tabStyle.unSelectedColor)
                        }
                        LagText(
                            origin = lagInfo.origin,
                            destination = lagInfo.destination,
                            icon = lagInfo.icon,
                            textStyle = tint
                        )
                    }
                )
            }
        }
    }

}

/**
 * The width argument sets the bar's height, so the indicator is a 2.dp-thick bar as wide as the
 * offset modifier allows.
 */
@Composable
fun SecondaryIndicator(modifier: Modifier, width: Dp, color: Color) {
    Box(
        modifier = modifier
            .height(width)
            .background(color, RectangleShape)
    )

}

/**
 * Lays out origin, icon and destination on one line, centred vertically, all in the one given
 * style.
 */
@Composable
fun LagText(
    modifier: Modifier = Modifier,
    origin: String,
    destination: String,
    icon: IconData?, textStyle: TextStyle
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiText(
            text = origin,
            style = textStyle,
            textAlign = TextAlign.Start
        )
        // The icon takes its tint from the text style's colour, so it changes with the selected
        // state. It is 24.dp square with 4.dp of padding on each side.
        MyAIAsyncIconOrImage(
            modifier = Modifier.padding(horizontal = 4.dp).size(24.dp),
            icon = icon,
            tint = Color(textStyle.color.value)
        )
        MyAiText(
            text = destination,
            style = textStyle,
            textAlign = TextAlign.Start
        )

    }
}

/**
 * Preview of one tab in a white, full-width, 300.dp-tall box.
 */
@Preview(showBackground = true)
@Composable
fun LagComponentPreview() {
    // A single tab means selectedIndex 0 is the only valid index here.
    val tabs = arrayListOf(
        LagInfo("test", "DEL", "BOM", IconData(""), true)

    )
    Box(
        modifier = Modifier.fillMaxWidth().height(300.dp).background(
            color = Color.White,
            shape = RectangleShape
        )

    ) {
        LagComponent(
            tabs = tabs, selectedIndex = 0, onTabSelected = {}
        )
    }
}
