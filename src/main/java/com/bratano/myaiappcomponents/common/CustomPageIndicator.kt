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
 */
@Composable
fun CustomPageIndicator(
    count: Int,
    currentPage: Int,
    modifier: Modifier = Modifier,
    activeSizeIndicator: Dp = 4.dp,
    inActiveSizeIndicator: Dp = 4.dp,
    activeColor: Color = LocalColors.current.white,
    inactiveColor: Color = LocalColors.current.gray500,
    innerPadding: Dp = 2.dp,
) {
    Row(
        modifier = modifier.background(Color.Transparent, shape = RectangleShape),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(count) { index ->
            val isSelected = index == currentPage
            // Padding comes before size, so each default dot takes 4dp + 2 × 2dp = 8dp. The clip
            // comes before the background so the square fill is drawn as a circle.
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


@Preview
@Composable
fun CustomPageIndicatorPreview() {
    CustomPageIndicator(
        count = 5,
        currentPage = 1,
    )
}
