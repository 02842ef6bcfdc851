/*
 * Builds the default styles for a flight label and its value: a small gray label and a large bold
 * dark value, both copied from shared fonts with colors read from the composition-local palette,
 * so it must be called during composition.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultAcmFlightBasicInfo {
    @Composable
    fun defaultBasicStyle(): AcmFlightAndDateStyle {
        return AcmFlightAndDateStyle(
            flightLabelTextStyle = nunitoSansTypographyStyles.font12W500.copy(color = LocalColors.current.mediumGray, letterSpacing = 0.2.sp, lineHeight = 16.sp),
            flightTextStyle = nunitoSansTypographyStyles.font20W800.copy(color = LocalColors.current.darkGray, letterSpacing = 0.sp, lineHeight = 20.sp),
        )
    }
}
