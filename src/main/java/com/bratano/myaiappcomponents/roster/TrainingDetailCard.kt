/*
 * Draws a training roster card in Jetpack Compose: a heading, an address, a start-to-end timeline
 * with a duration, and labelled code and role values. TrainingDetailCard takes its displayed text
 * from a TrainingDetails value and its headers from a TrainingCardLabels value. It hands the
 * timeline to TrainingStartEndTime, which places a TrainingTimeInfo column on each side of a
 * line-and-duration column, and hands each labelled value to TrainingInfoPoint. Colors are read
 * from localColors.current during composition, and text styles come from the shared top-level
 * values below. Nothing is remembered between recompositions, so the output depends only on the
 * arguments.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.AbsoluteAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.roster.cards.TrainingCardLabels
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Styles shared by every composable in this file; the address and header styles both resolve to
 * font12W600, so changing one value does not change the other.
 */
val textStyleAddress = nunitoSansTypographyStyles.font12W600
val textStyleHeading = nunitoSansTypographyStyles.font12W500
val textStyleHeader = nunitoSansTypographyStyles.font12W600
val textStyleValue = nunitoSansTypographyStyles.font20W800

@Preview
@Composable
fun PreviewDetailCard(){

   // Sample values are passed by position, so their order must match the TrainingDetails
   // constructor.
   val details = TrainingDetails(
        "Simulator Training",
        "Thursday",
        "Thursday",
        "14 Nov 24",
        "14 Nov 24",
        "10:15",
        "18:45",
        "8hr 30m",
        "Chatrapati Shivaji International Airport, T2, Mumbai, Maharashtra 400099",
        "AVSECTRG asdbkasdmbsamdas ___ sdasdsad  sdsa dkjhabkjwhbdkjasbd ___sa dadkbasd as",
        "Trainee",
        "BOM",
        "AVSEC"
    )

    // The card reads only four of these label fields (activity type code, airport code, training
    // code and role); the other arguments have no effect on what it draws.
    val labels = TrainingCardLabels(
        "",
        Label("Training"),
        Label("Training Code"),
        Label("Role"),
        Label("Activity Type Code"),
        Label("Airport Code"),
        Label("Additional Details"),
        "",
        Label("Roster"))

    TrainingDetailCard(modifier = Modifier,
        details = details,
        labels = labels
    )
}

@Composable
fun TrainingDetailCard(modifier: Modifier,details: TrainingDetails,labels:TrainingCardLabels) {
    // The column fills the width but wraps its height, so the card is only as tall as its text,
    // timeline and three 24dp gaps.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = details.cardHeading,
            color = localColors.current.darkGray,
            style = textStyleValue
        )
        Text(
            text = details.trainingAddress,
            color = localColors.current.mediumGray,
            style = textStyleAddress
        )
        Spacer(modifier = Modifier.height(24.dp))
        TrainingStartEndTime(modifier = Modifier.fillMaxWidth(),
            startTime = details.startTime,
            endTime = details.endTime,
            startDay = details.trainingDayStart,
            endDay = details.trainingDayEnd,
            startDate = details.trainingDateStart,
            endDate = details.trainingDateEnd,
            duration = details.trainingDuration)
        Spacer(modifier = Modifier.height(24.dp))
        // SpaceBetween pushes the two info points to opposite edges of the row, with activity type
        // code at the start and airport code at the end.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ){
            TrainingInfoPoint(
                modifier = Modifier,
                headerPoint = labels.labelActivityTypeCode.label?:"",
                valuePoint = details.activityTypeCode
            )
            TrainingInfoPoint(
                modifier = Modifier,
                headerPoint =  labels.labelAirportCode.label?:"",
                valuePoint = details.airportCode,
                horizontalAlignment = AbsoluteAlignment.Right
            )
        }
        Spacer(modifier = Modifier.height(24.dp))
        TrainingInfoPoint(
            modifier = Modifier,
            headerPoint =  labels.labelTrainingCode.label?:"",
            valuePoint = details.trainingCode,
        )
        Spacer(modifier = Modifier.height(24.dp))
        TrainingInfoPoint(
            modifier = Modifier,
            headerPoint =  labels.labelRole.label?:"",
            valuePoint = details.role,
        )

    }
}

@Composable
fun TrainingInfoPoint(
    modifier: Modifier,
    headerPoint:String,
    valuePoint:String,
    horizontalAlignment: Alignment.Horizontal = AbsoluteAlignment.Left
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text = headerPoint,
            style = textStyleHeading.copy(localColors.current.mediumGray)
        )
        Text(
            text = valuePoint,
            style = textStyleValue.copy(color = localColors.current.darkGray, lineHeight = 20.sp)
        )
    }
}



@Composable
fun TrainingStartEndTime(
    modifier: Modifier,
    startTime:String,
    startDay:String,
    startDate:String,
    endTime:String,
    endDay:String,
    endDate:String,
    duration:String
){
    // Children are sized by weight in a 1:2:1 ratio; for example, a 400dp row gives 100dp to each
    // time column and 200dp to the centre column before its padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TrainingTimeInfo(
            modifier = Modifier.weight(.25f),
            time = startTime,
            date = startDate,
            day = startDay
        )

        // The 8.5dp top padding here adds to the inner row's own 8.5dp, so the connecting line
        // sits 17dp below the top of the centre column.
        Column(modifier = Modifier
            .weight(.5f)
            .padding(start = 14.dp, end = 14.dp, top = 8.5.dp)
            .wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Equal 0.8 weights split the line row into two halves, one for each
                // line-and-circle piece.
                LineWithCircleLeft(
                    modifier = Modifier.weight(.8f)
                )
                LineWithCircleRight(
                    modifier = Modifier.weight(.8f)
                )

            }

            Spacer(modifier = Modifier.height(14.dp))

            Text(
                text = duration,
                textAlign = TextAlign.Center,
                style = textStyleHeading.copy(localColors.current.mediumGray)
            )

        }
        TrainingTimeInfo(
            modifier = Modifier.weight(.25f),
            time = endTime,
            date = endDate,
            day = endDay,
            horizontalAlignment = Alignment.End
        )
    }
}

@Composable
fun TrainingTimeInfo(
    modifier: Modifier,
    time:String,
    date:String,
    day:String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
){
    // Day, date and time are stacked 4dp apart, with the time drawn last in the largest, darkest
    // style.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = horizontalAlignment
    ) {
        Text(
            text =day,
            style = textStyleHeader.copy(localColors.current.mediumGray)
        )
        Text(
            text = date,
            style = textStyleHeader.copy(localColors.current.gray800)
        )
        Text(
            text = time,
            style = textStyleValue.copy(localColors.current.darkGray)
        )
    }
}
