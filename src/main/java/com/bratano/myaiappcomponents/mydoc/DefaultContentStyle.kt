/*
 * Provides a chip style and a QualificationCardStyle built from the current theme colours and
 * Nunito Sans text styles. chipStyle passes the same arguments as DefaultCardStyle.chipStyle but
 * is a separate copy, so changing one does not change the other. Both functions read
 * LocalColors.current and must be called from composition.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default styling configuration for the qualification card.
 */
object DefaultContentStyle {

    @Composable
    fun chipStyle(): ChipStyle {
        // Starts from defaultChip() and replaces fields by position. The text styles are 12 sp:
        // one bold with 16 sp line height and 0.2 sp letter spacing, and one left unchanged. The
        // chip also uses a 21 dp corner radius and zero padding.
        return DefaultChipStyle.defaultChip().copy(
            LocalColors.current.white,
            1.dp,
            LocalColors.current.white,
            LocalColors.current.green800,
            LocalColors.current.transparent,
            nunitoSansTypographyStyles.font12W700.copy(
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            nunitoSansTypographyStyles.font12W600,
            RoundedCornerShape(21.dp),
            PaddingValues(0.dp)
        )
    }

    @Composable
    fun defaultContentStyle(): QualificationCardStyle {
        // Uses 32 dp where the request-document card uses 38 dp. Each of the three text styles
        // sets its own colour, line height and letter spacing, so none of them inherits those from
        // its base style. For example, the 14 sp style uses darkGray with a 19.1 sp line height.
        return QualificationCardStyle(
            32.dp,
            1.dp,

            // Containers
            LocalColors.current.lightGray100,
            LocalColors.current.white,

            // Text
            nunitoSansTypographyStyles.font20W800.copy(
                color = LocalColors.current.darkGray,
                lineHeight = 27.28.sp,
                letterSpacing = 0.sp
            ),
            nunitoSansTypographyStyles.font12W500.copy(
                color = LocalColors.current.mediumGray,
                lineHeight = 16.sp,
                letterSpacing = 0.2.sp
            ),
            nunitoSansTypographyStyles.font14W800.copy(
                color = LocalColors.current.darkGray,
                lineHeight = 19.1.sp,
                letterSpacing = 0.sp
            ),
            RoundedCornerShape(6.dp)
        )
    }
}
