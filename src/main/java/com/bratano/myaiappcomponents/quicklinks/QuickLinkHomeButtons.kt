/*
 * Renders a quick-link home button: a round, bordered icon above a centered title. A tap on the
 * column or on the icon image calls the caller's handler. Each tap also flips a local highlight
 * flag that fills the circle with the border color. An effect keyed on that flag clears it again
 * after 500 ms. A preview shows the button with sample text.
 */
package com.bratano.myaiappcomponents.quicklinks

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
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
import kotlinx.coroutines.delay

@Composable
fun QuickLinkHomeButtons(
    modifier: Modifier = Modifier,
    data: QuickLinkButtonData,
    onClick: () -> Unit,
) {

    // Drives only the circle fill; it is kept in this composition and never reported to the
    // caller.
    var isClicked by remember { mutableStateOf(false) }

    // Clears the click highlight again after a short moment
    LaunchedEffect(isClicked) {
        if (isClicked) {
            // Because the effect is keyed on isClicked, each new true value restarts this wait,
            // and setting false relaunches the effect with nothing to do.
            delay(500)
            isClicked = false
        }
    }

    val onRowClick = remember(onClick) {
        {
            onClick()
            // Toggling rather than setting true means a second tap within the 500 ms window turns
            // the highlight off at once.
            isClicked = !isClicked
        }
    }

    // Same behavior as onRowClick, attached to the icon image so taps there get their own ripple.
    val onButtonClick = remember(onClick) {
        {
            onClick()
            isClicked = !isClicked
        }
    }

    Column(
        modifier = modifier
            .widthIn(min = 116.dp)
            .myAiRippleClickable(
                onClick = onRowClick
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Clipping to CircleShape keeps the rectangular background fill inside the 78 dp circle.
        IconButton(
            onClick = {},
            modifier = Modifier
                .clip(CircleShape)
                .background(
                    color = if (isClicked) LocalColors.current.borderColor else Color.Unspecified,
                    shape = RectangleShape
                )
                .border(1.dp, LocalColors.current.borderColor, CircleShape)
                .size(78.dp)
        ) {
            // A null icon becomes an empty model string.
            MyAiAsyncImage(
                model = data.icon.orEmpty(),
                modifier = Modifier
                    .fillMaxSize()
                    .myAiRippleClickable(
                        onClick = onButtonClick
                    )
            )
        }

        // The title gets two lines and 78 dp at most, ending in an ellipsis when longer.
        MyAiText(
            text = data.title,
            style = textStyleButtonDefault,
            modifier = Modifier.heightIn(max = 78.dp),
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )

    }
}

@Composable
@Preview
fun QuickLinkHomeButtonsPreview() {
    QuickLinkHomeButtons(
        data = QuickLinkButtonData("Button Text", ""),
        onClick = {}
    )
}
