package com.bratano.myaiappcomponents.utils

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A composable function that displays a text with a "See more" button if the text is too long.
 *
 * @param text The text to display.
 * @param modifier The modifier to apply to the layout.
 * @param style The style to apply to the Text composable.
 * @param minimizedMaxLines The number of lines shown while the text is collapsed.
 */
@Composable
fun ExpandableText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = nunitoSansTypographyStyles.font14W400.copy(color = LocalColors.current.mediumGray),
    minimizedMaxLines: Int = 1,
) {
    // State to hold whether the text is expanded or not.
    var expanded by rememberSaveable { mutableStateOf(false) }

    SubcomposeLayout(modifier = modifier) { constraints ->
        // Variables to hold the text layout results.
        var textLayoutResult: TextLayoutResult? = null
        var seeMoreSize: IntSize? = null
        var seeMoreOffset: Offset? = null

        // Create the placeable for the full text.
        var textPlaceable =
            subcompose("full text") {
                // This callback fills textLayoutResult during the measure call below; if it stays
                // null, no button is placed.
                Text(
                    text = text,
                    onTextLayout = { textLayoutResult = it },
                    style = style
                )
            }.first().measure(constraints)

        // Create the placeable for the "See more" text.
        val seeMorePlaceable =
            subcompose("see more") {
                // This click is the only place that changes expanded, and it only ever sets it to
                // true.
                val clickableSeeMoreModifier = Modifier.clickable(
                    onClick = {
                        expanded = true
                    }
                )
                Text(
                    text = "... See more",
                    modifier = clickableSeeMoreModifier,
                    onTextLayout = { seeMoreSize = it.size },
                    style = nunitoSansTypographyStyles.font14W700.copy(color = LocalColors.current.black)
                )
            }.first().measure(Constraints())

        // The layout keeps the width of the full text even when the text is cut.
        val fullTextWidth = textPlaceable.width

        // Calculate the offset of the "See more" button if the text is too long.
        textLayoutResult?.let { textLayoutResult ->
            seeMoreSize?.let { seeMoreSize ->
                if (expanded.not() && textLayoutResult.multiParagraph.lineCount > minimizedMaxLines) {
                    // Get the index of the last visible character.
                    var lastCharIndex = textLayoutResult.getLineEnd(minimizedMaxLines - 1, true) + 1
                    var charRect: Rect
                    // Walks back from the end of the last shown line until the caret's left edge
                    // leaves room for the button. For example, with a 300 px line and an 80 px
                    // button, it stops at the first caret at or left of 220 px.
                    do {
                        // The start index is the line end plus one, so the first pass tests the
                        // line end itself.
                        lastCharIndex -= 1
                        charRect = textLayoutResult.getCursorRect(lastCharIndex)
                    } while (lastCharIndex > 0 && charRect.left > textLayoutResult.size.width - seeMoreSize.width)
                    // Calculate the offset of the "See more" button.
                    seeMoreOffset = Offset(
                        x = charRect.left,
                        y = charRect.bottom - seeMoreSize.height
                    )

                        // The cut text is measured with the same constraints, and its height
                        // replaces the full height so the collapsed layout is shorter.
                        textPlaceable = subcompose("cutText") {
                            Text(
                                text = text.substring(0, lastCharIndex),
                                style = style
                            )
                        }.first().measure(constraints)
                    }
                }
            }
        // Width stays at the full text's width so it does not shrink when the text is cut.
        layout(fullTextWidth, textPlaceable.height) {
            // Place the full or cut text.
            textPlaceable.place(0, 0)
            // Place the "See more" button if the text is cut.
            seeMoreOffset?.let {
                // Fractional pixel offsets are truncated toward zero.
                val seeMoreX = it.x.toInt()
                val seeMoreY = it.y.toInt()
                seeMorePlaceable.place(seeMoreX, seeMoreY)
            }
        }
    }
}

@Preview
@Composable
fun ExpandableTextPreview() {
    // Lorem ipsum text for the preview.
    ExpandableText(
        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do " +
            "eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim " +
            "ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut " +
            "aliquip ex ea commodo consequat.",
        style = nunitoSansTypographyStyles.font14W400.copy(color = LocalColors.current.mediumGray),
        minimizedMaxLines = 2
    )
}
