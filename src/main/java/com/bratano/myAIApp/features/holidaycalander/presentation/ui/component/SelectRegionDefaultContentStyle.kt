/*
 * Builds the default text styles for the region picker, taking typography from the Nunito Sans set
 * and colour from the current theme.
 */
package com.bratano.myAIApp.features.holidaycalander.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object SelectRegionDefaultContentStyle {
    /**
     * Must be called from composition, because it reads LocalColors. Both styles share a 22.4sp
     * line height.
     */
    @Composable
    inline fun contentStyle(): ContentStyle = ContentStyle(
        countryNameStyle = nunitoSansTypographyStyles.font16W700.copy(
            color = LocalColors.current.textPrimary, lineHeight = 22.4.sp
        ),
        regionNameStyle = nunitoSansTypographyStyles.font16W500.copy(
            color = LocalColors.current.textPrimary, lineHeight = 22.4.sp
        ),
    )
}
