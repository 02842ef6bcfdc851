package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object BackgroundBorderStyleDefaults {

    @Composable
    fun defaultBackgroundBorderStyle(): EmptyCardStyle {
        // Title is one line and the subtitle up to six; end padding falls back to zero.
        return EmptyCardStyle(
            cardColor = localColors.current.lightGray100,
            isCardBorderEnabled = false,
            cardCornerRadius = 36,
            titleTextStyle = nunitoSansTypographyStyles.font14W800.copy(
                color = localColors.current.darkGray,
                lineHeight = 14.sp,
                letterSpacing = 0.sp
            ),
            subTitleTextStyle = nunitoSansTypographyStyles.font12W600.copy(
                color = localColors.current.gray800,
                lineHeight = 16.sp,
                letterSpacing = 0.sp
            ),
            maxLinesForTitle = 1,
            maxLinesForSubtitle = 6,
            paddingValues = PaddingValues(
                top = 18.dp,
                bottom = 2.dp,
                start = 0.dp,
            ),
            addImageToAvatarInitialsCard = true
        )
    }
}
