/*
 * Builds the default look for license cards and their chips from the theme colors and Nunito Sans
 * text styles. Both functions read localColors.current, so they must run during composition and
 * follow whichever color set is provided there. The chip style starts from the shared default chip
 * and overrides only its shape, colors, label font and padding.
 */
package com.bratano.myaiappcomponents.mydoc

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultLicenseCardStyle {

    @Composable
    fun licenseCardStyleDefault(): LicenseCardStyle {
        return LicenseCardStyle(
            borderColor = localColors.current.lightGray100,
            backgroundColor = localColors.current.white,
            shape = RoundedCornerShape(6.dp),
            borderWidth = 1.dp,
            imageSize = 32.dp,
            titleStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.mediumGray),
            valueStyle = nunitoSansTypographyStyles.font20W800.copy(
                color = localColors.current.darkGray,
                lineHeight = 27.28.sp
            ),
            buttonTextStyle = nunitoSansTypographyStyles.font14W600,
            iconSize = 24.dp
        )
    }

    @Composable
    fun chipStyle(): ChipStyle {
        // The container and border are both white, like the card background, so only the red label
        // shows against the card.
        return DefaultChipStyle.defaultChip().copy(
            labelTextStyle = nunitoSansTypographyStyles.font12W700,
            chipShape = RoundedCornerShape(21.dp),
            containerColor = localColors.current.white,
            borderColor = localColors.current.white,
            labelColor = localColors.current.red800,
            paddingValues = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            )
        )
    }
}
