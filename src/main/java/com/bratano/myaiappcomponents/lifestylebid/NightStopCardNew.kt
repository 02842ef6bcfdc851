/*
 * Draws a night-stop card with an optional reset action at the top, an image beside a title and
 * description, and a rounded search pill underneath. NightStopCardNew lays out the card and passes
 * the airport text, the destinationSelected and isBiddingWindowOpen flags, and the search callback
 * to NightStopSearch. NightStopSearch uses those flags to pick between the airport details and a
 * placeholder, and to decide whether a tap fires the callback. Neither composable keeps state, so
 * the caller must recompose with new values after a search or reset. The preview shows the
 * selected and unselected states one above the other.
 */
package com.bratano.myaiappcomponents.lifestylebid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.MyAiAsyncImage
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiNoRippleClickable
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.theme.WHITE
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

/**
 * Taps are only reported through the two optional callbacks. A null callback makes its click do
 * nothing, because each call goes through ?.invoke().
 */
@Composable
fun NightStopCardNew(
    iconReset: String?,
    labelReset: Label?,
    title: String,
    description: String,
    imageUrl: String,
    destinationSelected: Boolean,
    placeHolder: String,
    airportCode: String,
    place: String,
    iconSearch: String,
    iconCross: String,
    airportAddress: String,
    isBiddingWindowOpen: Boolean?,
    onSearchClicked: (() -> Unit)? = { },
    onResetClicked: (() -> Unit)? = { },
) {

    // The theme colors are looked up from the composition local here, and NightStopSearch does the
    // same lookup for itself, so both must run under the provider that sets localColors.
    val colors = localColors.current

    // Clipping comes before background so the fill is painted inside the 6dp rounded corners.
    // Padding comes last so it insets the content without shrinking the background.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier =
            Modifier.clip(shape = RoundedCornerShape(6.dp))
                .fillMaxWidth(1f)
                .background(color = colors.cardWithBackground, shape = RectangleShape)
                .padding(24.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            // isBiddingWindowOpen is nullable, and comparing it with true makes null count as
            // closed. The reset row shows only when the window is open and a destination is
            // selected. When it is hidden, the 16dp spacer below still renders, so the content
            // always starts below that gap.
            if(isBiddingWindowOpen ==true && destinationSelected){
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End,
                ) {
                    // The click handler sits on this inner row rather than the full-width outer
                    // row, so only the right-aligned icon and label respond to taps.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .myAiRippleClickable { onResetClicked?.invoke() },
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        // A null icon or label becomes an empty string instead of removing the
                        // composable. The fixed 24dp size still reserves the icon slot either way.
                        MyAiAsyncImage(
                            resource = iconReset ?: "",
                            modifier = Modifier.size(24.dp),
                        )

                        MyAiText(
                            text = labelReset?.getString() ?: "",
                            style = nunitoSansTypographyStyles.font14W600,
                            color = colors.textPrimary,
                            modifier = Modifier.padding(start = 8.dp)
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The image is fixed at 84 by 115 dp and cropped to fill that box. The text column
                // beside it is also 115dp tall, so title and description are centred against the
                // image height.
                MyAiAsyncImage(
                    resource = imageUrl,
                    modifier = Modifier.size(width = 84.dp, height = 115.dp),
                    scale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(24.dp))

                // fillMaxWidth here takes the width left after the 84dp image and the 24dp spacer.
                Column(
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.fillMaxWidth(1f).height(115.dp),
                ) {
                    MyAiText(text = title, style = nunitoSansTypographyStyles.font16W700)

                    Spacer(modifier = Modifier.height(4.dp))

                    MyAiText(text = description, style = nunitoSansTypographyStyles.font14W600, color = colors.textSecondary)

                }

            }

            Spacer(modifier = Modifier.height(24.dp))

            // The search pill gets the same destinationSelected and isBiddingWindowOpen values as
            // the reset row, so its content and clickability match the reset row's state.
            NightStopSearch(
                airportCode = airportCode,
                place = place,
                iconSearch = iconSearch,
                iconCross = iconCross,
                destinationSelected = destinationSelected,
                placeHolder = placeHolder,
                airportAddress = airportAddress,
                isBiddingWindowOpen= isBiddingWindowOpen,
                onSearchClicked = onSearchClicked
            )

        }
    }
}


