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
        // Only the top corners are rounded (16dp), so the lower edge stays square. Content has no
        // top padding but 40dp at the bottom.
        return MyAiBottomSheetStyle(
            titleTextStyle = nunitoSansTypographyStyles.font24W800,
            titleTextColor = LocalColors.current.darkGray,
            backgroundColor = LocalColors.current.white,
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp,
                bottomEnd = 0.dp,
                bottomStart = 0.dp
            ),
            maxWidthFraction = 0.5f,
            maxHeightFraction = LocalConfiguration.current.screenHeightDp.toFloat(),
            contentPadding = PaddingValues(
                start = 20.dp,
                end = 20.dp,
                top = 0.dp,
                bottom = 40.dp
            ),
            horizontalPadding = 24.dp,
            topPadding = 24.dp
        )
    }
}
