/*
 * Renders a centered row of circular dots as a page indicator, using theme colors unless the
 * caller supplies colors. Each set of alias parameters is first collapsed into one value, then
 * each index in 0 until count becomes one dot, sized and colored by whether it matches the current
 * page.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Draws count dots in a row with the dot at currentPage highlighted. A count of zero or less draws
 * nothing, and a currentPage outside 0 until count highlights no dot.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [count] before [pageCount], [activeColor] before [colorSelected]).
 */
@Composable
fun CustomPageIndicator(
    count: Int? = null,
    currentPage: Int? = null,
    modifier: Modifier = Modifier,
    activeSizeIndicator: Dp = 4.dp,
    inActiveSizeIndicator: Dp = 4.dp,
    activeColor: Color? = null,
    inactiveColor: Color? = null,
    innerPadding: Dp = 2.dp,
    pageCount: Int? = null,
    pageSize: Int? = null,
    currentIndex: Int? = null,
    colorSelected: Color? = null,
    selectedCircleColor: Color? = null,
    colorUnSelected: Color? = null,
    unselectedCircleColor: Color? = null,
) {
    // With none of the three count names given, count is 0 and repeat draws no dots.
    val count: Int = count ?: pageCount ?: pageSize ?: 0
    val currentPage: Int = currentPage ?: currentIndex ?: 0
    // If no color is given, the fallbacks are the theme's white and gray500 from LocalColors, read
    // from the composition where the indicator is placed.
    val activeColor: Color = activeColor ?: colorSelected ?: selectedCircleColor ?: LocalColors.current.white
    val inactiveColor: Color = inactiveColor ?: colorUnSelected ?: unselectedCircleColor ?: LocalColors.current.gray500

    Row(
        modifier = modifier.background(Color.Transparent, shape = RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(count) { index ->
            val isSelected = index == currentPage
            // The modifier order matters: padding comes first so the gap lies outside the dot, and
            // clip comes before background so the RectangleShape fill is cut to a circle. With the
            // defaults each slot takes 2 + 4 + 2 = 8 dp, so five dots span 40 dp.
            Box(
                modifier = Modifier
                    .padding(innerPadding)
                    .clip(CircleShape)
                    .background(
                        if (isSelected) activeColor else inactiveColor,
                        shape = RectangleShape,
                    )
                    .size(if (isSelected) activeSizeIndicator else inActiveSizeIndicator),
            )
        }
    }
}


/**
 * Previews five dots with the second one (index 1) highlighted in theme colors.
 */
@Preview
@Composable
fun CustomPageIndicatorPreview() {
    CustomPageIndicator(
        count = 5,
        currentPage = 1,
    )
}
