/*
 * Supplies the default sizes and text styles for a flight row: a 24 dp arrow and dark gray text
 * for airport codes, the change-flight label, view details and the delegated label. Colors come
 * from localColors.current, so this must be called during composition.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultFlightRowStyle {
    @Composable
    fun defaultFlightRowStyle(): FlightRowStyle {
        // Only the airport code style gets explicit letter spacing (0.2 sp) and line height (34
        // sp). The other three styles change color alone.
        return FlightRowStyle(
            arrowSize = 24.dp,
            airportCodeStyle = nunitoSansTypographyStyles.font20W800.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.2.sp,
                lineHeight = 34.sp
            ),
            changeFlightStyle = nunitoSansTypographyStyles.font14W600.copy(
                color = localColors.current.darkGray
            ),
            viewDetailsStyle = nunitoSansTypographyStyles.font12W700.copy(
                color = localColors.current.darkGray
            ),
            delegatedStyle = nunitoSansTypographyStyles.font12W700.copy(
                color = localColors.current.darkGray
            )
        )
    }
}
