/*
 * Builds a PastTripCardStyle for past-trip cards from the shared Nunito Sans typography styles and
 * the theme's local colors. Each text role starts from a base typography style and copies it with
 * its own line height, color or decoration.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultPastTripCardStyle {
    /**
     * Must run inside composition because it reads localColors.current.
     */
    @Composable
    public fun createStyle(): PastTripCardStyle {
        // Each call builds a new style instance, reading the colors from the current theme at that
        // moment.
        return PastTripCardStyle(
            tripTravelType = nunitoSansTypographyStyles.font13W500,
            tripType = nunitoSansTypographyStyles.font10W500.copy(lineHeight = 10.sp),
            tripStatus = nunitoSansTypographyStyles.font12W700.copy( lineHeight = 12.sp),
            labelStyle = nunitoSansTypographyStyles.font12W500.copy( color = localColors.current.mediumGray),
            valueStyle = nunitoSansTypographyStyles.font20W800.copy( lineHeight = 20.sp),
            dateStyle = nunitoSansTypographyStyles.font12W700.copy( color = localColors.current.gray800),
            stopStyle = nunitoSansTypographyStyles.font10W500.copy( lineHeight = 20.sp),
            flightDuration = nunitoSansTypographyStyles.font12W500.copy( color = localColors.current.mediumGray, lineHeight = 12.sp),
            editIconSize = 24.dp,
            strikeTextStyle =  nunitoSansTypographyStyles.font12W500.copy( color = localColors.current.mediumGray, lineHeight = 16.sp, textDecoration = TextDecoration.LineThrough),
        )
    }
}
