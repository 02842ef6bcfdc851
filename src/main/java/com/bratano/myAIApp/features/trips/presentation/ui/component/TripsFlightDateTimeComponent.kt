/*
 * Draws one flight row with a departure column, a middle block with connecting lines, an optional
 * stops label and the duration, and an arrival column. FlightDateAndTime resolves one style and
 * passes it to both FlightDateAndTimeComponent calls and the middle texts, so the whole row shares
 * it. A local boolean state, flipped by clicking the label, picks the label's trailing icon and,
 * when the trip has additional details, shows a popup with StopsDetails. Each label click also
 * reports the trip's flightId through trackAdditionDetailClick, whether it opens or closes the
 * popup.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.LineWithCircleLeft
import com.bratano.myaiappcomponents.common.LineWithCircleRight
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.rememberScreenWidthForFont
import com.bratano.myaiappcomponents.theme.LocalColors

/**
 * A Composable function to display detailed flight timing information
 * including departure time, arrival time, duration, and a stops label.
 */
@Composable
fun FlightDateAndTime(
    modifier: Modifier = Modifier,
    etdDepartureDay: String,
    etdDepartureDate: String,
    etdDepartureTime: String,
    departureTime: String,
    etdArrivalDay: String,
    etdArrivalDate: String,
    etdArrivalTime: String,
    arrivalTime: String,
    label: Label? = null,
    clickMode:Int = 0,
    startIcon: IconData? = null,
    endIcon: IconData? = null,
    trackAdditionDetailClick: (String) -> Unit,
    duration: String,
    tripUIData: TripUIData,
    showDepartureEtd: Boolean,
    showArrivalEtd: Boolean,
    style: TripCardStyle? = null
) {
    // A null style falls back to the default once here, so the same instance reaches both side
    // columns and the middle block.
    val computedStyle = style ?: DefaultTripCardStyle.defaultStyle()

    // --- SHOW POPUP STATE ---
    val showPopup = remember { mutableStateOf(false) }
    // Picks the icon at the end of the label depending on whether the popup is shown.
    val selectedComposeIcon = if (showPopup.value) endIcon else startIcon
    // SpaceBetween plus the middle column's weight(1f) lets the side columns wrap their content
    // while the middle takes the remaining width. Inside it, the stops label font is the
    // rememberScreenWidthForFont value times 0.0026 times 4.5, that is times 0.0117, in sp; a
    // value of 400 gives 4.68 sp.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // 1. Departure Block (Day, Date, ETD and Time)
        FlightDateAndTimeComponent(
            day = etdDepartureDay,
            date = etdDepartureDate,
            etdTime = etdDepartureTime,
            showEtd = showDepartureEtd,
            time = departureTime,
            style = computedStyle,
        )
        // 2. Middle Info Block (Duration and Stops Label)
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp)
                .wrapContentWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Row containing the left/right lines and the Stops Label
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Line with circle on the left (start point)
                LineWithCircleLeft(
                    modifier = Modifier.weight(1f)
                        .padding(start = 6.dp),
                    lineCircleColor = LocalColors.current.mediumGray
                )
                // Without a label the row collapses to zero width
                Row(modifier = if (label == null) Modifier.width(0.dp) else (if(clickMode == 0) Modifier else Modifier.myAiRippleClickable(
                        shape = RoundedCornerShape(46.dp), onClick = {
                       showPopup.value = !showPopup.value
                        trackAdditionDetailClick.invoke(tripUIData.flightId)

                    })).border(
                        1.dp,
                        LocalColors.current.borderColor,
                        RoundedCornerShape(46.dp)
                    )

                    .padding(
                        horizontal = 6.dp,
                        vertical = 4.dp
                    ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically) {
                    // Stops Label (Text data from the Label object)
                    MyAiText(
                        text = label?.getString() ?: "",
                        style = computedStyle.stopTextStyle.copy(
                            fontSize = rememberScreenWidthForFont()
                                .value.times(0.0026)
                                .times(4.5)
                                .sp
                        ),
                        textAlign = TextAlign.Center
                    )
                    // Icon shown at the end of the label (optional)
                    if (startIcon != null) {
                        // Only startIcon decides whether an icon is drawn, but the icon drawn is
                        // selectedComposeIcon. While the popup state is true that is endIcon, and
                        // while it is false it is startIcon.
                        MyAIAsyncIconOrImage(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(14.dp),
                            iconData = selectedComposeIcon
                        )

                    }
                }

                // Line with circle on the right (end point)
                LineWithCircleRight(
                    modifier = Modifier
                        .weight(1f)
                    .padding(end = 6.dp),
                    lineCircleColor = LocalColors.current.mediumGray
                )
            }
            // Four dp gap between the line-and-label row and the duration text.
            MyAiSpacer(modifier = Modifier.height(4.dp))
            // Flight Duration text (e.g., "10h 30m")
            MyAiText(
                text = duration,
                style = computedStyle.durationTextStyle,
                textAlign = TextAlign.Center,
            )
            // The label click toggles the state and fires tracking even when additionalDetails is
            // null. In that case only the trailing icon swaps and no popup appears.
            if(tripUIData.additionalDetails != null){
                // Stops details popup, shown while the label is toggled open
                if(showPopup.value) {
                    // Because the popup is focusable and dismisses on back press and outside
                    // clicks, both of those routes reach onDismissRequest, which clears the same
                    // state the label toggles. Clearing it also swaps the icon back.
                    Popup(
                        onDismissRequest = { showPopup.value = false },
                        properties = PopupProperties(
                            focusable = true,
                            dismissOnBackPress = true,
                            dismissOnClickOutside = true,
                        )
                    ) {

                        // This block is composed only while showPopup is true, so the toggle
                        // passed as dismissPopOverDetails always closes the popup. orEmpty() only
                        // matters if additionalDetails reads null here despite the check above.
                        StopsDetails(
                            modifier = Modifier,
                            additionalDetails = tripUIData.additionalDetails.orEmpty(),
                            dismissPopOverDetails = { showPopup.value = !showPopup.value },
                        )
                    }
                }
            }

        }
        // 3. Arrival Block (Day, Date, ETD and Time)
        FlightDateAndTimeComponent(
            day = etdArrivalDay,
            date = etdArrivalDate ,
            etdTime = etdArrivalTime,
            showEtd = showArrivalEtd,
            time = arrivalTime,
            style = computedStyle,
            horizontalAlignment = Alignment.End,
        )
    }
}


