/*
 * Provides the default text styles for leave content: headings, values, duration, reason text, the
 * read-more/less link and the ellipsis dots. Each style copies a shared Nunito Sans style and
 * takes its color from localColors.current, so the function must be called during composition.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultLeavesContentStyle {
    @Composable
    fun defaultLeavesContentStyle(): LeavesContentStyle {
        // reasonStyle, readMoreAndLessStyle and dotsStyle share the textPrimary color, a 20 sp
        // line height and zero letter spacing. reasonStyle starts from a different base style, and
        // only the read-more/less style is underlined.
        return LeavesContentStyle(
            headingTextStyle = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.textSecondary
            ),
            valueTextStyle = nunitoSansTypographyStyles.font20W800.copy(
                color = localColors.current.textPrimary,
                letterSpacing = 0.2.sp,
                lineHeight = 24.sp
            ),
            durationStyle = nunitoSansTypographyStyles.font12W500.copy(
                color = localColors.current.mediumGray
            ),
            reasonStyle = nunitoSansTypographyStyles.font14W600.copy(
                color = localColors.current.textPrimary,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            ),
            readMoreAndLessStyle = nunitoSansTypographyStyles.font14W700.copy(
                color = localColors.current.textPrimary,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
                textDecoration = TextDecoration.Underline
            ),
            dotsStyle = nunitoSansTypographyStyles.font14W700.copy(
                color = localColors.current.textPrimary,
                letterSpacing = 0.sp,
                lineHeight = 20.sp,
            )
        )
    }
}
