/*
 * Builds the flight class card's corner shape and four text styles from theme fonts and colors.
 * Each text style copies a shared base style and overrides only color, letter spacing or line
 * height.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.airIndiaVariablesStyles
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultFlightClassCardStyle {

    /**
     * Composable because it reads LocalColors.current, so it must be called during composition; it
     * builds a new style object on each call.
     */
    @Composable
    fun flightClassCardStyle(): FlightClassCardStyle {
        val shape = RoundedCornerShape(6.dp)

        val airline = nunitoSansTypographyStyles.font20W700.copy(
            color = LocalColors.current.darkGray
        )
        val airlineCode = airIndiaVariablesStyles.font14W600.copy(
            color = LocalColors.current.darkGray,
            lineHeight = 17.5.sp
        )
        val price = airIndiaVariablesStyles.font28W500.copy(
            color = LocalColors.current.mediumGray
        )
        val currency = nunitoSansTypographyStyles.font14W700.copy(
            color = LocalColors.current.darkGray,
            letterSpacing = 0.056.sp,
            lineHeight = 14.sp
        )

        // The local names map onto different fields: airline to titleTextStyle, airlineCode to
        // classTitleTextStyle, price to seatValueTextStyle, and currency to seatStatusTextStyle.
        return FlightClassCardStyle(
            shape = shape,
            titleTextStyle = airline,
            classTitleTextStyle = airlineCode,
            seatValueTextStyle = price,
            seatStatusTextStyle = currency,
        )
    }
}