/**
 * Stacks a day, a date and a time section in one column. In the time section, showEtd picks
 * between the estimated time above the struck-through scheduled time, or the estimated time alone.
 * Null modifier and alignment fall back to a plain Modifier and Alignment.Start, and a null style
 * falls back to the default style.
 */
@Composable
fun FlightDateAndTimeComponent(
    modifier: Modifier? = null,
    day: String,
    date: String,
    etdTime: String,
    showEtd: Boolean,
    time: String,
    style: TripCardStyle? = null,
    horizontalAlignment: Alignment.Horizontal? = Alignment.Start
) {
    // Falls back to the shared default style, as FlightDateAndTime does. FlightDateAndTime passes
    // its own style down here, so these texts match the rest of the card.
    val computedStyle = style ?: DefaultTripCardStyle.defaultStyle()

    // wrapContentWidth sizes the column to its widest text. FlightDateAndTime uses this for the
    // arrival side, passing Alignment.End so its texts line up on the right edge.
    Column(
        modifier = (modifier ?: Modifier).wrapContentWidth(),
        horizontalAlignment = horizontalAlignment ?: Alignment.Start
    ) {
        MyAiText(
            text = day,
            style = computedStyle.dayTextStyle,
        )
        MyAiText(
            text = date,
            style = computedStyle.dateTextStyle,
        )
        MyAiSpacer(modifier = Modifier.height(4.dp))
        // When true, etdTime is shown in valueStyle and the scheduled `time` follows in
        // strikeTextStyle. When false, `time` is not drawn at all.
        if(showEtd){
            MyAiText(
                text = etdTime,
                style = computedStyle.valueStyle
            )
            MyAiText(
                text = time,
                style = computedStyle.strikeTextStyle,
            )
            // Ends the two-text branch with a 9 dp gap.
            MyAiSpacer(modifier = Modifier.height(9.dp))
        }else{
            MyAiText(
                text = etdTime,
                style = computedStyle.valueStyle
            )
            // The one-text branch ends with a 24 dp gap instead, so the trailing space under the
            // column depends on showEtd.
            MyAiSpacer(modifier = Modifier.height(24.dp))
        }
    }
}
