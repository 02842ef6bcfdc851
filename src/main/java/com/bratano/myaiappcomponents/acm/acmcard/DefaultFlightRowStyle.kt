/*
 * Builds the default style for a flight row: a 24 dp arrow, a large bold airport code style with a
 * 34 sp line height, and a style for the change-flight text. Reading colors from the
 * composition-local palette ties it to composition and to the palette provided there.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultFlightRowStyle {
    @Composable
    fun defaultFlightRowStyle(): FlightRowStyle {
        // changeFlightStyle overrides only the color, so its letter spacing and line height
        // stay as font14W600 defines them.
        return FlightRowStyle(
            arrowSize = 24.dp,
            airportCodeStyle = nunitoSansTypographyStyles.font20W800.copy(
                color = LocalColors.current.darkGray,
                letterSpacing = 0.2.sp,
                lineHeight = 34.sp,
            ),
            changeFlightStyle = nunitoSansTypographyStyles.font14W600.copy(
                color = LocalColors.current.darkGray,
            )
        )
    }
}
