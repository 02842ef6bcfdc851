/*
 * Supplies the default text styles for a leave summary: heading, value, duration, reason, and the
 * read more/less link with its dots, all taken from the Nunito Sans typography with theme colors.
 */
package com.bratano.myaiappcomponents.leaves

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultLeavesContentStyle {
    /**
     * Reads localColors.current, so it must run during composition. The read more/less style is
     * underlined, while dots shares its font14W700 weight and 20 sp line height without the
     * underline.
     */
    @Composable
    fun defaultLeavesContentStyle(): LeavesContentStyle {
        return LeavesContentStyle(
            headingTextStyle = nunitoSansTypographyStyles.font12W600.copy(color = localColors.current.textSecondary),
            valueTextStyle = nunitoSansTypographyStyles.font20W800.copy(color = localColors.current.textPrimary, lineHeight = 24.sp, letterSpacing = 0.2.sp),
            durationStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.mediumGray),
            reasonStyle = nunitoSansTypographyStyles.font14W600.copy(color = localColors.current.textPrimary, lineHeight = 20.sp, letterSpacing = 0.sp),
            readMoreAndLessStyle = nunitoSansTypographyStyles.font14W700.copy(color = localColors.current.textPrimary, lineHeight = 20.sp, textDecoration = TextDecoration.Underline, letterSpacing = 0.sp),
            dotsStyle = nunitoSansTypographyStyles.font14W700.copy(color = localColors.current.textPrimary, lineHeight = 20.sp, letterSpacing = 0.sp)
        )
    }

}
