/*
 * Supplies the default look of the flight card: a 36 dp image, a 1 dp lightGray100 border on a
 * white background, 6 dp rounded corners, and dark gray title, value and view-details text. Theme
 * colors come from localColors.current, so this can only be called from composable code.
 */
package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCardStyle {
    @Composable
    fun defaultCardStyle(
    ): AcmFlightCardStyle {
        // Setting letterSpacing to 0 on the title and view-details styles clears any spacing
        // carried over from the base typography.
        return AcmFlightCardStyle(
            imageSize = 36.dp,
            borderSize = 1.dp,
            borderColor = localColors.current.lightGray100,
            backgroundColor = localColors.current.white,
            titleStyle = nunitoSansTypographyStyles.font13W700.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.sp
            ),
            valueStyle = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.darkGray
            ),
            viewDetailsStyle = nunitoSansTypographyStyles.font12W700.copy(
                color = localColors.current.darkGray,
                letterSpacing = 0.sp,
                lineHeight = 16.37.sp
            ),
            shape = RoundedCornerShape(
                size = 6.dp,
            )
        )
    }
}
