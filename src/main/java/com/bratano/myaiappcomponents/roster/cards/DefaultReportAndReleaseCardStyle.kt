/*
 * Builds the default ReportAndReleaseCardStyle from shared Nunito Sans typography and current
 * theme colors, using the same three style values as DefaultCardContentStyle.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultReportAndReleaseCardStyle {

    /**
     * Composable-only since it reads localColors.current; each call rebuilds the styles, so colors
     * track the theme provided where it is called.
     */
    @Composable
    fun defaultCardContentStyle(): ReportAndReleaseCardStyle {
        return ReportAndReleaseCardStyle(
          headingTextStyle = nunitoSansTypographyStyles.font12W600.copy(
            color = localColors.current.textSecondary
          ),
          valueTextStyle =nunitoSansTypographyStyles.font20W800.copy(
              color = localColors.current.textPrimary,
              lineHeight = 24.sp,
              letterSpacing = 0.2.em
          ),
          labelLocationStyle = nunitoSansTypographyStyles.font12W500.copy(
              color = localColors.current.textSecondary
          )
        )
    }
}
