/*
 * Builds the default style from the shared typography styles and the current local color palette.
 * Because it reads `localColors.current`, it must be called during composition, and it picks up
 * whichever palette is in effect at that point.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object NightStopCardStyleDefaults {

    @Composable
    fun defaultNightStopCardStyle(): NightStopCardStyle {
        // Copies the shared style and overrides only letter spacing and line height. All other
        // attributes come from the base style unchanged.
        val stopTextStyleTitle = nunitoSansTypographyStyles.font16W700.copy(
            letterSpacing = 0.2.sp,
            lineHeight = 16.sp,

            )

        val stopTextStyleSubTitle = nunitoSansTypographyStyles.font12W600.copy(
            letterSpacing = 0.25.sp,
            lineHeight = 16.8.sp,
            )
        // The placeholder and the entered search text use the same style.
        val searchPlaceholderTextStyle = nunitoSansTypographyStyles.font14W600
        val searchTextStyle = nunitoSansTypographyStyles.font14W600
        val placeHolderColor = localColors.current.darkGray
        val disabledTextColor = localColors.current.darkGray

        return NightStopCardStyle(
            imageSize = 72.dp,
            stopTextStyleTitle = stopTextStyleTitle,
            stopTextStyleSubTitle = stopTextStyleSubTitle,
            searchPlaceholderTextStyle = searchPlaceholderTextStyle,
            searchTextStyle = searchTextStyle,
            placeholderColor = placeHolderColor,
            disabledTextColor = disabledTextColor
        )
    }

}
