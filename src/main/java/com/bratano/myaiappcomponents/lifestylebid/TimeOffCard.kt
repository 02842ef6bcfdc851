/*
 * Renders one time-off request as a bordered, rounded card. The card has a header row with an
 * icon, a type label, a priority chip and an optional edit icon, then a details section, then a
 * withdraw button. The card's only input state is biddingWindowStatus. When it is exactly true,
 * the edit icon appears and the withdraw button is enabled. Clicks are passed straight to the
 * caller's lambdas, so the card holds no state of its own.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Default styles are built from the current composition, so they follow the theme in LocalColors.
 * statusChipColor defaults to colours derived from this same item's priorityStatus.
 * biddingWindowStatus is nullable, and null behaves like false.
 */
@Composable
fun TimeOffCard(
    modifier: Modifier = Modifier,
    timeOffItem: TimeOffCardItem,
    defaultCardStyle: CardStyle = TimeOffDefaultCardStyle.defaultCardStyle(),
    statusChipColor: ChipStyle = TimeOffDefaultCardStyle.flightRequestChipStyle(timeOffItem),
    biddingWindowStatus: Boolean? = true,
    onWithDrawClick: () -> Unit,
    onEditClick: () -> Unit
) {
    // Modifier order matters here. Clip comes first so the rectangular background is cut to
    // cardShape. The border is drawn with the same shape so it follows the rounded corners.
    // Padding comes last so the 24dp inset sits inside the border rather than outside it.
    Column(
        modifier =
            modifier
                .fillMaxWidth(1f)
                .clip(defaultCardStyle.cardShape)
                .background(color = defaultCardStyle.cardColor, shape = RectangleShape)
                .addGradient()
                .border(
                    width = defaultCardStyle.borderWidth,
                    color = defaultCardStyle.borderColor,
                    shape = defaultCardStyle.cardShape
                )
                .padding(24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            // orEmpty turns a null cardIcon into a non-null string for the image loader.
            MyAiAsyncImage(
                imgUrl = timeOffItem.cardIcon.orEmpty(),
                modifier = Modifier.size(38.dp)
            )
            MyAiSpacer(modifier = Modifier.width(8.dp))
            MyAiText(
                text = timeOffItem.cardTypeHeader.getString(),
                textStyle = nunitoSansTypographyStyles.font12W600,
                color = LocalColors.current.darkGray
            )
            // Status chip and edit icon, pushed to the end of the header row
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.End
            ) {
                // The chip text comes from Priority.findStatusToValue. Its colours come from
                // statusChipColor, which by default is derived from the same priorityStatus, so
                // text and colour stay consistent.
                MyAITextWithIconChip(
                    description = Priority.findStatusToValue(timeOffItem.priorityStatus),
                    chipStyle = statusChipColor,
                    textPadding = PaddingValues(vertical = 4.dp, horizontal = 12.dp),
                )
                // Comparing with true means both false and null hide the edit icon.
                if (biddingWindowStatus == true) {
                    MyAiAsyncImage(
                        imgUrl = timeOffItem.editIcon.orEmpty(),
                        modifier =
                            Modifier
                                .align(androidx.compose.ui.Alignment.CenterVertically)
                                .padding(start = 12.dp)
                                .size(24.dp)
                                .myAiRippleClickable(onClick = { onEditClick() })
                    )
                }
            }
        }
        MyAiSpacer(modifier = Modifier.height(24.dp))
        // The details section renders from the same item passed to the card.
        TimeOffCardDetails(timeOffCardItem = timeOffItem)
        MyAiSpacer(modifier = Modifier.height(32.dp))
        // This uses the same exactly-true check as the edit icon, so editing and withdrawing are
        // offered together or not at all.
        MyAISolidButton(
            text = timeOffItem.withdrawLabel.getString(),
            enabled = biddingWindowStatus == true,
            onClick = { onWithDrawClick() }
        )
    }
}

@Preview
@Composable
private fun TimeOffCardPreview() {
    // The preview leaves biddingWindowStatus at its default of true, so both the edit icon and the
    // enabled withdraw button appear.
    TimeOffCard(
        timeOffItem = TimeOffCardItem(
            "Monday",
            "21 Jan 25",
            "00:00",
            "Monday",
            "21 Jan 25",
            "23:59",
            "Full Day",
            "1 Day",
            "",
            "",
            Label("Time Off"),
            Label("Type"),
            Label("Start Date"),
            Label("End Date"),
            Label("Withdraw"),
            "Medium",
            0
        ),
        onWithDrawClick = {},
        onEditClick = {}
    )
}
