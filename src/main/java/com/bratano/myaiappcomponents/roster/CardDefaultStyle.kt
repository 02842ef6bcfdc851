/*
 * Builds the default styles for roster cards: the card frame, a borderless yellow chip, and text
 * styles for plain and image-backed cards. Each builder is composable because it reads theme
 * colors through localColors.current, so it must be called during composition. Each call returns a
 * new value that callers can adjust with copy.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object CardDefaultStyle {
    @Composable
    fun cardStyle(): CardStyle {
        return CardStyle(
            borderWidth = 1.dp,
            cardColor1 = localColors.current.white,
            cardColor2 = localColors.current.white200,
            borderColor = localColors.current.lightGray100,
            cardShape = RoundedCornerShape(6.dp)
        )
    }

    @Composable
    fun chipStyle(): ChipStyle {
        // Starts from the shared default chip, so any property not overridden below keeps its
        // default.
        val defaultChipStyle = DefaultChipStyle.defaultChip()
        // Zero width and a transparent color remove the border. Compose scales the 44dp corner
        // radius down on chips shorter than 88dp, which gives them fully rounded ends.
        return defaultChipStyle.copy(
            borderWidth = 0.dp,
            borderColor = localColors.current.transparent,
            containerColor = localColors.current.yellow100,
            labelColor = localColors.current.darkGray,
            labelTextStyle = nunitoSansTypographyStyles.font13W700.copy(
                lineHeight = 13.sp
            ),
            paddingValues = PaddingValues(horizontal = 8.dp),
            chipShape = RoundedCornerShape(44.dp)
        )
    }


    /**
     * For cards on a plain background. Only the item label and item value get explicit colors,
     * while name and designation keep their typography colors.
     */
    @Composable
    fun labelsStyle(): PilotCabinCrewCardItemStyle {
        return PilotCabinCrewCardItemStyle(
            nameStyle = nunitoSansTypographyStyles.font18W800,
            designationStyle = nunitoSansTypographyStyles.font16W500,
            itemLabelStyle = nunitoSansTypographyStyles.font12W500.copy(
                color = localColors.current.mediumGray
            ),
            itemValueStyle = nunitoSansTypographyStyles.font14W700.copy(
                color = localColors.current.darkGray
            )
        )
    }

    /**
     * Uses the same fonts as labelsStyle, but all four are white, for text drawn over an image.
     */
    @Composable
    fun labelsStyleForImageCard(): PilotCabinCrewCardItemStyle {
        return PilotCabinCrewCardItemStyle(
            nameStyle = nunitoSansTypographyStyles.font18W800.copy(color = localColors.current.white),
            designationStyle = nunitoSansTypographyStyles.font16W500.copy(color = localColors.current.white),
            itemLabelStyle = nunitoSansTypographyStyles.font12W500.copy(color = localColors.current.white),
            itemValueStyle = nunitoSansTypographyStyles.font14W700.copy(color = localColors.current.white)
        )
    }
}
