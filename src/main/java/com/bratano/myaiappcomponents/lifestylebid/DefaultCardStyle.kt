/*
 * Builds the Compose styles for request cards from the current theme's colors and Nunito Sans text
 * styles. Each function reads localColors.current, so it can only be called inside a composition.
 * The chip style starts from the shared default chip and changes its colors according to the
 * card's priority.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.DefaultChipStyle
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

object DefaultCardStyle {
    /**
     * The arguments are passed by position, so their order must match CardStyle's constructor: a
     * 1dp width, the border and white theme colors, then a 6dp rounded shape.
     */
    @Composable
    fun defaultCardStyle(): CardStyle = CardStyle(
        1.dp,
        localColors.current.borderColor,
        localColors.current.white,
        RoundedCornerShape(6.dp)
    )

    @Composable
    fun defaultTextStyle() = HeaderValueTextStyle(
        headerText = nunitoSansTypographyStyles.font12W600,
        headerColor = localColors.current.mediumGray,
        valueText = nunitoSansTypographyStyles.font20W800,
        valueColor = localColors.current.darkGray
    )

    /**
     * The border, fill and label colors each come from the card's priorityStatus through Priority,
     * so the chip's colors depend only on priority. Any default chip field not overridden here
     * stays as it is.
     */
    @Composable
    fun flightRequestChipStyle(flightRequestCardDetail: FlightRequestCardItem): ChipStyle =
        DefaultChipStyle.defaultChip().copy(
            borderColor = Priority.findBorderForStatus(flightRequestCardDetail.priorityStatus),
            containerColor = Priority.findBackgroundForStatus(flightRequestCardDetail.priorityStatus),
            labelColor = Priority.findTextForStatus(flightRequestCardDetail.priorityStatus),
            labelTextStyle = nunitoSansTypographyStyles.font12W600,
            chipShape = RoundedCornerShape(44.dp),
            paddingValues = PaddingValues(0.dp)
        )

}
