/*
 * Draws a pill-shaped option with an optional remote image and a label, taking its text, border
 * and fill colours from localColors according to isSelected. Tapping reports the option's value,
 * not its label, to optionClick, so the caller keeps the selection and passes isSelected back in.
 * A preview renders a selected and an unselected option side by side.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

@Composable
fun PayrollTabOptions(
    optionClick: (String) -> Unit,
    optionName: String,
    value: String,
    optionImage: String? = null,
    imageModifier: Modifier? = null,
    textModifier: Modifier? = null,
    isSelected: Boolean = true,
) {
    // When selected, the text, the outline and a faint fill all use red800. When not selected, the
    // text is mediumGray, the outline is borderColor and the fill is white.
    val textColor = if(isSelected){
        localColors.current.red800
    }else{
        localColors.current.mediumGray
    }
    val color = if(isSelected){
        localColors.current.red800
    }else{
        localColors.current.borderColor
    }
    // The 5% alpha keeps the selected fill a light tint behind the red label.
    val bgColor = if(isSelected){
        localColors.current.red800.copy(alpha = 0.05f)
    }else{
        localColors.current.white
    }
    // The click handler comes first in the modifier chain, so the whole padded pill is tappable.
    // Horizontal padding narrows from 20dp to 16dp when an image is present.
    Row(
        modifier = with(ExtensionFunctions) {
            Modifier.noRippleClickable {
                optionClick(value)
            }
        }
            .background(bgColor, RoundedCornerShape(44.dp))
            .border(1.dp, color, RoundedCornerShape(44.dp))
            .padding(
                horizontal = if (optionImage == null) 20.dp else 16.dp,
                vertical = 9.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (optionImage != null) {
            // A supplied imageModifier replaces the default 18dp size and 8dp gap entirely, so it
            // must provide its own spacing.
            MyAiAsyncImage(
                modifier = imageModifier ?: Modifier.padding(end = 8.dp).size(18.dp),
                imageUrl = optionImage
            )
        }
        // The typography style is copied with 0.2em letter spacing and a fixed 16sp line height.
        Text(
            text = optionName,
            modifier = textModifier ?: Modifier,
            style = nunitoSansTypographyStyles.font14W600.copy(
                letterSpacing = 0.2.em,
                lineHeight = 16.sp,
            ),
            color = textColor
        )
    }
}

@Preview
@Composable
fun PayrollTabOptionsPreview() {
    Row(
        modifier = Modifier.background(color = localColors.current.white, shape = RectangleShape)
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Both calls share one image and differ only in label, value and isSelected, which shows
        // both colour states.
        PayrollTabOptions(
            optionClick = {},
            optionName = "PaySlips",
            value = "payslip",
            optionImage = "https://s7ap1.scene7.com/is/image/myAI/flammable_solids?fmt=png",
            isSelected = true
        )
        PayrollTabOptions(
            optionClick = {},
            optionName = "Off-cycle Slips",
            value = "off-cycle-payslip",
            optionImage = "https://s7ap1.scene7.com/is/image/myAI/flammable_solids?fmt=png",
            isSelected = false
        )
    }

}
