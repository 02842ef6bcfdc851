/*
 * Builds the standard CardContentStyle from shared Nunito Sans typography, recoloring each entry
 * from the current theme colors.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCardContentStyle {

    @Composable
    fun defaultCardContentStyle(): CardContentStyle {
        // Each copy overrides only the listed fields and keeps the rest of the base style; 0.2.em
        // letter spacing scales with font size, whereas lineHeight is fixed at 24.sp.
        return CardContentStyle(
          headingTextStyle =nunitoSansTypographyStyles.font12W600.copy(
            color = localColors.current.textSecondary
          ),
          valueTextStyle = nunitoSansTypographyStyles.font20W800.copy(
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
