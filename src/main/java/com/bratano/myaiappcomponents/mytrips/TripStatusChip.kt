/*
 * Renders a pill-shaped status label. A Box paints the caller's background and a 1 dp border, both
 * with the same 21 dp rounded shape, and pads its content. Inside, it centres a MyAiText whose
 * font12W700 style is recoloured with textColor.
 */
package com.bratano.myaiappcomponents.mytrips

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Shared base style. Each chip copies it with its own colour, so this stored value itself never
 * carries a chip colour.
 */
val textStyleTipStatusRegular = nunitoSansTypographyStyles.font12W700

@Composable
fun TripStatusChip(
    modifier: Modifier = Modifier,
    text: String,
    textColor: Color,
    borderColor: Color,
    backgroundColor: Color,
) {
    // Modifier order matters here. The caller's modifier is applied first, so its size or spacing
    // acts outside the chip. Background and border are drawn on the bounds before padding, so the
    // 12 dp by 4 dp inset lies inside the coloured pill rather than around it.
    Box(
        modifier = modifier
            .background(backgroundColor, RoundedCornerShape(21.dp))
            .border(1.dp, borderColor, RoundedCornerShape(21.dp))
            .padding(horizontal = 12.dp, vertical = 4.dp),
    ) {
        // Centre alignment only has an effect when the caller's modifier makes the Box larger than
        // the text plus padding.
        MyAiText(
            text = text, style = textStyleTipStatusRegular.copy(color = textColor),
            modifier = Modifier.align(Alignment.Center)
        )
    }

}

@Preview
@Composable
fun TripStatusChipPreview() {
    // LocalColors.current can only be read during composition, which is why the preview itself is
    // a composable.
    TripStatusChip(
        modifier = Modifier,
        text = "Accepted",
        textColor = LocalColors.current.green700,
        borderColor = LocalColors.current.green300,
        backgroundColor = LocalColors.current.green500
    )
}
