/*
 * Builds the default look of a learning-details card as one LearningDetailsStyle, covering sizes,
 * border and background colours, a rounded shape and a text style for each card element. Each text
 * style copies a shared Nunito Sans base style and overrides only its colour, and in some cases
 * line height or letter spacing, so size and weight come from the base style.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.learningrequests.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCardStyle {
    /**
     * Must be called from composition because it reads LocalColors.current, and each call returns
     * a new style built from the current theme colours. The Int overload RoundedCornerShape(6)
     * takes a percent, so a 300 by 100 dp card gets corners of 6 percent of the shorter side, that
     * is 6 dp.
     */
    @Composable
    fun createCardStyle() = LearningDetailsStyle(
        imageSize = 36.dp,
        borderSize = 1.dp,
        borderColor = LocalColors.current.lightGray100,
        backgroundColor = LocalColors.current.white,
        headerStyle = nunitoSansTypographyStyles.font12W600.copy(
            color = LocalColors.current.darkGray
        ),
        valueStyle = nunitoSansTypographyStyles.font20W800.copy(
            color = LocalColors.current.darkGray
        ),
        titleStyle = nunitoSansTypographyStyles.font12W500.copy(
            color = LocalColors.current.mediumGray,
            letterSpacing = 0.sp
        ),
        viewDetailsStyle = nunitoSansTypographyStyles.font12W700.copy(
            color = LocalColors.current.darkGray,
            lineHeight = 16.37.sp,
            letterSpacing = 0.sp
        ),
        shape = RoundedCornerShape(6),
        courseStyle = nunitoSansTypographyStyles.font20W800.copy(
            color = LocalColors.current.darkGray,
            lineHeight = 28.sp
        ),
        courseVendorStyle = nunitoSansTypographyStyles.font10W600.copy(
            color = LocalColors.current.darkGray
        ),
        timeRemainingStyle = nunitoSansTypographyStyles.font12W400.copy(
            color = LocalColors.current.red800
        ),
        courseDescriptionStyle = nunitoSansTypographyStyles.font12W500.copy(
            color = LocalColors.current.darkGray
        ),
        courseLocationStyle = nunitoSansTypographyStyles.font12W700.copy(
            color = LocalColors.current.gray800
        ),
    )
}
