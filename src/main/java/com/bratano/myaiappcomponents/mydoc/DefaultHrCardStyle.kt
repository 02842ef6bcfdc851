/*
 * Builds HrDocsComponentStyle from theme colours and Nunito Sans styles, covering the card frame,
 * the title and description, and a financial-year field. Colours are held in separate fields from
 * the text styles. The function reads LocalColors.current, so it must be called from composition.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default styling configuration for the HR documents card.
 */
object DefaultHrCardStyle {

    @Composable
    fun defaultHrCardStyle(): HrDocsComponentStyle {
        // The financial-year placeholder and value both start from the 16 sp style but differ. The
        // placeholder uses 0 sp letter spacing with a 21.82 sp line height, while the value uses
        // 0.5 sp with 20 sp. The value style, and the gray800 label and darkGray value colours,
        // match those in DefaultDateSelectionStyle.
        return HrDocsComponentStyle(
            // Card
            borderSize = 1.dp,
            borderColor = LocalColors.current.borderColor,
            backgroundColor = LocalColors.current.lightGray100,
            roundedShape = RoundedCornerShape(6.dp),
            // Title
            titleStyle = nunitoSansTypographyStyles.font20W700.copy(
                letterSpacing = 0.2.sp,
                lineHeight = 24.sp
            ),
            titleColor = LocalColors.current.darkGray,
            descStyle = nunitoSansTypographyStyles.font14W500.copy(
                letterSpacing = 0.2.sp,
                lineHeight = 16.sp
            ),
            descColor = LocalColors.current.mediumGray,
            // font16 w600
            financialYearBackgroundColor = LocalColors.current.white,
            financialYearPlaceholderStyle = nunitoSansTypographyStyles.font16W600.copy(
                letterSpacing = 0.sp,
                lineHeight = 21.82.sp
            ),
            // font12 w500
            financialYearLabelStyle = nunitoSansTypographyStyles.font12W500.copy(
                letterSpacing = 0.sp,
                lineHeight = 16.37.sp
            ),
            financialYearValueStyle = nunitoSansTypographyStyles.font16W600.copy(
                letterSpacing = 0.5.sp,
                lineHeight = 20.sp
            ),
            financialYearLabelColor = LocalColors.current.gray800,
            financialYearValueColor = LocalColors.current.darkGray,
        )
    }
}
