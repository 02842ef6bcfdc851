/*
 * Renders a full-width trip card for one AcmNewFlightCardItem: a header row with an image, a title
 * label and the trip type, followed by the flight details. The caller's modifier and
 * acmFlightCardStyle shape the outer box, and the other four style objects go unchanged to
 * AcmFlightDetails. Each style parameter defaults to a matching Default factory, so a caller only
 * has to supply the card item. A private preview composes the card from mock data.
 */
package com.bratano.myaiappcomponents.acm.acmcard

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
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString

@Composable
fun AcmTripDetailCard(
    modifier: Modifier = Modifier,
    acmCard: AcmNewFlightCardItem,
    acmFlightCardStyle: AcmFlightCardStyle = DefaultCardStyle.defaultCardStyle(),
    acmFlightAndDateStyle: AcmFlightAndDateStyle = DefaultAcmFlightBasicInfo.defaultBasicStyle(),
    acmSourceDestinationStyle: AcmSourceDestinationStyle =
        DefaultAcmSourceDestination.defaultSourceDestinationStyle(),
    dateTimeDayStyle: DateTimeDayStyle = DefaultAcmDateTimeDay.defaultDateTimeDayStyle(),
    stopDurationStyle: StopDurationStyle = DefaultStopDuration.defaultStopDurationStyle()
) {
    val flightCardLabels = acmCard.flightCardLabels
    // Clip runs before background and border, so the fill is cut to acmFlightCardStyle.shape even
    // though background itself uses RectangleShape, and the border follows that same shape.
    Box(
        modifier =
            modifier
                .fillMaxWidth(
                    1f
                ).clip(acmFlightCardStyle.shape)
                .background(acmFlightCardStyle.backgroundColor, shape = RectangleShape)
                .border(
                    acmFlightCardStyle.borderSize,
                    acmFlightCardStyle.borderColor,
                    shape = acmFlightCardStyle.shape
                )
    ) {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A primary flight card gets labelPrimary as its title, and any other card gets
            // labelSecondary.
            val label: Label = if (acmCard.flightCard.isPrimary) {
                flightCardLabels.labelPrimary
            } else {
                flightCardLabels.labelSecondary
            }
            // The header row is sized to its content and sits 16dp above the details.
            Row(
                modifier = Modifier.wrapContentSize().padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                MyAiAsyncImage(
                    modifier = Modifier.size(acmFlightCardStyle.imageSize),
                    resource = flightCardLabels.imageAroundWorld,
                )
                MyAiSpacer(Modifier.width(8.dp))
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    MyAiText(
                        getString(label),
                        style = acmFlightCardStyle.titleStyle
                    )
                    // A null trip type still renders as an empty text instead of dropping the
                    // line, so the header always keeps two rows.
                    MyAiText(
                        acmCard.tripType ?: "",
                        style = acmFlightCardStyle.valueStyle
                    )
                }
            }
            // This gets a fresh Modifier, so the caller's modifier affects only the outer box and
            // not the details.
            AcmFlightDetails(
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

/**
 * This preview builds a one-way item from AcmTripCardMockData and relies on every default style.
 */
@Composable
@Preview
private fun NewViewDetailsCardPreview() {
    AcmTripDetailCard(
        acmCard = AcmNewFlightCardItem(
            flightCard = AcmTripCardMockData.acmFlightInfoCard,
            flightCardLabels = AcmTripCardMockData.acmFlightCardLabels,
            tripType = "One way",
        )
    )
}
