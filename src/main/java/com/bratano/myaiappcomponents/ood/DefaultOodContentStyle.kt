/*
 * Provides the default OodContentStyle: Nunito Sans text styles coloured from the theme for
 * headings, the main value, duration, reason text, its read-more/read-less toggle and the dots.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultOodContentStyle {
    /**
     * Reason, toggle and dots all use 0 sp letter spacing and a 20 sp line height, so their rows
     * have the same height. The toggle differs from reason text by its font14W700 weight and
     * underline. The value style uses font20W800 with a 24 sp line height. Reading
     * LocalColors.current ties this function to composition.
     */
    @Composable
    fun defaultOodContentStyle(): OodContentStyle = OodContentStyle(
        headingTextStyle = nunitoSansTypographyStyles.font12W600.copy(
            color = LocalColors.current.textSecondary,
        ),
        valueTextStyle = nunitoSansTypographyStyles.font20W800.copy(
            color = LocalColors.current.textPrimary,
            letterSpacing = 0.2.sp,
            lineHeight = 24.sp,
        ),
        durationStyle = nunitoSansTypographyStyles.font12W500.copy(
            color = LocalColors.current.mediumGray,
        ),
        reasonStyle = nunitoSansTypographyStyles.font14W600.copy(
            color = LocalColors.current.textPrimary,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        ),
        readMoreAndLessStyle = nunitoSansTypographyStyles.font14W700.copy(
            color = LocalColors.current.textPrimary,
            letterSpacing = 0.sp,
            textDecoration = TextDecoration.Underline,
            lineHeight = 20.sp,
        ),
        dotsStyle = nunitoSansTypographyStyles.font14W700.copy(
            color = LocalColors.current.textPrimary,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
        )
    )
}
