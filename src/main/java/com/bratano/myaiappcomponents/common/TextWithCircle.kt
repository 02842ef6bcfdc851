/*
 * Draws a status legend entry: a round dot filled with legendColor, followed by the status text in
 * the primary text color, laid out in a row with 8dp of vertical padding.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun TextWithCircle(
    modifier: Modifier = Modifier,
    circleRadius: Int,
    statusType: String,
    legendColor: Color
) {
    Row(
        modifier = modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        // The dot's width and height both equal circleRadius in dp, so a value of 12 gives a 12dp
        // dot. The dot centers itself vertically, overriding the row's Top alignment.
        Box(
            modifier = Modifier
                .size(circleRadius.dp)
                .clip(shape = RoundedCornerShape(50))
                .align(Alignment.CenterVertically)
                .background(legendColor, shape = RectangleShape)
        )
        MyAiText(
            text = statusType,
            style = nunitoSansTypographyStyles.font14W600,
            color = LocalColors.current.textPrimary,
            modifier = Modifier.padding(start = 6.dp)
        )
    }
}
