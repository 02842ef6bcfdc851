/*
 * Shows a full-screen, 95%-opaque white overlay with an optional animation above an optional
 * label, and absorbs every tap so the screen beneath cannot be used while it is shown. The
 * composable first merges its many text parameters into one value. A Box then draws the backdrop
 * and blocks input, and a centred Column stacks the animation and the label. A preview renders it
 * over a white background with sample text.
 */
package com.bratano.myaiappcomponents.common

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Full-screen overlay that blocks input while loading. A null lottyRes drops the animation and a
 * null loadingText drops the text, so with both null only the translucent backdrop shows.
 * Callers give the same things under several names: the first given wins, in the order declared
 * (e.g. [loadingText] before [message]).
 */
@Composable
fun MyAILoader(
    modifier: Modifier = Modifier,
    @RawRes lottyRes: Int? = R.raw.loader,
    loadingText: String? = null,
    textStyle: TextStyle = nunitoSansTypographyStyles.font24W800,
    message: String? = null,
    text: String? = null,
    loaderText: String? = null,
    loadingLabel: String? = null,
    loaderMessage: String? = null,
    label: String? = null,
    heading: String? = null,
    overlayMessage: String? = null,
) {
    // The local shadows the parameter, so every later read uses the merged value; for example,
    // loadingText null, message "Wait" and text "Hi" gives "Wait".
    val loadingText: String? = loadingText ?: message ?: text ?: loaderText ?: loadingLabel ?: loaderMessage ?: label ?: heading ?: overlayMessage

    // The caller's modifier is applied first, and alpha wraps everything drawn after it, so the
    // animation and label are also drawn at 95% opacity, not just the backdrop.
    Box(
        modifier = modifier
            .alpha(0.95f)
            .background(color = localColors.current.white, shape = RectangleShape)
            .fillMaxSize()
            // Swallows taps without a ripple so the content underneath stays blocked
            .composed {
                // composed gives this modifier its own composition scope, so the interaction
                // source is remembered across recompositions instead of being created anew each
                // time.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = {}
                )
            }
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            lottyRes?.let {
                // fillMaxWidth comes before size, and size respects incoming constraints, so the
                // view takes the Column's full available width and a height of 160dp.
                MyAITweenAnimView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .size(160.dp),
                    drawableRes = it
                )
            }
            if (loadingText != null) {
                // The label uses textStyle, which defaults to the 24sp-class weight-800 Nunito
                // Sans style, unless the caller overrides it.
                Text(
                    text = loadingText,
                    style = textStyle,
                )
            }
        }
    }
}

@Preview
@Composable
private fun MyAILoaderPreview() {
    // The preview adds its own white box so the overlay's translucency is seen against a known
    // colour.
    Box(
        modifier = Modifier
            .background(color = Color.White)
            .fillMaxSize()
    ) {
        MyAILoader(loadingText = "Loading...")
    }
}
