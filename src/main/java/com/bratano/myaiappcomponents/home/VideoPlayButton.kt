/*
 * Draws a rounded, pill-shaped row with a text label and an optional small remote icon, and passes
 * taps to the caller's callback. The label controls the rest: an empty label makes the pill
 * transparent and hides the icon.
 */
package com.bratano.myaiappcomponents.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.LocalThemeColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun VideoPlayButton(text : String ,icon: String? ,onButtonClick: () -> Unit) {
    // Clip is applied before background so the fill takes the 30dp rounded shape; an empty text
    // picks the theme's transparent colour instead of red800.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(30.dp))
            .background(if (text.isEmpty()) LocalThemeColors.current.transparent else LocalThemeColors.current.red800)
            .padding(horizontal = 24.dp, vertical = 14.dp)
            .myAiRippleClickable { onButtonClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MyAiText(
            text = text.ifEmpty { "" },
            style = nunitoSansTypographyStyles.font14W700,
            color = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))

        // Both checks must pass: an empty text hides even a valid icon, and a null or empty icon
        // draws nothing. The 8dp spacer above is added either way.
        if (text.isNotEmpty() && !icon.isNullOrEmpty()) {
            MyAiAsyncImage(
                modifier = Modifier.width(14.dp).height(14.dp), imageUrl = icon
            )
        }
    }
}

@Composable
@Preview
fun VideoPlayButtonPreview() {
    // Passing an empty icon means the preview shows only the label, with no image.
    VideoPlayButton(text = "Watch Video", "") {

    }
}
