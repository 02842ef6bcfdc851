/*
 * Draws a flight request as a bordered, gradient-filled Compose card and passes user taps back to
 * the caller through three callbacks. One composable stacks four parts from top to bottom: a
 * header row with an image and a title, a right-aligned row with the priority chip and an optional
 * edit icon, the detail block drawn by FlightRequestCardDetails, and an action row. The card keeps
 * no state of its own. It changes only when the caller recomposes it with a new item or a new
 * biddingWindowStatus, which controls both the edit icon and the withdraw button.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.common.ChipStyle
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.MyAISolidButton
import com.bratano.myaiappcomponents.common.MyAITextWithIconChip
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * statusChipStyle defaults to a style built from the same flightRequestCardItem, so passing a new
 * item without a style also changes the chip's look. biddingWindowStatus is nullable, and only
 * true counts as open: false and null both hide the edit icon and disable the withdraw button.
 */
@Composable
fun FlightRequestCard(
    modifier: Modifier = Modifier,
    flightRequestCardItem: FlightRequestCardItem,
    defaultCardStyle: CardStyle = DefaultCardStyle.defaultCardStyle(),
    statusChipStyle: ChipStyle = DefaultCardStyle.flightRequestChipStyle(flightRequestCardItem),
    biddingWindowStatus: Boolean? = true,
    onWithDrawClick: () -> Unit,
    onMatchFlightClick: () -> Unit,
    onEditClick: () -> Unit,
) {
    // Modifier order matters here. The clip comes first, so the rectangular background and the
    // gradient are cut to cardShape. The border is drawn on that same shape, and padding comes
    // last, so the content sits 24dp inside the border rather than under it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(defaultCardStyle.cardShape)
            .background(
                color = defaultCardStyle.cardColor,
                shape = RectangleShape
            )
            .addGradient()
            .border(
                width = defaultCardStyle.borderWidth,
                color = defaultCardStyle.borderColor,
                shape = defaultCardStyle.cardShape
            )
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null image URL is turned into an empty string, so the image loader always gets a
            // non-null value. The size works out to 38dp square.
            MyAiAsyncImage(
                imageUrl = flightRequestCardItem.cardImage.orEmpty(),
                modifier = Modifier.size(30.dp + 8.dp),
            )
            MyAiText(
                text = flightRequestCardItem.cardHeader.getString(),
                style = nunitoSansTypographyStyles.font12W600,
                color = LocalColors.current.darkGray,
                modifier = Modifier.padding(start = 9.dp)
            )
        }

        // Arrangement.End pushes the chip to the right edge. When the edit icon is hidden, the
        // 12dp spacer still follows the chip, so the chip sits 12dp in from the edge instead of
        // touching it.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            MyAITextWithIconChip(
                modifier = Modifier,
                description = Priority.findStatusToValue(flightRequestCardItem.priorityStatus),
                chipStyle = statusChipStyle,
                textPadding = PaddingValues(horizontal = 12.dp, vertical = 4.dp),
            )

            MyAiSpacer(modifier = Modifier.width(12.dp))

            // The explicit == true is needed because the flag is a nullable Boolean, and it makes
            // null act like false.
            if (biddingWindowStatus == true) {
                MyAiAsyncImage(
                    imageUrl = flightRequestCardItem.editIcon.orEmpty(),
                    modifier = Modifier
                        .size(24.dp)
                        .myAiRippleClickable(
                            onClick = onEditClick
                        )
                )
            }
        }

        MyAiSpacer(modifier = Modifier.height(24.dp))

        // The detail fields of the item, such as flight number, dates and sector, are not read in
        // this function; they are left to FlightRequestCardDetails.
        FlightRequestCardDetails(flightRequestCardItem = flightRequestCardItem)

        MyAiSpacer(modifier = Modifier.height(44.dp))

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button stays visible when bidding is closed and is only disabled, so the row
            // keeps its SpaceBetween layout with the link pushed to the right.
            MyAISolidButton(
                text = flightRequestCardItem.buttonLabel.getString(),
                isEnabled = biddingWindowStatus == true,
                textStyle = nunitoSansTypographyStyles.font14W600,
                onClick = onWithDrawClick
            )
            // Unlike the withdraw button, this link ignores biddingWindowStatus, so
            // onMatchFlightClick can fire even when the bidding window is closed.
            UnderlinedTextWithIconData(
                text = Label(flightRequestCardItem.underlineText.getString()),
                iconRight = IconData(flightRequestCardItem.arrowIcon.orEmpty()),
                textStyle = nunitoSansTypographyStyles.font12W700,
                onClick = onMatchFlightClick
            )
        }
    }
}

@Preview
@Composable
private fun FlightRequestCardPreview() {
    // The preview leaves biddingWindowStatus at its default of true, so it shows the edit icon and
    // an enabled button. Its image strings are empty, so the images have no URL to load.
    FlightRequestCard(
        flightRequestCardItem = FlightRequestCardItem(
            flightLabel = Label("Flight No"),
            flightNo = "AI 1342",
            startDateLabel = Label("Start Date"),
            startDate = "12 Jan 25",
            endDateLabel = Label("End Date"),
            endDate = "15 Jan 25",
            sectorLabel = Label("Sector"),
            sectorStart = "DEL",
            sectorEnd = "BOM",
            cardHeader = Label("Flight Request"),
            priorityStatus = "Low",
            editIcon = "",
            buttonLabel = Label("Withdraw"),
            underlineText = Label("Matching Flights"),
            cardImage = "",
            planeImage = "",
            arrowIcon = "",
            id = 0
        ),
        onWithDrawClick = {},
        onMatchFlightClick = {},
        onEditClick = {}
    )
}
