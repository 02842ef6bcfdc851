/*
 * Draws a pill-shaped, clickable chip that shows an optional title followed by a down-arrow icon,
 * plus a preview. The isSelected flag drives every color choice. When true, the background,
 * border, text and icon use red800 tones. Otherwise the chip has a white background, a borderColor
 * border and mediumGray content. No state is held here: a tap only calls onclick, so the caller
 * must update isSelected itself.
 */
package com.bratano.myaiappcomponents.payroll

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiIcon
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun MoreComponent(
    moreTitle: String? = null,
    isSelected:Boolean=false,
    onclick: () -> Unit,
) {
    val colors=localColors.current
    // When selected, the background is red800 at 5% alpha, a faint tint over whatever lies behind
    // rather than an opaque fill.
    val dynamicBackgroundColor=if(isSelected) colors.red800.copy(alpha = 0.05f) else colors.white
    val dynamicBorderBrush=if(isSelected) colors.red800 else colors.borderColor
    // Modifier order matters here. The clip comes before background so the fill stays inside the
    // 44.dp shape, and the border reuses that shape. Clickable comes before padding, so the whole
    // padded chip takes taps.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(44.dp))
            .background(dynamicBackgroundColor)
            .border(
                width = 1.dp,
                color = dynamicBorderBrush,
                shape = RoundedCornerShape(44.dp)
            )
            .clickable { onclick() }
            .padding(horizontal = 16.dp, vertical = 9.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null moreTitle renders as empty text, which leaves only the arrow visible.
        MyAiText(
            text = moreTitle ?: "",
            style = nunitoSansTypographyStyles.font14W600.copy(
                letterSpacing = 0.2.em, lineHeight = 16.sp,
            ),
            color=if(isSelected) colors.red800 else colors.mediumGray,
            modifier = Modifier.padding(end = 8.dp)
        )
        MyAiIcon(
            painter = painterResource(R.drawable.ic_down_arrow_medium),
            contentDescription = "Down Icon",
            tint=if(isSelected) colors.red800 else colors.mediumGray
        )
    }
}

@Composable
@Preview
private fun MoreComponentPreview() {
    Box(
        modifier = Modifier.padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // The preview shows only the unselected state.
        MoreComponent(moreTitle = "More", onclick = {})
    }
}
