/*
 * Builds the default ApprovalHistoryCardStyle by copying the shared font12W700 text style twice
 * with different spacing and colour.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultApprovalHistoryCardStyle {
    /**
     * Must run inside a composition because it reads LocalColors.current. The pending value keeps
     * font12W700's colour with 27.28sp line height and 0.2sp letter spacing. View details uses the
     * theme's darkGray with 12sp line height and 0sp spacing.
     */
    @Composable
    fun defaultApprovalHistoryCardComponent(): ApprovalHistoryCardStyle =
        ApprovalHistoryCardStyle(
            pendingRequestValue = nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 27.28.sp,
                letterSpacing = 0.2.sp
            ),
            viewDetailsStyle = nunitoSansTypographyStyles.font12W700.copy(
                color = LocalColors.current.darkGray,
                letterSpacing = 0.sp,
                lineHeight = 12.sp
            )
        )
}
