/*
 * Draws a bordered card for one seat class: the class label on top, then a row of two equal tiles
 * with the available and standby seat counts. FlightClassCard reads labels, counts and colors from
 * a PassengersUIData.SeatsClass and passes each label, count and color to SeatDetailInfo.
 * SeatDetailInfo renders that label above a colored count. Text styles come from a
 * FlightClassCardStyle, by default the one DefaultFlightClassCardStyle supplies.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.passdetail.PassengersUIData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun FlightClassCard(
    modifier: Modifier = Modifier,
    style: FlightClassCardStyle = DefaultFlightClassCardStyle.flightClassCardStyle(),
    listOfClassSeats: PassengersUIData.SeatsClass
) {
    // Padding comes last in the chain, so the 16dp sits inside the 1dp rounded border rather than
    // outside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .addGradient()
            .border(
                width = 1.dp,
                color = LocalColors.current.lightGray100,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // The class title uses classTitleTextStyle and is inset 8dp further than the tiles below
        // it, which get no extra start padding.
        MyAiText(
            text = listOfClassSeats.labelClass.getString(),
            textStyle = style.classTitleTextStyle,
            modifier = Modifier.padding(start = 8.dp)
        )
        MyAiSpacer(modifier = Modifier.height(16.dp))

        // Both tiles take weight 1f, so the width left after the 12dp spacer is split evenly; on a
        // 300dp row each tile gets (300 - 12) / 2 = 144dp.
        Row(verticalAlignment = Alignment.CenterVertically) {
            SeatDetailInfo(
                modifier = Modifier.weight(1f),
                label = listOfClassSeats.labelAvailable,
                seatCount = listOfClassSeats.countAvailable.count,
                color = listOfClassSeats.countAvailable.color
            )
            MyAiSpacer(modifier = Modifier.width(12.dp))
            SeatDetailInfo(
                modifier = Modifier.weight(1f),
                label = listOfClassSeats.labelStandBy,
                seatCount = listOfClassSeats.countStandBy.count,
                color = listOfClassSeats.countStandBy.color

            )

        }
    }
}

/**
 * Renders one tile with the label on top and the count 8dp below it, both centered horizontally.
 * Its style parameter has its own default value, separate from the card's parameter.
 */
@Composable
fun SeatDetailInfo(
    modifier: Modifier,
    label: Label,
    seatCount: String,
    color: Color,
    style: FlightClassCardStyle = DefaultFlightClassCardStyle.flightClassCardStyle(),
) {
    // Clipping to the 8dp rounded shape before the background keeps the fill inside the same
    // rounded corners that the border draws.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 1.dp,
                color = LocalColors.current.lightGray100,
                shape = RoundedCornerShape(8.dp)
            )
            .background(LocalColors.current.background)
            .padding(top = 12.dp, bottom = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        MyAiText(
            text = label.getString(),
            textStyle = style.seatStatusTextStyle,
        )
        MyAiSpacer(Modifier.height(8.dp))
        // The count keeps seatValueTextStyle but replaces its color with the one passed in, so
        // each count can be tinted separately while the font settings stay shared.
        MyAiText(
            text = seatCount,
            textStyle = style.seatValueTextStyle.copy(
                color = color
            ),
        )
    }
}
