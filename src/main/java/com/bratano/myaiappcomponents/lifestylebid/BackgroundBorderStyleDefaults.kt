/*
 * Builds the default empty-card style from the current theme colors and typography. Callers get a
 * complete EmptyCardStyle without choosing colors, sizes, text styles or padding themselves.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object BackgroundBorderStyleDefaults {

    /**
     * Must run inside composition because it reads localColors.current, so each call returns a new
     * EmptyCardStyle that follows the active theme.
     */
    @Composable
    fun defaultBackgroundBorderStyle(): EmptyCardStyle {
        // The text styles copy base typography, changing only color, line height and letter
        // spacing. The title padding omits end, so end stays at PaddingValues' 0.dp default.
        return EmptyCardStyle(
            borderColor = localColors.current.lightGray100,
            isDashedBorder = false,
            imageSize = 36.dp,
            titleTextStyle = nunitoSansTypographyStyles.font14W800.copy(
                color = localColors.current.darkGray,
                lineHeight = 14.sp,
                letterSpacing = 0.sp
            ),
            descTextStyle = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.gray800,
                lineHeight = 16.sp,
                letterSpacing = 0.sp
            ),
            borderSize = 1.dp,
            borderRadius = 6.dp,
            titlePadding = PaddingValues(
                top = 18.dp,
                bottom = 2.dp,
                start = 0.dp,
            ),
            addGradient = true
        )
    }
}
