/*
 * Builds the default text styles for an airport code, a terminal number and a terminal label, each
 * copied from a shared font with its color, letter spacing and line height overridden. Colors come
 * from the composition-local palette, so calls must happen inside composition and follow whatever
 * palette is provided there.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultAcmSourceDestination {
    @Composable
    fun defaultSourceDestinationStyle(): AcmSourceDestinationStyle {
        return AcmSourceDestinationStyle(
            airportTextStyle = nunitoSansTypographyStyles.font20W800.copy(color = LocalColors.current.darkGray, letterSpacing = 0.sp, lineHeight = 27.28.sp),
            terminalNumberTextStyle = nunitoSansTypographyStyles.font10W600.copy(color = LocalColors.current.mediumGray, letterSpacing = 0.2.sp, lineHeight = 16.sp),
            terminalTextStyle = nunitoSansTypographyStyles.font10W500.copy(color = LocalColors.current.mediumGray, letterSpacing = 0.2.sp, lineHeight = 16.sp),
        )
    }
}
