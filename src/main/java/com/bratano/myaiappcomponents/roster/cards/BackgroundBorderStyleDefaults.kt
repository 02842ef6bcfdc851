/*
 * Supplies the default EmptyCardStyle, a solid-bordered style whose colours are read from the
 * current theme.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 *
 * [EmptyCardStyle] holder object containing all the default values
 *
 */
object BackgroundBorderStyleDefaults {

    /**
     * Must run inside composition because it reads localColors.current. It builds a solid 1dp
     * border with a 6dp radius, a 38dp image, 18dp of padding above the title and 2dp below, and a
     * two-colour list from white200 to white.
     */
    @Composable
    fun defaultBackgroundBorderStyle(): EmptyCardStyle = EmptyCardStyle(
        borderColor = localColors.current.borderColor,
        isDashedBorder = false,
        imageSize = 38.dp,
        titleTextStyle = nunitoSansTypographyStyles.font14W800.copy(
            letterSpacing = 0.sp, lineHeight = 19.1.sp
        ),
        descTextStyle = nunitoSansTypographyStyles.font12W600.copy(
            color = localColors.current.gray800, lineHeight = 16.37.sp
        ),
        borderSize = 1.dp,
        borderRadius = 6.dp,
        titlePadding = PaddingValues(top = 18.dp, bottom = 2.dp),
        gradientColorsList  = listOf(localColors.current.white200,localColors.current.white)
    )

}
