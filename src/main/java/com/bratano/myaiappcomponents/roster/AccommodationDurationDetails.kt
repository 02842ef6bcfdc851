/*
 * Lays out an accommodation stay as one row with three parts: a start-aligned day, date and time
 * block, a centered connector with the duration under it, and an end-aligned block. The start
 * block gets the arrival values and the end block gets the departure values. Callers pass already
 * formatted strings, which are shown without any parsing or checks.
 */
package com.bratano.myaiappcomponents.roster

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.roster.cards.AccommodationCardInfo
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Shared base style for the duration text. The gray is added at the call site with copy, because
 * localColors.current can only be read inside a composable.
 */
val valueStyleDescription1_add: TextStyle = nunitoSansTypographyStyles.font12W500

@Composable
fun AccommodationDurationDetails(
    modifier: Modifier,
    departureDate: String,
    departureTime: String,
    departureDay: String,
    arrivalDay: String,
    arrivalDate: String,
    arrivalTime: String,
    duration: String
) {

    // SpaceBetween pushes the two date blocks to the row's edges and leaves the connector column
    // between them.
    Row(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        RosterTimeDateDay(
            alignment = Alignment.Start,
            textAlignment = TextAlign.Start,
            day = arrivalDay,
            date = arrivalDate,
            time = arrivalTime
        )

        // weight(.5f) sizes this column from the width the row has left after its unweighted
        // children, shared with any other weighted children. The top padding moves the connector
        // and duration down by 10dp.
        Column(
            modifier = Modifier
                .weight(.5f)
                .padding(top = 10.dp)
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The padding comes after fillMaxWidth, so the lines get the column width minus 16dp
            // on each side. In a 200dp column that leaves 168dp.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            ) {
                // Equal weights split the inner row evenly, so in the 168dp example each half of
                // the connector gets 84dp.
                LineWithCircleLeft(modifier = Modifier.weight(.8f))
                LineWithCircleRight(modifier = Modifier.weight(.8f))
            }

            MyAiSpacer(
                modifier = Modifier.height(0.dp)
            )

            MyAiText(
                text = duration, textAlign = TextAlign.Center,
                textStyle = valueStyleDescription1_add.copy(color = localColors.current.mediumGray)
            )
        }

        RosterTimeDateDay(
            alignment = Alignment.End,
            textAlignment = TextAlign.End,
            day = departureDay,
            date = departureDate,
            time = departureTime
        )
    }
}

/**
 * Maps the sample's stayDuration to duration and passes every other field under its own name.
 */
@Preview
@Composable
fun AccommodationDurationDetailsPreview() {
    val accommodationCardInfo = AccommodationCardInfo(
        hotelName = "Holiday Inn",
        hotelAddress = "Racecourse,16/1 Seshadri Road, Gandhi Nagar, Bengaluru - 560009",
        emailId = "test@test.com",
        departureTime = "07:35",
        departureDate = "23 Dec 24",
        departureDay = "Monday",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Tuesday",
        stayDuration = "1 day",
        contactInfo = "+91 0000 0000 00",
    )
    AccommodationDurationDetails(
        modifier = Modifier.fillMaxWidth(),
        departureDate = accommodationCardInfo.departureDate,
        departureTime = accommodationCardInfo.departureTime,
        departureDay = accommodationCardInfo.departureDay,
        arrivalDay = accommodationCardInfo.arrivalDay,
        arrivalDate = accommodationCardInfo.arrivalDate,
        arrivalTime = accommodationCardInfo.arrivalTime,
        duration = accommodationCardInfo.stayDuration,
    )
}
