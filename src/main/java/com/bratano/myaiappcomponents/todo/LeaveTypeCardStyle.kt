/*
 * Builds the default trio of card text styles from the Nunito Sans typography set, adjusting
 * spacing and line height on the first two.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

object LeaveTypeCardStyle {
    /**
     * Arguments map by position: font12W500 becomes key, font20W800 value, font20W700 title.
     */
    @Composable
    fun defaultLeaveTypeCardComponent() = LeaveTypeCardStyleData(
        getNunitoSansTypographyStyles().font12W500.copy(
            letterSpacing = 0.2.sp,
            lineHeight = 16.sp
        ),
        getNunitoSansTypographyStyles().font20W800.copy(
            lineHeight = 27.28.sp
        ),
        getNunitoSansTypographyStyles().font20W700
    )
}
