/*
 * Builds the default HolidayDetailsContentStyle by copying three shared Nunito Sans text styles
 * and overriding their color, letter spacing and, for two of them, line height.
 */
package com.bratano.myaiappcomponents.holidays

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

object DefaultContentStyle {

    /**
     * Reads LocalColors.current, so it can run only during composition; the date style keeps the
     * line height of font20W800, while the title and day/duration styles set their own.
     */
    @Composable
    fun defaultContentStyle() = HolidayDetailsContentStyle(
        titleStyle = NunitoSansTypographyStyles.font24W800.copy(
            color = LocalColors.current.textPrimary,
            lineHeight = 32.74.sp,
            letterSpacing = 0.sp
        ),
        dateStyle = NunitoSansTypographyStyles.font20W800.copy(
            color = LocalColors.current.textPrimary,
            letterSpacing = 0.sp,
        ),
        dayAndDurationStyle = NunitoSansTypographyStyles.font12W500.copy(
            color = LocalColors.current.textSecondary,
            lineHeight = 16.37.sp,
            letterSpacing = 0.sp
        ),
    )
}
