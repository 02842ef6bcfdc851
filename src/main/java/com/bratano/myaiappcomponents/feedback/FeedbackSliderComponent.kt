/*
 * Draws a five-stop rating slider by stacking hand-drawn layers under a Material3 Slider whose own
 * track is transparent, so the visible bar is a gradient whose length follows the position. The
 * Slider's measured width is written into remembered state, and the drawBehind lambdas read it to
 * size the empty track and the filled bar. The position is hoisted: the caller holds the value and
 * must store what onValueChange reports, or the thumb will not move. Two small overlays depend on
 * the exact position: a red-orange circle shown only at 0, and a gray end dot hidden only at 1.
 */
package com.bratano.myaiappcomponents.feedback

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Shows the required hoisting loop: local state feeds the slider, and each reported value is
 * written back into it.
 */
@Composable
@Preview
private fun FeedbackScreenPreview() {
    Box(modifier = Modifier.padding(20.dp)) {
        // to store the slider position
        var sliderPosition by remember { mutableFloatStateOf(0f) }
        FeedbackSliderComponent(
            modifier = Modifier.fillMaxWidth(),
            sliderPosition,
            onValueChange = { sliderPosition = it }
        )
    }
}

/**
 * sliderPosition is expected within 0..1. With steps = 3 the Slider snaps to five values: 0, 0.25,
 * 0.5, 0.75 and 1. The default onValueChange drops every change, so the thumb stays fixed unless
 * the caller passes a callback that updates the value.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnrememberedMutableInteractionSource")
@Composable
fun FeedbackSliderComponent(
    modifier: Modifier = Modifier,
    sliderPosition: Float,
    onValueChange: (Float) -> Unit = {},
) {
    // to store the total width of the background
    var width by remember { mutableIntStateOf(0) }

    // gradient for the filled part of the track
    val gradientBrush = Brush.linearGradient(
        colors = listOf(
            localColors.current.red1400,
            localColors.current.orange800,
            localColors.current.yellow800,
            localColors.current.green350,
            localColors.current.green650,
        ),
        start = Offset.Zero,
        end = Offset.Infinite
    )
    // red + orange gradient for 0% position
    val gradientRedOrange = Brush.linearGradient(
        colors = listOf(
            localColors.current.red1400,
            localColors.current.orange800
        )
    )
    // Inside the Box below, children are drawn in declaration order. The track layers come first,
    // then the start circle and the end dot, and the Slider comes last so it sits on top and
    // receives the drags.
    Column(
        modifier = modifier.shadow(
            elevation = 8.dp,
            shape = RoundedCornerShape(30.dp),
            ambientColor = localColors.current.gray120,
            spotColor = localColors.current.gray800
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // gradient for the unfilled part of the track
        val emptyGradient = Brush.verticalGradient(
            colors = listOf(localColors.current.borderColor, localColors.current.white)
        )
        Box(contentAlignment = Alignment.CenterStart) {
            Row(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(44.dp)
                        .clip(RoundedCornerShape(30.dp))
                        .drawBehind {
                            // The rectangle's width comes from the Slider's reported width, not
                            // from this Box's own size. That width is 0 until the first layout, so
                            // nothing is drawn on the first frame.
                            drawRect(
                                brush = emptyGradient,
                                topLeft = Offset.Zero,
                                size = Size(width.toFloat(), size.height)
                            )
                        },
                ) {
                    // Progress background
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .background(
                                color = localColors.current.transparent,
                                shape = RoundedCornerShape(30.dp)
                            )
                            .drawBehind {
                                // `width` is remembered state, so changing it triggers a
                                // redraw. The lambda reads it each time it
                                // draws, and it stays 0 until the Slider reports its size.
                                val height = size.height
                                // For example, with a width of 1000 px, a position of 0.5 and a
                                // density of 2, the bar is 1000 × 0.5 + 22 dp × 2 = 544 px long.
                                val constantWidth = width.toFloat()
                                var actualWidth = constantWidth.times(sliderPosition)
                                // Only exact float equality picks an extra length, and the extras
                                // shrink toward the end: 35, 22 and 13.25 dp. Every other value,
                                // including 1 and any position between stops, uses the plain
                                // product.
                                when (sliderPosition) {
                                    0F -> {
                                        //start with red
                                    }

                                    0.25f -> {
                                        // show orange with red at 0.25f pos
                                        actualWidth += 35.dp.toPx()
                                    }

                                    0.50f -> {
                                        // show green with orange + red  at 0.50f pos
                                        actualWidth += 22.dp.toPx()
                                    }

                                    0.75f -> {
                                        // show light green
                                        actualWidth += 13.25f.dp.toPx()
                                    }

                                    else -> {
                                        // does not require the margin if it is at 1.0f (green) pos
                                    }
                                }
                                // The corner radius is given in pixels, not dp, so the rounding
                                // does not scale with density. At position 0 the width is 0 and
                                // nothing visible is drawn, which leaves the start circle to show
                                // the red.
                                drawRoundRect(
                                    brush = gradientBrush,
                                    topLeft = Offset.Zero,
                                    size = Size(actualWidth, height),
                                    cornerRadius = CornerRadius(60f, 60f)
                                )
                            }
                    )
                }
            }
            // This 44 dp circle sits at the track's start and matches its height. It shows the
            // red-orange gradient only when the position is exactly 0 and is transparent at every
            // other value.
            Box(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .size(44.dp)
                        .clip(CircleShape)
                        .background(
                            brush = if (sliderPosition == 0F) gradientRedOrange else
                                SolidColor(value = localColors.current.transparent),
                        )
                )
            }
            // A 4 dp dot pulled 28 dp in from the end edge. It stays medium gray until the
            // position is exactly 1.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
                Box(
                    modifier = Modifier
                        .size(4.dp)
                        .offset(x = (-28).dp)
                        .clip(CircleShape)
                        .background(
                            color = if (sliderPosition == 1f) localColors.current.transparent
                            else localColors.current.mediumGray,
                            shape = RectangleShape
                        )
                )
            }
            // The thumb is white, and the track colors passed here are transparent, so the drawn
            // layers below show through the Slider.
            Slider(
                value = sliderPosition,
                onValueChange = { onValueChange(it) },
                modifier = Modifier
                    .onGloballyPositioned {
                        // onGloballyPositioned is the outermost modifier, so the reported width
                        // includes the 5 dp horizontal padding. Each new width updates the state,
                        // which redraws both drawBehind layers.
                        width = it.size.width
                    }
                    .background(
                        color = localColors.current.transparent,
                        shape = RoundedCornerShape(20.dp)
                    )
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth()
                    .height(44.dp),
                valueRange = 0f..1f,
                steps = 3,
                thumb = {
                    SliderDefaults.Thumb(interactionSource = MutableInteractionSource())
                },
                colors = SliderDefaults.colors(
                    localColors.current.white,
                    localColors.current.transparent,
                    localColors.current.transparent,
                    localColors.current.transparent,
                    localColors.current.mediumGray,
                    localColors.current.mediumGray
                )
            )
        }
    }
}
