/*
 * Draws an app tile for an all-apps list: a circular, bordered icon button above a centered title
 * of up to two lines. A click calls the caller's callback first and then flips a local flag, which
 * an effect sets back to false after 500 ms. A preview renders one tile from a sample item.
 */
package com.bratano.myaiappcomponents.allapps

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.home.AllAppsCardUIItem
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import kotlinx.coroutines.delay

/**
 * Copies the shared typography style with zero letter spacing and a 17.5 sp line height, so a
 * two-line title is about 35 sp tall.
 */
val AppDescStyle = nunitoSansTypographyStyles.font14W600.copy(
    letterSpacing = 0.sp,
    lineHeight = 17.5.sp
)

@Composable
fun AllAppsButtons(
    modifier: Modifier = Modifier,
    allAppsButtonData: AllAppsCardUIItem,
    onClick: () -> Unit

) {
    var isClicked by remember { mutableStateOf(false) }
    // Keyed on the flag, so the effect restarts on every flip; a second click inside the 500 ms
    // window sets the flag to false, and the pending reset is cancelled.
    LaunchedEffect(isClicked) {
        if (isClicked) {
            delay(500) // 500 ms delay
            isClicked = false
        }
    }
    Column(
        modifier = modifier
            .widthIn(min = 116.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,

        ) {
        // Padding comes before size, so the circle itself is 54 dp and the button takes 20+54+20 =
        // 94 dp of width and 8+54 = 62 dp of height; clip and border apply only to the 54 dp
        // circle.
        IconButton(
            onClick = {
                onClick()
                isClicked = !isClicked
            },
            modifier = Modifier
                .padding(start = 20.dp, top = 8.dp, end = 20.dp)
                .size(54.dp)
                .clip(CircleShape)
                .border(
                    1.dp, color = LocalColors.current.borderColor, shape = CircleShape
                )
        ) {
            MyAiAsyncImage(
                placeHolderImage = allAppsButtonData.appIcon,
                modifier = Modifier.fillMaxSize()
            )
        }
        // A null title shows as empty text; the 80 dp minimum height holds even for short titles,
        // and text past two lines is ellipsized.
        MyAiText(
            text = allAppsButtonData.appTitle ?: "",
            style = AppDescStyle,
            color = LocalColors.current.darkGray,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.defaultMinSize(minHeight = 80.dp)
        )
    }
}


@Composable
@Preview
fun AllAppsButtonsPreview() {
    // The 94 dp size equals the button's padded width.
    AllAppsButtons(
        modifier = Modifier.size(94.dp),
        allAppsButtonData = AllAppsCardUIItem(
            "",
            "",
            "Gurukul.AI",
            "",
            "",
            false,
            "",
           "",
            null
        )
    ) {

    }

}
