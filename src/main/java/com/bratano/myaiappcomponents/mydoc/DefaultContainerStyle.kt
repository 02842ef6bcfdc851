/*
 * Supplies the theme-based default DocCardStyle. It reads LocalColors.current, so it must run
 * inside composition.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default styling configuration for the document card.
 */
object DefaultContainerStyle {

    @Composable
    fun defaultCardStyle(): DocCardStyle {
        // Positional order: two colours, a 6 dp shape, 1 dp, then 40, 20 and 20 dp, then three
        // text styles. The last text style is passed without copy, so it keeps its base colour and
        // line height.
        return DocCardStyle(
            LocalColors.current.lightGray100,
            LocalColors.current.white,
            RoundedCornerShape(6.dp),
            1.dp,
            40.dp,
            20.dp,
            20.dp,
            nunitoSansTypographyStyles.font20W800.copy(
                color = LocalColors.current.darkGray,
                lineHeight = 27.28.sp
            ),
            nunitoSansTypographyStyles.font12W500.copy(color = LocalColors.current.mediumGray),
            nunitoSansTypographyStyles.font14W600
        )
    }
}
