/*
 * Builds the standard LeavesContentStyle from shared Nunito Sans typography, recoloring each of
 * its six text styles from the current theme colors. Heading and value use the same settings as
 * the general card defaults; the rest style the duration, the reason text, the read more/less
 * toggle and the dots.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultLeavesContentStyle {
    @Composable
    fun defaultLeavesContentStyle(): LeavesContentStyle {
        // Reason, toggle and dots all set lineHeight 20.sp and letterSpacing 0.sp; only the toggle
        // is underlined, and duration alone uses mediumGray.
        return LeavesContentStyle(
            headingTextStyle = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.textSecondary
            ),
            valueTextStyle = nunitoSansTypographyStyles.font20W800.copy(
                color = localColors.current.textPrimary,
                lineHeight = 24.sp,
                letterSpacing = 0.2.em
            ),
            durationStyle = nunitoSansTypographyStyles.font12W500.copy(
                color = localColors.current.mediumGray
            ),
            reasonStyle = nunitoSansTypographyStyles.font14W600.copy(
                color = localColors.current.textPrimary,
                lineHeight = 20.sp,
                letterSpacing = 0.sp
            ),
            readMoreAndLessStyle = nunitoSansTypographyStyles.font14W700.copy(
                color = localColors.current.textPrimary,
                lineHeight = 20.sp,
                textDecoration = TextDecoration.Underline,
                letterSpacing = 0.sp
            ),
            dotsStyle = nunitoSansTypographyStyles.font14W700.copy(
                color = localColors.current.textPrimary,
                lineHeight = 20.sp,
                letterSpacing = 0.sp
            )
        )
    }
}
