/*
 * Builds the default style for input pickers. It combines Nunito Sans text styles with colors read
 * from the theme's LocalColors. The result is an InputPickerStyleItem.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object InputPickerDefaultStyle {

    /**
     * This must run inside composition because it reads LocalColors.current, so the colors follow
     * whatever theme encloses the caller.
     */
    @Composable
    fun defaultInputPickerStyle(): InputPickerStyleItem {
        val textStyle = nunitoSansTypographyStyles.font14W700.copy(
            letterSpacing = 0.05.sp,
            lineHeight = 19.6.sp)
        val labelTextStyle = nunitoSansTypographyStyles.font14W500.copy(
            letterSpacing = 0.05.sp,
            lineHeight = 19.6.sp
        )
        // Arguments are positional, so their order must match the Colors constructor's parameter
        // order.
        val textFieldColors = Colors(
            LocalColors.current.mediumGray,
            LocalColors.current.darkGray,
            LocalColors.current.mediumGray,
            LocalColors.current.grayOpacity,
            LocalColors.current.gray800
        )
        val iconSize = 20.dp

        return InputPickerStyleItem(
            labelTextStyle = labelTextStyle,
            textStyle = textStyle,
            textFieldColors = textFieldColors,
            iconSize = iconSize
        )
    }
}
