/*
 * Shows a block of text cut to a few lines, with a "more"/"less" label laid over its bottom end
 * that expands or collapses it on tap. Two remembered states drive it: the expanded flag picks the
 * line limit, and each text layout reports whether the text overflows that limit. Setting the
 * overflow flag from the layout callback causes a recomposition, and that pass draws the toggle.
 * After a tap the text is laid out again with the larger limit, and the toggle stays because
 * expanded is also checked.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun ExpandableText(
    modifier: Modifier = Modifier,
    text: String,
    minimizedMaxLines: Int = 2,
    maximizedMaxLines: Int = Int.MAX_VALUE,
    style: TextStyle = nunitoSansTypographyStyles.font14W400.copy(
        color = LocalColors.current.mediumGray
    ),
    showMoreText: String = stringResource(R.string.more_text),
    showLessText: String = stringResource(R.string.less_text)
) {
    // Not keyed on text, so the expanded state carries over when the text changes.
    val expanded = remember { mutableStateOf(false) }
    // Starts false, so no toggle is drawn until the first layout has measured the text.
    val hasVisualOverflow = remember { mutableStateOf(false) }
    // With the defaults the text shows 2 lines collapsed and is unlimited when expanded. The
    // preview passes 3, so it shows 2 lines and then 3.
    val maxLines = if (expanded.value) maximizedMaxLines else minimizedMaxLines

    Box(modifier = modifier) {
        // Each layout overwrites the flag. An unlimited expanded layout reports no overflow, which
        // is why the toggle condition also reads expanded.
        MyAiText(
            text = text,
            style = style,
            maxLines = maxLines,
            onTextLayout = { textLayoutResult ->
                hasVisualOverflow.value = textLayoutResult.hasVisualOverflow
            }
        )
        // The toggle shows while the current layout overflows or the text is expanded. It is drawn
        // over the bottom end of the text and covers the tail of the last visible line.
        if (hasVisualOverflow.value || expanded.value) {
            // Bottom-end alignment inside the Box puts the toggle on the last visible line of
            // text.
            Row(
                modifier = Modifier.align(Alignment.BottomEnd),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // A fade strip as wide as the style's font size, converted from sp to dp with the
                // current density. It runs from transparent to white, the label's background
                // colour, so the cut-off text fades into the label. An infinite end x makes the
                // gradient span the strip's full width.
                Spacer(
                    modifier = Modifier
                        .height(48.dp)
                        .width(with(LocalDensity.current) { style.fontSize.toDp() })
                        .background(
                            brush = Brush.linearGradient(
                                colors = listOf(
                                    Color.Transparent,
                                    Color.White
                                ),
                                start = Offset(
                                    x = 0.0f,
                                    y = 0.0f
                                ),
                                end = Offset(
                                    x = Float.POSITIVE_INFINITY,
                                    y = 0.0f
                                )
                            )
                        )
                )
                // The opaque white background hides the text underneath. Passing a null indication
                // with its own interaction source removes the ripple, and each tap flips expanded.
                MyAiText(
                    text = if (expanded.value) showLessText else showMoreText,
                    style = style.copy(
                        color = LocalColors.current.darkGray,
                        fontWeight = FontWeight.Bold
                    ),
                    modifier = Modifier
                        .background(Color.White, RectangleShape)
                        .padding(start = 4.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { expanded.value = !expanded.value }
                        )
                )
            }
        }
    }

}

/**
 * The paragraph is long enough to overflow even 3 lines, so the toggle shows in both states.
 */
@Preview
@Composable
fun ExpandableTextPreview() {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        ExpandableText(
            text = "This free paragraph expander uses AI (artificial intelligence) and acts as a text expander that'll instantly extend your writing to make your paragraph longer. " +
                    "This free paragraph expander uses AI (artificial intelligence) and acts as a text expander that'll instantly extend your writing to make your paragraph longer. " +
                    "your writing to make your paragraph longer",
            maximizedMaxLines = 3
        )
    }
}
