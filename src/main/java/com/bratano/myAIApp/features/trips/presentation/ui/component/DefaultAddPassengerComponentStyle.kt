/*
 * Builds the default AddPassengerComponentStyle from the shared Nunito Sans typography and the
 * theme's local colors. Each text style starts from a base typography entry and overrides only its
 * line height, letter spacing or color.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * A provider for default styling of [AddPassengerComponentStyle].
 */
object DefaultAddPassengerComponentStyle {

    /**
     * Must run inside a composition because it reads localColors.current, so the colors follow
     * whatever palette is provided where it is called. A new style object is built on every call.
     */
    @Composable
    fun defaultStyle(): AddPassengerComponentStyle {
        // The profile icon is 40.dp and the down arrow is 16.dp. Because copy keeps every property
        // it is not given, each text style keeps the font of its base style.
        return AddPassengerComponentStyle(
            profileIconSize = 40.dp,
            profileNameStyle = nunitoSansTypographyStyles.font14W700.copy(
                lineHeight = 14.sp,
                letterSpacing = 0.07.sp
            ),
            label = nunitoSansTypographyStyles.font12W500.copy(
                lineHeight = 12.sp,
                color = localColors.current.gray800
            ),
            value = nunitoSansTypographyStyles.font16W600.copy(
                color =  localColors.current.darkGray,
                lineHeight = 20.sp,
            ),
            countryCodeStyle = nunitoSansTypographyStyles.font14W600.copy(
                color =  localColors.current.darkGray,
                letterSpacing = 0.07.sp,
                lineHeight = 19.6.sp
            ),
            placeholderStyle =nunitoSansTypographyStyles.font16W500.copy(
                color = localColors.current.gray800,
                lineHeight = 16.sp,
            ),
            downArrowSize = 16.dp,
        )
    }

}
