/*
 * Supplies the default text styles for the stop badge and the duration line, built from Nunito
 * Sans styles with adjusted line height and spacing. It must run during composition because it
 * reads the current color scheme.
 */
package com.bratano.myaiappcomponents.roster.flightcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.getNunitoSansTypographyStyles

object DefaultStopDuration {
    @Composable
    fun defaultStopDurationStyle(): StopDurationStyle {
        return StopDurationStyle(
            stopTextStyle = getNunitoSansTypographyStyles().font10W500.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ), durationTextStyle = getNunitoSansTypographyStyles().font12W500.copy(
                color = LocalColors.current.mediumGray,
                letterSpacing = 0.sp,
                lineHeight = 16.37.sp
            )
        )
    }
}
