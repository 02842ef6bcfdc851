/*
 * Draws a roster flight card in Compose. It has a header with an image, a title and an optional
 * status chip, then the flight details block and a crew label, and last a row that pairs a
 * tappable passenger avatar pill with an underlined additional-details link. RosterFlightCard
 * reads flight data from rosterTripCardItem.listFlightCard and reads text and icon strings from
 * RosterFlightCardLabels. It hands these down to HeaderRow, RosterFlightDetails and
 * RosterPassengersAvtar. Its two click callbacks go straight through to the pill and the link, and
 * the top-level sample values feed the preview.
 */
package com.bratano.myaiappcomponents.roster.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myaiappcomponents.R
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.MyAiTextChip
import com.bratano.myaiappcomponents.common.TextChipStyleDefaults
import com.bratano.myaiappcomponents.common.UnderlinedTextWithIconData
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.roster.RosterFlightCardLabels
import com.bratano.myaiappcomponents.roster.RosterFlightDetails
import com.bratano.myaiappcomponents.roster.RosterFlightInfo
import com.bratano.myaiappcomponents.theme.LocalColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles
import com.bratano.myaiappcomponents.utils.ExtensionFunctions
import com.bratano.myaiappcomponents.utils.ExtensionFunctions.noRippleClickable

/**
 * Sample flight for the preview; its flightTimeStatus "In 20 mins" is the text HeaderRow shows as
 * the chip.
 */
val rosterFlightInfoCard =
    RosterFlightInfo(
        sourceCityCode = "DEL",
        destinationCityCode = "BOM",
        departureTime = "07:35",
        departureDate = "23 Dec 24",
        departureDay = "Thursday",
        flightTimeStatus = "In 20 mins",
        arrivalTime = "11:05",
        arrivalDate = "24 Dec 24",
        arrivalDay = "Thursday",
        serverArrivalDate = "",
        flightId = "AI 179",
        sourceTerminalNo = "3",
        destinationTerminalNo = "2",
        sourceTerminal = "Indira Gandhi International Airport",
        destinationTerminal = "Chhatrapati Shivaji Maharaj International Airport",
        flightDuration = "2h 10m",
        noOfStop = 1
    )

/**
 * Sample labels for the preview; labelRoster becomes the header title, and passengerIcon points at
 * a local drawable instead of a string source.
 */
val rosterFlightCardLabels =
    RosterFlightCardLabels(
        labelRoster = Label("Roster"),
        imageAroundWorld = "",
        labelFlightNumber = Label("Flight No."),
        labelDepartureDate = Label("Departure Date"),
        iconBlackPlane = "",
        labelTerminal = Label("TERMINAL "),
        labelNonStop = Label("Non Stop"),
        labelStop = Label("1 Stop"),
        labelStops = Label(" stops"),
        labelCrew = Label("Crew"),
        labelAdditionalDetails = Label("Additional Details"),
        iconArrowDown = "",
        passengerIcon = IconData(drawableResId = R.drawable.female_avtar)
    )


/**
 * Style for the additional-details link; it keeps the base style but overrides line height and
 * letter spacing.
 */
val textStyleMyTripRegular = nunitoSansTypographyStyles.font12W700.copy(
    lineHeight = 16.37.sp,
    letterSpacing = 0.sp
)

val textStyleMyCrew =
    nunitoSansTypographyStyles.font12W500

/**
 * Terminal text style with its own line height and a slight positive letter spacing.
 */
val textStyleMyTripTerminal = nunitoSansTypographyStyles.font10W500.copy(
    lineHeight = 13.64.sp, letterSpacing = 0.2.sp
)


/**
 * Places the image and optional title at the start and the chip at the end; SpaceBetween pushes
 * the two groups to opposite edges of the full-width row.
 */
@Composable
fun HeaderRow(
    image: String,
    text: String? = null,
    title: String? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Row (verticalAlignment = Alignment.CenterVertically){
            MyAiAsyncImage(
                modifier = Modifier.size(38.dp),
                image = image
            )
            MyAiSpacer(modifier = Modifier.width(8.dp))
            // A null title draws nothing here, but the 8 dp spacer before it is still laid out
            // after the image.
            title?.let {
                MyAiText(
                    it, textStyle = nunitoSansTypographyStyles.font12W500
                )
            }
        }
        // takeIf yields null when the predicate fails, so the chip is skipped for both null and ""
        // and shown for text such as "In 20 mins".
        text.takeIf {
            !it.isNullOrEmpty()
        }?.let {

            MyAiTextChip(
                text = it,
                style = TextChipStyleDefaults.defaultRosterTextChipStyle()
            )
        }

    }
}
/**
 * Builds the full card; the caller supplies the flight item, the labels and two optional click
 * handlers that default to doing nothing.
 */
