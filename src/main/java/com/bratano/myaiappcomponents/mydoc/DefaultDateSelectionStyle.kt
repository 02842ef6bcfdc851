/*
 * Returns the theme-based DateSelectionStyle. It reads LocalColors.current, so it must be called
 * during composition.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default styling configuration for the date selection field.
 */
object DefaultDateSelectionStyle {

    @Composable
    fun defaultDateSelectionStyle(): DateSelectionStyle {
        // Named arguments make the parameter order irrelevant. The text styles carry no colour,
        // since title and value colours are separate fields (gray800 and darkGray). The value
        // style uses 0.5 sp letter spacing and a 20 sp line height. The placeholder uses a 16 sp
        // line height and has no colour field of its own.
        return DateSelectionStyle(
            shape = RoundedCornerShape(6.dp),
            backgroundColor = LocalColors.current.white,
            borderSize = 1.dp,
            borderColor = LocalColors.current.borderColor,
            imageSize = 24.dp,
            titleStyle = nunitoSansTypographyStyles.font12W500.copy(lineHeight = 12.sp),
            valueStyle = nunitoSansTypographyStyles.font16W600.copy(
                letterSpacing = 0.5.sp,
                lineHeight = 20.sp
            ),
            placeholderStyle = nunitoSansTypographyStyles.font16W600.copy(
                lineHeight = 16.sp,
            ),
            titleColor = LocalColors.current.gray800,
            valueColor = LocalColors.current.darkGray,
        )
    }
}
