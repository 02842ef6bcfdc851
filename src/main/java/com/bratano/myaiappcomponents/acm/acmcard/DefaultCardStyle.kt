/*
 * Assembles the default look of a flight card: a 36 dp image, a 1 dp light gray border, a white
 * background, 6 dp rounded corners, and text styles for titles, values and a view-details line.
 * Colors come from the composition-local palette, so it must be called during composition and
 * changes with whatever palette is provided.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCardStyle {
    @Composable
    fun defaultCardStyle(): AcmFlightCardStyle {
        return AcmFlightCardStyle (
            imageSize = 36F.dp,
            borderSize = 1F.dp,
            borderColor = LocalColors.current.lightGray100,
            backgroundColor = LocalColors.current.white,
            titleStyle = nunitoSansTypographyStyles.font13W700.copy(color = LocalColors.current.darkGray, letterSpacing = 0.sp, lineHeight = 13.sp),
            valueStyle = nunitoSansTypographyStyles.font12W500.copy(color = LocalColors.current.darkGray, letterSpacing = 0.2.sp, lineHeight = 16.sp),
            viewDetailsStyle = nunitoSansTypographyStyles.font12W700.copy(color = LocalColors.current.darkGray, letterSpacing = 0.sp, lineHeight = 12.sp),
            shape = RoundedCornerShape(size = 6.dp),
        )
    }
}