@Preview
@Composable
fun NightStopCardNewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier =
            Modifier.fillMaxSize()
                .background(color = WHITE, shape = RectangleShape)
                .padding(20.dp),
    ){
        // This first card has an open window and a selected destination, so it shows the reset row
        // and the airport details. Its repeated place text is long enough to test the single-line
        // ellipsis in the pill.
        NightStopCardNew(
        iconReset = "",
        labelReset =Label("Reset"),
        title="Night Stop Preference",
        description="Layover destination selected to continue to the next flight",
        imageUrl = "",
        destinationSelected =true,
        placeHolder="Search Location",
        airportCode="BOM",
        place="Mumbai, Maharashtra Mumbai, Maharashtra",
        iconSearch="",
        iconCross="",
        airportAddress="Chhatrapati Shivaji Maharaj International Airport",
        isBiddingWindowOpen= true,
    )

        Spacer(modifier = Modifier.height(24.dp))

        // This second card has a closed window and no destination, so there is no reset row, the
        // pill shows the placeholder, and taps are ignored.
        NightStopCardNew(
            iconReset = "",
            labelReset =Label("Reset"),
            title="No Layover Destination Selected",
            description="Pick your destination & resume your journey on the next flight",
            imageUrl = "",
            destinationSelected =false,
            placeHolder="Search Location",
            airportCode="BOM",
            place="Mumbai, Maharashtra",
            iconSearch="",
            iconCross="",
            airportAddress="Chhatrapati Shivaji Maharaj International Airport",
            isBiddingWindowOpen= false
        )
    }

}


/**
 * Renders one row: search icon, a text area that grows to fill the middle, and a trailing gap. The
 * text area shows either the selected airport or the placeholder.
 */
@Composable
fun NightStopSearch(
    airportCode: String,
    place: String,
    iconSearch: String,
    iconCross: String,
    destinationSelected: Boolean,
    placeHolder: String,
    airportAddress: String,
    isBiddingWindowOpen: Boolean?,
    onSearchClicked: (() -> Unit)? = { },
){

    val colors= localColors.current
    // Clipping to a 44dp radius before the background gives the pill shape. heightIn(62.dp) only
    // sets a minimum height, so taller text can still grow the pill.
    val baseModifier = Modifier
        .clip(shape= RoundedCornerShape(44.dp))
        .fillMaxWidth(1f)
        .heightIn(62.dp)
        .background(color = colors.white,RectangleShape)

    // Search is only clickable while the bidding window is open
    val searchModifier = if(isBiddingWindowOpen ==true){
        baseModifier.myAiRippleClickable {
            onSearchClicked?.invoke()
        }
    }else{
        // When the window is closed or null, the pill gets a no-ripple clickable with an empty
        // handler, so a tap shows no ripple and never reaches onSearchClicked.
        baseModifier.myAiNoRippleClickable {  }
    }

    // The inner padding is added after the clickable, so the padded edge of the pill is part of
    // the tap target too.
    Row(
        modifier = searchModifier
            .padding( horizontal = 20.dp, vertical = 13.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {

        MyAiAsyncImage(
            resource=iconSearch,
            modifier= Modifier.size(18.dp)
        )

        Spacer(modifier = Modifier.width(12.dp))

        if(destinationSelected){
            // In both branches weight(1f, true) makes the text area fill whatever width is left
            // between the icon spacer and the trailing spacer.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f, true),
            ) {
                Row(
                    modifier = Modifier,
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    MyAiText(text = airportCode, style = nunitoSansTypographyStyles.font14W600, color = colors.textPrimary)
                    MyAiText(text =" | ", style = nunitoSansTypographyStyles.font14W300, color = colors.textSecondary)
                    // Only the place text is limited to one line with an ellipsis, so the airport
                    // code and the separator always show in full and the place gets shortened
                    // first.
                    MyAiText(text = place, style = nunitoSansTypographyStyles.font14W600, color = colors.textPrimary, maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
                Spacer(modifier = Modifier.height(3.dp))
                // The address is also kept to one line, which holds the selected state to two text
                // lines inside the minimum pill height.
                MyAiText(text = airportAddress, style = nunitoSansTypographyStyles.font12W600, color = colors.gray800, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }else{
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.weight(1f, true)
            ) {
                MyAiText(text = placeHolder, style = nunitoSansTypographyStyles.font14W600, color = colors.textPrimary)
            }
        }

        // This trailing 12dp matches the gap after the icon. Together with the 20dp horizontal
        // padding, it keeps the text 32dp from the pill's right edge.
        Spacer(modifier = Modifier.width(12.dp))

    }

}
