/*
 * Draws a legend entry: a colored dot followed by a text label in one row.
 */
package com.bratano.myaicalendar.calendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bratano.myaicalendar.theme.localColors
import com.bratano.myaicalendar.theme.typography

/**
 * size sets both the width and height of the dot in dp, so 12 gives a 12 dp wide circle. The color
 * applies only to the dot.
 */
@Composable
fun TextWithCircle(
    modifier: Modifier = Modifier,
    size: Int,
    statusType: String,
    color: Color
) {
    // Vertical padding of 8 dp spaces stacked legend rows apart, and children are centered
    // vertically unless they set their own alignment.
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before background so the fill is cut to a circle, and align(Bottom) overrides
        // the row's centering, which moves the dot to the bottom edge.
        Box(
            modifier = Modifier
                .size(size.dp)
                .clip(CircleShape)
                .align(Alignment.Bottom)
                .background(color = color),
        )

        // The label color always comes from the theme's gray100, whatever color is passed in. The
        // 6 dp start padding keeps a gap after the dot.
        Text(
            text = statusType,
            modifier = Modifier.padding(start = 6.dp),
            color = localColors.current.gray100,
            style = typography.font14W600
        )
    }
}
