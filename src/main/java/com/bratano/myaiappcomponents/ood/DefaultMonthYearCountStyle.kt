/*
 * Supplies the default MonthYearCountStyle for month and year count chips. It builds this from the
 * shared monthYearHeadingTextStyle and monthYearValueTextStyle, recoloured from the theme.
 */
package com.bratano.myaiappcomponents.ood

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * Collection of default style factories for month/year count chips.
 *
 * Provides ready-to-use defaults for heading labels and count value typography.
 */
object DefaultMonthYearCountStyle {

    /**
     * All four text styles take the same LocalColors borderColor, so current-month and
     * current-year entries look alike unless a caller overrides them. The function must run in
     * composition because it reads LocalColors.current.
     */
    @Composable
    fun defaultMonthYearCountStyle(): MonthYearCountStyle = MonthYearCountStyle(
        headingTextCurrentYearStyle = monthYearHeadingTextStyle.copy(
            color = LocalColors.current.borderColor
        ),
        headingTextCurrentMonthStyle = monthYearHeadingTextStyle.copy(
            color = LocalColors.current.borderColor
        ),
        valueTextCurrentYearStyle = monthYearValueTextStyle.copy(
            color = LocalColors.current.borderColor
        ),
        valueTextCurrentMonthStyle = monthYearValueTextStyle.copy(
            color = LocalColors.current.borderColor
        ),
        infoIconSize = 16.dp,
        containerBackgroundColor = LocalColors.current.cardWithBackground,
        containerRadius = 100.dp,
    )
}
