package com.bratano.myaiappcomponents.todo

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightAndDateStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmFlightCardLabels
import com.bratano.myaiappcomponents.acm.acmcard.AcmSourceDestinationStyle
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardMockData
import com.bratano.myaiappcomponents.acm.acmcard.DateTimeDayStyle
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmDateTimeDay
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmFlightBasicInfo
import com.bratano.myaiappcomponents.acm.acmcard.DefaultAcmSourceDestination
import com.bratano.myaiappcomponents.acm.acmcard.DefaultStopDuration
import com.bratano.myaiappcomponents.acm.acmcard.StopDurationStyle
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Uses the mock flight data and labels, so the header reads "One way | INTERNATIONAL".
 */
@Preview
@Composable
private fun NewViewDetailsCardPreview() {

    ToDoTripDetailCard(
        modifier = Modifier,
        acmCard = AcmNewFlightCardItem(
            AcmTripCardMockData.acmFlightInfoCard,
            AcmTripCardMockData.acmFlightCardLabels,
            tripType = "One way",
            journeyType = "INTERNATIONAL"
        ),
    )
}


/**
 * Every style parameter defaults to its Default* factory, so callers only pass the styles they
 * want to override.
 */
@Composable
fun ToDoTripDetailCard(
    modifier: Modifier = Modifier,
    acmCard: AcmNewFlightCardItem,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle = DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle(),
) {

    val aiTripCardLabels: AcmFlightCardLabels = acmCard.flightCardLabels
    // The title depends only on flightCard.isPrimary: true picks labelPrimary, and false picks
    // labelSecondary.
    val label = if (acmCard.flightCard.isPrimary)
        aiTripCardLabels.labelPrimary else aiTripCardLabels.labelSecondary
    // "<trip type> | <journey type>", with the separator drawn in the border colour
    val trip_type = buildAnnotatedString {
        // A null trip or journey type becomes empty text rather than failing, so with both null
        // the line shows just " | ".
        append(acmCard.tripType ?: "")
        append(" ")
        withStyle(SpanStyle(color = localColors.current.borderColor)) {
            append("|")
        }
        append(" ")
        append(acmCard.journeyType ?: "")
    }

    // The caller's modifier is applied only to this outer box. The clip comes before the
    // background so the fill follows the style's shape. The border then uses the same shape so its
    // outline matches the clipped corners.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = acmFlightCardStyle.shape)
            .background(acmFlightCardStyle.backgroundColor)
            .border(
                width = acmFlightCardStyle.borderSize,
                color = acmFlightCardStyle.borderColor,
                shape = acmFlightCardStyle.shape
            )
    ) {
        Column(
            modifier = Modifier.padding(24.dp)
        ) {
            // wrapContentSize leaves the row only as wide as its children, so SpaceBetween has no
            // spare width to spread. The gap between image and text comes from the 8.dp spacer.
            Row(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The image size comes from the card style, and its URL comes from the labels
                // rather than from the flight data.
                MyAiAsyncImage(
                    modifier = Modifier.size(acmFlightCardStyle.imageSize),
                    logoUrl = aiTripCardLabels.imageAroundWorld
                )
                MyAiSpacer(modifier = Modifier.width(8.dp))
                Column {
                    // The title is resolved with getString before display and uses titleStyle,
                    // while the trip line below uses valueStyle.
                    MyAiText(
                        text = label.getString(),
                        style = acmFlightCardStyle.titleStyle
                    )
                    MyAiText(
                        text = trip_type,
                        style = acmFlightCardStyle.valueStyle
                    )
                }
            }
            // This call gets a fresh Modifier, not the caller's, so outer sizing does not leak
            // into the details. It receives the same flightCard and labels that the header read.
            ToDoFlightDetails(
                Modifier,
                acmFlightInfoCard = acmCard.flightCard,
                acmFlightCardLabels = acmCard.flightCardLabels,
                acmFlightAndDateStyle = acmFlightAndDateStyle,
                acmSourceDestinationStyle = acmSourceDestinationStyle,
                dateTimeDayStyle = dateTimeDayStyle,
                stopDurationStyle = stopDurationStyle
            )
        }
    }
}
