/*
 * Draws a pill-shaped leave status chip. The text uses the shared bold style, recoloured with
 * textColor, over a rounded background with a 1dp border. The caller supplies all three colours. A
 * preview shows an approved chip in the theme's greens.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Kept as a top-level value so every chip starts from the same base style. Only the colour is
 * overridden for each call.
 */
val textStyleLeaveStatusRegular: TextStyle = nunitoSansTypographyStyles.font12W700

@Composable
fun LeaveStatusChip(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color
) {
    // The background and the border both use this radius, so the fill and the outline curve
    // together.
    val cornerRadius = 21.dp
    // Background and border are applied before padding, so they cover the padded area and the 12dp
    // by 4dp padding falls inside the outline. The caller's modifier comes first, so its padding
    // or size applies outside the chip.
    MyAiText(
        text = text,
        textStyle = textStyleLeaveStatusRegular.copy(color = textColor),
        modifier = modifier
            .background(backgroundColor, shape = RoundedCornerShape(cornerRadius))
            .border(1.dp, borderColor, shape = RoundedCornerShape(cornerRadius))
            .padding(horizontal = 12.dp, vertical = 4.dp)
    )
}
@Composable
@Preview
fun LeaveStatusChipPreview() {
    // The colours come from LocalColors.current, so the preview uses whatever palette that
    // composition local provides by default.
    LeaveStatusChip(
        text = "Approved",
        textColor = LocalColors.current.green700,
        borderColor = LocalColors.current.green500,
        backgroundColor = LocalColors.current.green300
    )
}
