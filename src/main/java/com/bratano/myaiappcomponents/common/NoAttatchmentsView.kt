/*
 * Draws a full-width bordered box with an optional icon stacked above a label, both centered. The
 * caller's data supplies the icon source and the Label, which goes through getString before
 * display. Style defaults come from DefaultNoAttachmentsViewStyles, and any of them can be
 * overridden per call. The container style's background color is not read here.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun NoAttachmentsView(
    modifier: Modifier = Modifier,
    data: NoAttachmentsView,
    iconModifier: Modifier = DefaultNoAttachmentsViewStyles.iconModifier,
    textStyleLabel: TextStyle = DefaultNoAttachmentsViewStyles.textStyleLabel(),
    containerStyle: NoAttachmentsViewStyle = DefaultNoAttachmentsViewStyles.containerStyle(),
) {
    // Only the stroke's width and brush are used below; the brush is a solid fill of borderColor.
    val borderStroke = BorderStroke(containerStyle.borderWidth, containerStyle.borderColor)
    val shapeModifier = containerStyle.shape
    // fillMaxWidth and border come after the caller's modifier, so in the preview the border is
    // drawn inside the 16dp padding of the 500dp box.
    val finalModifier = modifier
        .fillMaxWidth()
        .border(borderStroke.width, borderStroke.brush, shapeModifier)

    Box(
        modifier = finalModifier,
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(42.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is skipped only when iconNoAttachments is null.
            data.iconNoAttachments?.let {
                MyAiAsyncImage(
                    modifier = iconModifier,
                    imageUrl = data.iconNoAttachments
                )
            }

            MyAiText(
                text = getString(data.labelNoAttachments),
                textStyle = textStyleLabel
            )
        }
    }

}

@Preview
@Composable
fun PreviewNoAttachmentsView() {
    NoAttachmentsView(
        modifier = Modifier
            .size(500.dp)
            .padding(16.dp),
        data = NoAttachmentsView(
            labelNoAttachments = Label("No Attachments found"),
            iconNoAttachments = ""
        )
    )
}
