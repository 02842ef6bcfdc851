/*
 * Builds the default BoardingPassCardStyle by copying Nunito Sans typography styles and overriding
 * their color, letter spacing and line height. Value texts take darkGray and the title text takes
 * mediumGray from the theme colors.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.boardingpass

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultBoardingPassCardStyle {
    /**
     * Reads localColors.current, a composition local, so it must run inside composition and picks
     * up whatever colors the surrounding theme provides.
     */
    @Composable
    fun defaultStyle(): BoardingPassCardStyle {
        return BoardingPassCardStyle(
            textValueBoldMediumSize = nunitoSansTypographyStyles.font18W700.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.2.sp,
                lineHeight = 24.sp
            ),
            textTitleSemiBold = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.mediumGray
            ),
            textValueBoldLargeSize = nunitoSansTypographyStyles.font20W700.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.2.sp,
                lineHeight = 20.sp
            ),
            textValueSemiBold = nunitoSansTypographyStyles.font14W600.copy(
                color = localColors.current.darkGray,
                lineHeight = 17.5.sp
            )
        )
    }
}
