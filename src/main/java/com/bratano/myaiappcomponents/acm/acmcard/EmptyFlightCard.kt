/*
 * Renders a placeholder card: a filled rounded box with a dashed outline, centering a 16 dp icon
 * above an optional caption. The caller's modifier comes first in the chain, so it sets the card's
 * size before the inner modifiers apply, and fillMaxSize then takes the space left. Two previews
 * show the card with full content and with a null caption and null icon URL.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.lightDottedLine
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Defined at top level, outside composition, so it carries no theme color; the caption's color is
 * passed separately where the text is drawn.
 */
val valueStyleDescription = nunitoSansTypographyStyles.font12W700.copy(
    letterSpacing = 0.sp,
    lineHeight = 16.37.sp,
)

@Composable
fun EmptyFlightCard(modifier: Modifier, text: String?=null, iconData: IconData) {

    // Width and dash lengths are raw pixels, not dp: a 3 px line drawn 10 px on and 10 px off,
    // starting at the path's beginning.
    val stroke = Stroke(
        width = 3f,
        pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(10f, 10f), phase = 0f)
    )
    // Order matters: background fills the full bounds, padding then shrinks the area, and
    // drawBehind draws within the padded area, so the dashed outline sits 8 dp inside the edge of
    // the filled background.
    Column(
        modifier = modifier
            .background(LocalColors.current.cardWithBackground, shape = RoundedCornerShape(6.dp))
            .padding(8.dp)
            .drawBehind {
                // The 6 dp radius is converted to pixels here because the draw scope supplies the
                // density, matching the 6 dp corners of the background shape.
                drawRoundRect(
                    color = lightDottedLine,
                    cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx()),
                    style = stroke
                )
            }
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        MyAIAsyncIconOrImage(
            modifier = Modifier.size(16.dp),
            iconData = iconData
        )
        // A null caption becomes an empty string, so this text call is made in every case.
        MyAiText(
            text = text ?: "",
            style = valueStyleDescription,
            color = LocalColors.current.textPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(8.dp),
        )
    }

}

@Preview
@Composable
fun EmptyFlightCardPreview() {
    Surface {
        val iconData = IconData(
            iconUrl = "https://cdn.example/icons/remove-icon.png"
        )
        EmptyFlightCard(
            modifier = Modifier.height(80.dp),
            iconData = iconData,
            text = "Set as Daily Preference"
        )
    }
}

/**
 * Covers the case where both the icon URL and the caption are null.
 */
@Preview
@Composable
fun EmptyFlightCardOptionalPreview() {
    Surface {
        EmptyFlightCard(
            modifier = Modifier.height(80.dp),
            iconData = IconData(
                iconUrl = null
            ),
            text = null
        )
    }
}
