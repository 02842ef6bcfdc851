/*
 * Renders a placeholder card for an empty roster: an image, a title and an optional message
 * stacked and centred inside a bordered, clickable box. EmptyRosterCard builds one modifier chain
 * from the caller's modifier and an EmptyCardStyle, then lays out the three children in a Column;
 * the preview feeds it sample data.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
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

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.noRippleClickable

// Dashed outline used when the card style asks for a dashed border
val stroke = Stroke(
    width = 3f,
    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
)

@Composable
fun EmptyRosterCard(
    modifier: Modifier = Modifier,
    emptyRosterCardItem: EmptyRosterCardItem,
    style: EmptyCardStyle = BackgroundBorderStyleDefaults.defaultBackgroundBorderStyle(),
    onClick: () -> Unit = {}
) {

    // Modifier order matters: the light gray 1.dp border is always drawn, and the style's dashed
    // or solid border is layered on top. The padding comes last, so it insets only the content,
    // while the click area and borders cover the full box.
    val emptyCardModifier = modifier
        .noRippleClickable { onClick() }
        .addGradient()
        .defaultMinSize(minHeight = 470.dp)
        .border(1.dp, localColors.current.lightGray100, RoundedCornerShape(6.dp))
        .then(
            if (style.isDashedBorder)
                Modifier.drawBehind {
                    // The corner radius is converted from dp to pixels here, but the shared
                    // stroke's 3f width and 10-on, 10-off dashes are raw pixels, so they do not
                    // scale with screen density.
                    drawRoundRect(
                        color = style.borderColor,
                        cornerRadius = CornerRadius(style.borderRadius.toPx()),
                        style = stroke
                    )
                }
            else
                Modifier
                    .border(
                        style.borderSize,
                        style.borderColor,
                        RoundedCornerShape(style.borderRadius)
                    )
        )
        .padding(horizontal = 30.dp)



    Column(
        modifier = emptyCardModifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // A null image is passed on as an empty URL rather than skipped, so the image slot always
        // keeps the style's imageSize.
        MyAiAsyncImage(
            modifier = Modifier.size(style.imageSize),
            imageUrl = (emptyRosterCardItem.image ?: "")
        )

        MyAiText(
            text = emptyRosterCardItem.title.getString(),
            style = style.titleTextStyle,
            modifier = Modifier.padding(style.titlePadding)
        )

        // The message is optional, and null becomes an empty string. The title, by contrast, is
        // read directly.
        MyAiText(
            text = emptyRosterCardItem.message?.let { it.getString() } ?: "",
            style = style.descTextStyle,
            textAlign = TextAlign.Center
        )

    }

}


@Preview
@Composable
fun EmptyRosterCardValidPreview() {
    val item = EmptyRosterCardItem(
        title = Label("No Schedule Assigned"),
        message = Label("Keep a track of your schedule here"),
        image = "https://images.example/is/image/sample/flammable_solids?fmt=png"
    )
    // height(308.dp) comes first in the chain and fixes the constraints. The card's later
    // defaultMinSize(470.dp) only fills in unspecified minimums, so the preview stays 308dp tall.
    EmptyRosterCard(
        modifier = Modifier
            .height(308.dp)
            .width(468.dp),
        emptyRosterCardItem = item,
        onClick = {}
    )
}
