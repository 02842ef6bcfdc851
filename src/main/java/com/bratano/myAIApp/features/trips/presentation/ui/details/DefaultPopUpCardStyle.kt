/*
 * Assembles the pop-up card's six text styles from the Nunito Sans theme set. Most are copies of a
 * base style with adjusted line height, letter spacing or color.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultPopUpCardStyle {

    /**
     * Must run inside composition because two of the styles read LocalColors.current; a fresh
     * PopUpCardStyle is returned on each call.
     */
    @Composable
    fun popUpCardStyle(): PopUpCardStyle {
        // The base style is used as is, with no overrides.
        val titleMediumBold = nunitoSansTypographyStyles.font20W700

        val labelLargeSemiBold =
            nunitoSansTypographyStyles.font14W700.copy(
                lineHeight = 19.1.sp
            )

        val titleSmallMedium =
            nunitoSansTypographyStyles.font12W500.copy(
                lineHeight = 16.37.sp,
                letterSpacing = 0.05.sp,
                color = LocalColors.current.mediumGray
            )

        val headlineSmallBold =
            nunitoSansTypographyStyles.font16W600.copy(
                lineHeight = 20.sp,
                letterSpacing = 0.2.sp
            )

        val bodySmallGray =
            nunitoSansTypographyStyles.font14W700.copy(
                lineHeight = 15.sp,
                color = LocalColors.current.mediumGray
            )

        val headlineMediumBold =
            nunitoSansTypographyStyles.font14W800.copy(
                lineHeight = 20.sp
            )



        // The local names differ from the fields they fill. For example, bodySmallGray becomes
        // labelStyle and headlineMediumBold becomes valueStyle, so labels get the gray 700-weight
        // copy and values get the 800-weight copy.
        return PopUpCardStyle(
            titleTextStyle = titleMediumBold,
            nameTextStyle = labelLargeSemiBold,
            emailPhoneTextStyle = titleSmallMedium,
            underLineTextStyle = headlineSmallBold,
            labelStyle = bodySmallGray,
            valueStyle = headlineMediumBold
        )
    }
}
