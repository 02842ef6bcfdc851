/*
 * Groups the card's default look into composable factories that read LocalColors and the Nunito
 * Sans styles. Each factory must therefore be called during composition. TimeOffCard uses
 * defaultCardStyle and flightRequestChipStyle as its parameter defaults.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object TimeOffDefaultCardStyle {

    /**
     * Arguments are positional: border width, border colour, card colour, then shape, matching how
     * TimeOffCard reads them.
     */
    @Composable
    fun defaultCardStyle() =
        CardStyle(
            1.dp,
            LocalColors.current.borderColor,
            LocalColors.current.white,
            RoundedCornerShape(6.dp)
        )

    @Composable
    fun defaultTextStyle() =
        HeaderValueTextStyle(
            headerText = nunitoSansTypographyStyles.font12W600,
            headerColor = LocalColors.current.mediumGray,
            valueText = nunitoSansTypographyStyles.font20W800,
            valueColor = LocalColors.current.darkGray
        )

    /**
     * Starts from the shared default chip and swaps in border, container and label colours picked
     * by priorityStatus. Padding is zero because TimeOffCard passes its own textPadding.
     */
    @Composable
    fun flightRequestChipStyle(timeOffItem: TimeOffCardItem): ChipStyle =
        DefaultChipStyle.defaultChip().copy(
            borderColor = Priority.findBorderForStatus(timeOffItem.priorityStatus),
            containerColor = Priority.findBackgroundForStatus(timeOffItem.priorityStatus),
            labelColor = Priority.findTextForStatus(timeOffItem.priorityStatus),
            labelTextStyle = nunitoSansTypographyStyles.font12W600,
            chipShape = RoundedCornerShape(44.dp),
            paddingValues = PaddingValues(0.dp)
        )
}
