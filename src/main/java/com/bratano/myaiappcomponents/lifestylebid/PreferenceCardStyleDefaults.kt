/*
 * Builds the default preference card style from the shared Nunito Sans typography and the theme's
 * local colors, so it can only be called from composable code. Enabled cards get the red800 border
 * over a red100 background, while disabled cards get the plain border color over white, and the
 * left image is 72 dp.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object PreferenceCardStyleDefaults {

    @Composable
    fun defaultPreferenceCardStyle(): PreferenceCardStyle {
        return PreferenceCardStyle(
            textStyleTitle = nunitoSansTypographyStyles.font16W700.copy(
                letterSpacing = 0.2.sp,
                lineHeight = 16.sp
            ),
            textStyleSubTitle = nunitoSansTypographyStyles.font12W600.copy(
                letterSpacing = 0.25.sp,
                lineHeight = 16.8.sp
            ),
            enabledBorderColor = localColors.current.red800,
            disabledBorderColor = localColors.current.borderColor,
            enabledBackgroundColor = localColors.current.red100,
            disabledBackgroundColor = localColors.current.white,
            imageLeftSize = 72.dp,
        )
    }

}
