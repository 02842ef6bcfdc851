/*
 * Draws a bordered card with a passenger's name above a row of two labelled boxes, each rendering
 * one PassengerPriorityDetails as priority, separator, total. PriorityCard hands the same details
 * object to both boxes, so they show identical figures under different labels. Null fields render
 * as an empty name or as 0.
 */
package com.bratano.myaiappcomponents.tripdetail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.NunitoSansTypographyStyles

/**
 * Shared bold styles that callers copy to add color, spacing or line height, so the shared values
 * themselves stay unchanged.
 */
val textValueBold: TextStyle = NunitoSansTypographyStyles.font14W700

val textValueExtraBold: TextStyle = NunitoSansTypographyStyles.font14W800


/**
 * Puts a label on top, then one row reading priority, separator, total; with priority 2 and total
 * 4 the row reads 2, separator, 4.
 */
@Composable
fun FlightClassAndPriorityBox(
    text: String,
    passengerPriorityDetails: PassengerPriorityDetails,
) {
    // The 24dp end padding is what spaces adjacent boxes apart when they sit side by side in one
    // Row.
    Column(
        modifier = Modifier.padding(end = 24.dp),
        verticalArrangement = Arrangement.Top,
    ) {

        MyAiText(
            text = text,
            style = NunitoSansTypographyStyles.font12W500.copy(lineHeight = 15.sp),
            color = LocalColors.current.textSecondary,
        )
        Row(
            modifier = Modifier
                .padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
        ) {

            // The Elvis fallback to 0 makes a missing priority render as a digit instead of the
            // text null.
            MyAiText(
                text = (passengerPriorityDetails.passengerPriority ?: 0).toString(),
                style = textValueExtraBold.copy(
                    color = LocalColors.current.textPrimary,
                    lineHeight = 20.sp
                ),

                )
            // The 6sp letter spacing widens the gap around the separator; its color comes from the
            // copied style rather than a color argument.
            MyAiText(
                text = stringResource(R.string.forward_slash),
                style = textValueBold.copy(
                    color = LocalColors.current.gray800,
                    letterSpacing = 6.sp,
                    lineHeight =  20.sp
                ),
            )

            MyAiText(
                text = (passengerPriorityDetails.totalPassenger ?: 0).toString(),
                style = textValueExtraBold.copy(
                    color = LocalColors.current.textPrimary,
                    lineHeight = 20.sp
                ),

                )

        }
    }
}

@Composable
fun PriorityCard(
    passengerPriorityDetails: PassengerPriorityDetails,
) {
    // Border comes before padding, so the rounded outline sits at the outer edge and the 24dp
    // inset lies inside it; swapping them would draw the border inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 1.dp,
                color = LocalColors.current.borderColor,
                shape = RoundedCornerShape(6.dp)
            )
            .padding(24.dp),
    ) {
    // A null name renders as an empty string rather than null.
    MyAiText(
            text = passengerPriorityDetails.passengerName?:"",
            style = textValueBold.copy(letterSpacing = 0.5.sp,
                lineHeight = 19.1.sp),
            color = LocalColors.current.textPrimary,
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Both boxes receive the same details object, so only their labels differ.
            FlightClassAndPriorityBox(
                text = stringResource(R.string.premium_economy),
                passengerPriorityDetails = passengerPriorityDetails,
            )
            FlightClassAndPriorityBox(
                text = stringResource(R.string.business),
                passengerPriorityDetails = passengerPriorityDetails,
            )

        }
    }
}


/**
 * Renders the card inside 16dp padding with sample data, so each box shows 2 and 4.
 */
@Preview
@Composable
private fun PriorityCardPreview() {
    val passengerPriorityDetails = PassengerPriorityDetails(
        passengerName = "Alex Carter",
        passengerPriority = 2,
        totalPassenger = 4,
        )
    Box(
        modifier = Modifier
            .padding(16.dp),
    ) {
        PriorityCard(
            passengerPriorityDetails = passengerPriorityDetails,
        )
    }
}
