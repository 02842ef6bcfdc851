/*
 * Builds the default search field style from the theme's CompositionLocal colours and typography.
 * Colours are read when the function is called, so the result follows whichever theme is in effect
 * at that point.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object SearchTextFieldStyleDefaults {

    @Composable
    fun defaultSearchTextFieldStyle(
    ): SearchTextFieldStyle {
        // The placeholder, focused, unfocused and disabled text all use textPrimary.
        // RoundedCornerShape(40) takes a percentage of the smaller side, so a field 50 dp tall
        // gets 20 dp corners.
        return SearchTextFieldStyle(
            containerColor = localColors.current.white300,
            placeholderColor = localColors.current.mediumGray,
            iconColor = localColors.current.textPrimary,
            borderColor = localColors.current.transparent,
            shape = RoundedCornerShape(40),
            iconSize = 16.dp,
            contentTextStyle = nunitoSansTypographyStyles.font14W600,
            placeholderTextStyle = nunitoSansTypographyStyles.font14W600,
            disabledIndicatorColor =  localColors.current.transparent,
            disabledContainerColor = localColors.current.gray200,
            focusedTextColor =  localColors.current.textPrimary,
            unfocusedTextColor =   localColors.current.textPrimary,
            disabledTextColor =  localColors.current.textPrimary,
        )
    }
}
