/*
 * Draws the loading skeleton for the web view screen, stacked in one Column: a header placeholder,
 * a 142dp banner bar, a row of three tab pills and a list of two card placeholders. ShimmerTabView
 * and the row lambda from ComposableSingletonsWebViewShimmer are plain composables called in
 * sequence and share no state. Every placeholder piece comes from ShimmerBox or HeaderShimmer, so
 * this file only handles sizes, spacing and insets.
 */
package com.bratano.myAIApp.features.webview.presentation.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.shimmer.HeaderShimmer
import com.bratano.myaiappcomponents.shimmer.ShimmerBox
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Lays out three 100x40dp pills whose 20dp corners make them fully rounded.
 */
@Composable
fun ShimmerTabView() {
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        repeat(3) { index ->
            ShimmerBox(
                modifier =
                Modifier
                    .height(40.dp)
                    .width(100.dp)
                    .clip(RoundedCornerShape(20.dp)),
            )
            // The index check adds an 8dp Spacer only after indices 0 and 1. That gives two
            // spacers and five children in all, and SpaceEvenly then spreads the free width
            // equally around and between all five.
            if (index != 2) Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

@Composable
fun WebViewShimmer() {
    val colors = listOf(Color.LightGray.copy(alpha = 0.6f), Color.LightGray.copy(alpha = 0.2f), Color.LightGray.copy(alpha = 0.6f))

    val transition = rememberInfiniteTransition(label = "")

    val translateAnim =
        transition.animateFloat(
            initialValue = 0f,
            targetValue = 1000f,
            animationSpec =
            infiniteRepeatable(
                animation = tween(durationMillis = 1000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
            label = "",
        )

    val brush =
        Brush.linearGradient(
            colors = colors,
            start = Offset.Zero,
            end = Offset(translateAnim.value, translateAnim.value),
        )

    // safeDrawingPadding keeps the skeleton clear of system bar and cutout insets. Because
    // background comes after it in the chain, the color fills only the padded area.
    Column(
        modifier =
        Modifier
            .safeDrawingPadding() // Insets handled here
            .background(LocalColors.current.background),
        verticalArrangement = Arrangement.Top,
    ) {
        HeaderShimmer()

        // This bar sits directly under the header with no gap, unlike the 24dp spacers that
        // follow.
        ShimmerBox(
            modifier =
            Modifier
                .fillMaxWidth()
                .height(142.dp),
        )

        // Spacer
        MyAiSpacer(
            modifier =
            Modifier
                .height(24.dp),
        )

        // Tab view shimmer
        ShimmerTabView()

        // Spacer
        MyAiSpacer(
            modifier =
            Modifier
                .height(24.dp),
        )

        // The 24dp side padding insets the rows further than the tab row's 16dp.
        LazyColumn(
            modifier =
            Modifier
                .padding(horizontal = 24.dp),
        ) {
            // The count is fixed at 2, and passing the shared lambda keeps the row layout defined
            // in one place.
            items(2, itemContent = ComposableSingletonsWebViewShimmer.itemContent)
        }
    }
}

/**
 * Wraps WebViewShimmer with no parameters.
 */
@Composable
fun ShimmerPreview() {
    WebViewShimmer()
}