@Composable
fun RosterFlightCard(
    modifier: Modifier = Modifier,
    rosterTripCardItem: RosterTripCardItem,
    rosterFlightCardLabels: RosterFlightCardLabels,
    onArrowClick: () -> Unit = {},
    onLinkClick: () -> Unit = {}
) {
    val alignment = Alignment.Center
    // The caller's modifier comes first in the chain, so a fixed size such as the preview's 308 by
    // 490 dp decides the size, and the 410 dp minimum height only matters when the caller leaves
    // height open.
    Box(
        modifier = modifier
            .addGradient()
            .defaultMinSize(minHeight = 410.dp)
            .border(
                width = 1.dp,
                color = LocalColors.current.lightGray100,
                shape = RoundedCornerShape(6.dp)
            ),
        contentAlignment = alignment
    ){

        // 24 dp padding on every side keeps the content clear of the 1 dp border.
        Column (
            modifier = Modifier.padding(vertical = 24.dp, horizontal = 24.dp)){

            // Title text comes from the labels, while the chip text comes from the flight itself.
            HeaderRow(
                rosterFlightCardLabels.imageAroundWorld,
                title = rosterFlightCardLabels.labelRoster.label,
                text = rosterTripCardItem.listFlightCard.flightTimeStatus,
            )

            MyAiSpacer(modifier = Modifier
                .fillMaxWidth()
                .height(4.dp))

            RosterFlightDetails(
                Modifier,
                rosterFlightInfoCard = rosterTripCardItem.listFlightCard,
                rosterFlightCardLabels = rosterFlightCardLabels
            )
            // Only the color is overridden, taken from the theme's secondary text color; 32 dp top
            // padding separates the crew section from the details above.
            MyAiText(
                text = rosterFlightCardLabels.labelCrew.getString(),
                textStyle = textStyleMyCrew.copy(
                    color = LocalColors.current.textSecondary
                ),
                modifier = Modifier.padding(top = 32.dp, bottom = 12.dp)
            )
            // SpaceBetween keeps the avatar pill at the start and the link at the end of this row.
            Row(
                modifier = Modifier
                    .fillMaxWidth().padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {

                // The wrapping lambda calls onArrowClick each time the pill is tapped.
                RosterPassengersAvtar(
                    modifier = Modifier,
                    passengersIcon = rosterFlightCardLabels.passengerIcon,
                    onArrowClick = { onArrowClick() }
                )

                // The arrow icon is built from the label's iconArrowDown string; tapping the text
                // calls onLinkClick.
                UnderlinedTextWithIconData(
                    text = rosterFlightCardLabels.labelAdditionalDetails,
                    data = IconData(rosterFlightCardLabels.iconArrowDown),
                    textStyle = textStyleMyTripRegular,
                    onClick = { onLinkClick() }
                )

            }

        }

    }
}
/**
 * Wraps the sample flight in a RosterTripCardItem and gives the card a fixed size so the preview
 * is rendered at card dimensions.
 */
@Composable
@Preview
private fun RosterFlightCardPreview() {
    RosterFlightCard(
        modifier = Modifier.size(308.dp, 490.dp),
        rosterTripCardItem = RosterTripCardItem(
            listFlightCard = rosterFlightInfoCard
        ),
        rosterFlightCardLabels = rosterFlightCardLabels,
        onArrowClick = {},
        onLinkClick = {}
    )
}
/**
 * Pill-shaped control showing the passenger avatar followed by a down arrow; the whole pill calls
 * onArrowClick.
 */
@Composable
fun RosterPassengersAvtar(
    modifier: Modifier = Modifier,
    passengersIcon: IconData,
    onArrowClick: () -> Unit
) {


    val extension = ExtensionFunctions

    // twelve holds 30 dp and is the corner radius for both the clip and the border; six and five
    // are the horizontal and vertical inner padding.
    val twelve = 30.dp
    val six =6.dp
    val five =5.dp
    // The clip comes before background, so the white fill stays inside the rounded shape; the
    // padding comes after background, so the white also covers the padded area.
    Row(
        modifier = modifier.clip(
            RoundedCornerShape(twelve)
        ).border(1.dp, LocalColors.current.borderColor, RoundedCornerShape(twelve)
        )
            .background(LocalColors.current.white)
            .padding(horizontal = six, vertical = five)
            .wrapContentSize()
            .noRippleClickable{
                onArrowClick()
            },

        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The avatar is 24 dp and clipped to a circle; ContentScale.Fit scales the image to fit
        // entirely within that box.
        MyAIAsyncIconOrImage(
            data = passengersIcon, modifier = Modifier
                .size(24.dp)
                .clip(CircleShape), contentScale = ContentScale.Fit
        )
        MyAiSpacer(modifier = Modifier.width(8.dp))

        // The arrow is always the bundled down-arrow drawable, not an icon from the labels.
        MyAIAsyncIconOrImage(
            data = IconData(drawableResId = R.drawable.icon_down_arrow), modifier = Modifier.size(16.dp)
        )

    }
}
