/*
 * Builds the default balance-row style inside composition: it reuses the shared description and
 * count text styles recoloured with the theme border color, and reads the card background from the
 * current theme colors.
 */
package com.bratano.myaiappcomponents.internationalleave

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.LocalColors

object DefaultILApplyBalanceDataStyle {
    @Composable
    fun defaultILApplyBalanceDataStyle(): ILApplyBalanceDataStyle {
        // A radius of 100.dp is more than half the height of a normal row, so the corners are
        // clamped and the container draws as a pill.
        return ILApplyBalanceDataStyle(
            descriptionStyle = descriptionStyle.copy(color = LocalColors.current.borderColor),
            countDaysStyle = countDaysStyle.copy(color = LocalColors.current.borderColor),
            iconSize = 16.dp,
            containerBackgroundColor = LocalColors.current.cardWithBackground,
            containerRadius = 100.dp
        )
    }
}
