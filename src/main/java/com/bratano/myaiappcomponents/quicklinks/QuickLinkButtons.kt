/*
 * Draws a quick-link tile: a round outlined icon above a centred title of at most two lines. A tap
 * on the tile or on its icon calls onClick and sets isClicked, which fills the circle with the
 * border colour. A LaunchedEffect keyed on isClicked clears the flag 500 ms later, so the fill
 * shows as a short flash.
 */
package com.bratano.myaiappcomponents.quicklinks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlinx.coroutines.delay

/**
 * Shared title style for the tile, taken from the Nunito Sans typography set.
 */
val textStyleButtonDefault = nunitoSansTypographyStyles.font12W600


@Composable
fun QuickLinkButtons(
    modifier: Modifier = Modifier,
    data : QuickLinkButtonData,
    onClick: () -> Unit,
) {

    // Held with remember so the flag survives recomposition; it only drives the circle's fill
    // colour.
    var isClicked by remember {
        mutableStateOf(false)
    }

    // Changing the key cancels any running delay and restarts the effect. A second tap before the
    // reset flips the flag back to false, and the restarted effect then does nothing.
    LaunchedEffect(isClicked) {
        if (isClicked) {
            delay(500)
            isClicked = false // Reset the state
        }
    }
        // The whole column is the tap target and is never narrower than 116 dp.
        Column(
            modifier = modifier
                .widthIn(min = 116.dp)
                .myAiRippleClickable {
                    onClick()
                    isClicked = !isClicked
                },
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxSize plus aspectRatio(1f) makes the button square, and clip(CircleShape) then
            // rounds the RectangleShape background. The border is always drawn; the fill only
            // appears while isClicked is true.
            IconButton(
                onClick = {
                },
                modifier = Modifier.fillMaxSize().aspectRatio(1f).clip(CircleShape)
                    .background(
                        color = if (isClicked) LocalColors.current.borderColor else Color.Transparent,
                        RectangleShape
                    ).border(
                        width = 1.dp,
                        color = LocalColors.current.borderColor,
                        shape = CircleShape
                    )
            ){
                // The image carries its own click handler with the same two steps as the column,
                // so a tap on the icon also fires onClick and the flash.
                MyAiAsyncImage(
                    modifier = Modifier.fillMaxSize().myAiRippleClickable {
                        onClick()
                        isClicked = !isClicked
                    },
                    url = data.icon ?: "",
                )
            }
            // The title is cut to two lines with an ellipsis, and its area is at least 78 dp tall
            // even for one line.
            MyAiText(
                text = data.title,
                style = textStyleButtonDefault,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.defaultMinSize(minHeight = 78.dp)
            )
        }
}

@Preview
@Composable
fun QuickLinkButtonsPreview() {
    // Preview with sample title and icon values.
    QuickLinkButtons(
        data = QuickLinkButtonData(title = "Button Text", icon = ""),
        onClick = {},
    )
}
