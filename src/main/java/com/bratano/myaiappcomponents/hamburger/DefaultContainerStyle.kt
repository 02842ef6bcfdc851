/*
 * Builds the default look of a statistics card as a UserStatisticsContentStyle, with colors taken
 * from localColors.current and text styles from nunitoSansTypographyStyles, so a theme change
 * reaches cards that use it.
 */
package com.bratano.myaiappcomponents.hamburger

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultContainerStyle {
    @Composable
    fun defaultCardStyle() = UserStatisticsContentStyle(
        borderColor = localColors.current.borderColor,
        backgroundColor = localColors.current.white,
        borderShape = RoundedCornerShape(6.dp),
        borderWidth = 1.dp,
        horizontalPadding = 16.dp,
        verticalPadding = 16.dp,
        titleStyle = nunitoSansTypographyStyles.font14W800.copy(
            color = localColors.current.onSecondary,
            letterSpacing = 0.sp,
            lineHeight = 19.1.sp
        ),
        subTitleStyle = nunitoSansTypographyStyles.font10W500.copy(
            color = localColors.current.gray800,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.sp,
            lineHeight = 13.64.sp
        ),
    )
}
