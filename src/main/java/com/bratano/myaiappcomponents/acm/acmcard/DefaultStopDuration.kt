/*
 * Builds the default styles for a stop label and a trip duration from shared fonts, reading the
 * duration color from the palette during composition.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultStopDuration {
    @Composable
    fun defaultStopDurationStyle(): StopDurationStyle {
        // The stop style sets no color, so it keeps whatever color font10W500 defines, unlike the
        // gray duration style.
        return StopDurationStyle(
            stopTextStyle = nunitoSansTypographyStyles.font10W500.copy(letterSpacing = 0.2.sp, lineHeight = 20.sp),
            durationTextStyle = nunitoSansTypographyStyles.font12W500.copy(color = LocalColors.current.mediumGray, letterSpacing = 0.sp, lineHeight = 16.37.sp),
        )
    }
}
