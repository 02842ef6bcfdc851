/*
 * Builds one flight-result row from a MatchingFlightComponentData: date and weekday, departure and
 * arrival times over a city pair with an arrow image, then duration and stops, ending in a
 * navigation icon. MatchingFlightCard lays the three text columns out side by side and reports the
 * separate flightDate argument on click. It does not report any field of data. The caller's
 * modifier is handed unchanged to each child, which extends it for its own spacers and images. Two
 * small composables supply the text styles used by the preview.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions

@Composable
fun DateAndDay(
   modifier: Modifier,
    data: MatchingFlightComponentData,
    headingTextStyle: TextStyle = nunitoSansTypographyStyles.font14W700,
    valueTextStyle: TextStyle = nunitoSansTypographyStyles.font12W500,
){
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // A null date is shown as empty text, so the column keeps its two-line shape.
        MyAiText(
            text = data.date ?: "",
            textStyle = headingTextStyle,
            textColor = localColors.current.textPrimary
        )
        // The caller's modifier is used only here, with a 4 dp height added; the Column itself
        // gets no modifier.
        MyAiSpacer(modifier = modifier.height(4.dp))
        MyAiText(
            text = data.day ?: "",
            textStyle = valueTextStyle,
            textColor = localColors.current.gray800
        )
    }

}

@Composable
fun DurationAndStops(
    modifier: Modifier,
    data: MatchingFlightComponentData,
    headingTextStyle: TextStyle = nunitoSansTypographyStyles.font14W700,
    valueTextStyle: TextStyle = nunitoSansTypographyStyles.font12W500,
){
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        // A null duration becomes an empty string before formatting, so formatTimeInHrMin always
        // receives a non-null value.
        MyAiText(
            text = ExtensionFunctions.formatTimeInHrMin(data.duration?: ""),
            textStyle = headingTextStyle,
            textColor = localColors.current.textPrimary
        )
        MyAiSpacer(modifier = modifier.height(4.dp))
        MyAiText(
            text = data.noStops ?: "",
            textStyle = valueTextStyle,
            textColor = localColors.current.gray800
        )
    }

}

@Composable
fun FlightInfo(
    modifier: Modifier,
    data: MatchingFlightComponentData,
    headingTextStyle: TextStyle = nunitoSansTypographyStyles.font14W700,
    valueTextStyle: TextStyle = nunitoSansTypographyStyles.font12W500,
){
    Column {
        // Both times go into one template with a hyphen between them, e.g. "08:30 - 05:50".
        MyAiText(
            text = "${data.fromFlightTime} - ${data.toFlightTime}",
            textStyle = headingTextStyle,
            textColor = localColors.current.textPrimary
        )
        MyAiSpacer(modifier = modifier.height(4.dp))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAiText(
                text = data.fromCity ?: "",
                textStyle = valueTextStyle,
                textColor = localColors.current.gray800
            )

            // The padding is applied inside the 12 dp size, so the arrow image is drawn in about
            // 8.8 by 6.74 dp.
            MyAiAsyncImage(
                modifier = modifier.size(12.dp).padding(horizontal =1.6.dp, vertical = 2.63.dp),
                imageRes = data.forwardArrowIcon ?: ""
            )

            MyAiText(
                text = data.toCity ?: "",
                textStyle = valueTextStyle,
                textColor = localColors.current.gray800
            )

        }
    }
}

/**
 * The click handler receives flightDate exactly as passed, including null, and not data.date.
 */
@Composable
fun MatchingFlightCard(
    modifier: Modifier,
    data: MatchingFlightComponentData,
    headingTextStyle: TextStyle = nunitoSansTypographyStyles.font14W700,
    valueTextStyle: TextStyle = nunitoSansTypographyStyles.font12W500,
    onMachFlightClick:(String?)->Unit = {},
    flightDate:String?
){
    // Only the card row itself is clickable and padded; the children keep the plain modifier.
    val cardModifier = modifier.fillMaxWidth(1f)
        .padding(vertical = 24.dp)
        .myAiRippleClickable {
            onMachFlightClick(flightDate)
    }
    Row(
        modifier = cardModifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ){
       DateAndDay(
           modifier = modifier,
           data = data,
           headingTextStyle = headingTextStyle,
           valueTextStyle = valueTextStyle,
       )
        // These spacers each have weight 1, and so do the ones after FlightInfo and
        // DurationAndStops. The row's leftover width is therefore split equally into the gaps
        // between the columns and before the icon.
        MyAiSpacer(modifier = modifier.weight(1f, true))
        FlightInfo(
            modifier = modifier,
            data = data,
            headingTextStyle = headingTextStyle,
            valueTextStyle = valueTextStyle,
        )
        MyAiSpacer(modifier = modifier.weight(1f, true))
        DurationAndStops(
            modifier = modifier,
            data = data,
            headingTextStyle = headingTextStyle,
            valueTextStyle = valueTextStyle,
        )
        MyAiSpacer(modifier = modifier.weight(1f, true))
        // A fixed 20 dp navigation icon sits at the row's end; a null icon becomes an empty
        // string.
        MyAiAsyncImage(modifier = modifier.size(20.dp), imageRes = data.navigationIcon?:"")
    }
}

@Composable
@Preview
fun MatchingFlightCardPreview(){
    // Sample values for the preview only; both icon fields are empty strings.
    val data = MatchingFlightComponentData(
        date = "12 Jan 25",
        day = "Saturday",
        fromFlightTime = "08:30",
        toFlightTime = "05:50",
        fromCity = "DEL",
        toCity = "BOM",
        duration = "02h 10m",
        noStops = "1 stop",
        forwardArrowIcon = "",
        navigationIcon = ""
    )

    // Passes the helper styles explicitly, so the value text here uses a 15 sp line height instead
    // of the parameter default.
    MatchingFlightCard(
        modifier = Modifier,
        data = data,
        headingTextStyle = headingTextStyle(),
        valueTextStyle = valueTextStyle(),
        onMachFlightClick = {},
        flightDate = ""
    )
}

@Composable
fun headingTextStyle(): TextStyle = nunitoSansTypographyStyles.font14W700

/**
 * This is the same font as the default value style, but it fixes the line height at 15 sp.
 */
@Composable
fun valueTextStyle(): TextStyle = nunitoSansTypographyStyles.font12W500.copy(lineHeight = 15.sp)
