/*
 * Builds the default bottom sheet style from theme colors, typography and the current screen
 * height. It must be called inside a composition because it reads LocalColors and
 * LocalConfiguration.
 */
package com.bratano.myaiappcomponents.common

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultBottomSheetStyle {
    @Composable
    fun defaultBottomSheetStyle(): MyAiBottomSheetStyle {
        // Only the top corners are rounded, at 16 dp. screenHeight is read from screenHeightDp at
        // call time, so it follows configuration changes such as rotation, and the 0.5 fraction is
        // passed along with it.
        return MyAiBottomSheetStyle(
            titleStyle = nunitoSansTypographyStyles.font24W800,
            titleColor = LocalColors.current.darkGray,
            backgroundColor = LocalColors.current.white,
            bottomSheetShape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            screenHeightFraction = 0.5f,
            screenHeight = LocalConfiguration.current.screenHeightDp.dp,
            contentPadding = PaddingValues(
                start = 20.dp,
                end = 20.dp,
                top = 0.dp,
                bottom = 40.dp
            ),
            titleContentSpacing = 24.dp,
            dismissImageSize = 24.dp
        )
    }
}
