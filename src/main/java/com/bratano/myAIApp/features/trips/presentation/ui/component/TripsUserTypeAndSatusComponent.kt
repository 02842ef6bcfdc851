/*
 * Draws a trip's header row: a globe image, a column with the user-type label and an optional
 * trip-type label, a pill-shaped status badge, and a tappable edit icon. Sizes, colors and text
 * styles come from the TripCardStyle passed in, while texts, images and the status come from
 * TripUIData. The status row takes the width left over, which pushes the badge against the edit
 * icon at the right end. A tap on the icon passes the trip's flightId to onEditClick.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bratano.myAIApp.features.trips.domain.model.TripUIData
import com.bratano.myaiappcomponents.common.MyAIAsyncIconOrImage
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.MyAiText
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.common.getStringOrEmpty
import com.bratano.myaiappcomponents.common.myAiRippleClickable
import com.bratano.myaiappcomponents.common.rememberScreenHeight
import com.bratano.myaiappcomponents.common.rememberScreenWidthForFont

@Composable
fun TripStatus(
    modifier: Modifier = Modifier,
    tripUIData: TripUIData,
    style: TripCardStyle,
    onEditClick: (String) -> Unit,
) {
    // The caller's modifier is applied only to this root Row, and fillMaxWidth is chained after
    // it.
    Row(
        modifier = modifier.fillMaxWidth(1f),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        MyAIAsyncIconOrImage(Modifier.size(style.globeImageSize), tripUIData.imageGlobe)

        Column(
            modifier = Modifier.padding(start = 8.dp, end = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MyAiText(
                text = getStringOrEmpty(tripUIData.tripUserTypeLabel),
                style = style.tripTypeStyle
            )
            // The second line is left out when its label resolves to an empty string, so the
            // column shrinks to one line instead of keeping a blank row.
            if (getStringOrEmpty(tripUIData.tripTypeLabel).isNotEmpty()) {
                MyAiText(text = getStringOrEmpty(tripUIData.tripTypeLabel), style = style.tripType)
            }
        }
        MyAiSpacer(Modifier.width(4.dp))

        // weight(1f) gives this row all the width that the other children leave, so the parent's
        // SpaceBetween has no free space to spread. End arrangement then right-aligns the badge
        // within that width.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.End
        ) {
            // When tripStatus is null no badge is drawn, but the weighted row still fills the gap,
            // so the edit icon stays at the right end.
            tripUIData.tripStatus?.let { status ->
                val shape = RoundedCornerShape(44.dp)

                // clip comes before background so the fill is rounded. padding comes last, so it
                // spaces the text inside the border.
                val baseModifier = Modifier
                    .clip(RoundedCornerShape(44.dp))
                    .background(style.tripStatusBgColor)
                    .border(1.dp, status.borderColor, shape)
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                // The font size is the screen-width value times 0.0143 (0.0026 × 5.5). For
                // example, a value of 400 gives 5.72 sp.
                MyAiText(
                    text = status.status.getString(),
                    style = style.tripStatusStyle.copy(
                        color = status.color,
                        // font size scales with the screen width
                        fontSize = (rememberScreenWidthForFont().value * 0.0026 * 5.5).sp
                    ),
                    textAlign = TextAlign.Center,
                    modifier = baseModifier
                )
            }
        }
        // The tap target is a square sized at 6% of the screenWidth read from
        // rememberScreenHeight(), for example 24 dp for a width of 400. It shows a circular ripple
        // and centers the icon, which keeps its own editIconSize.
        Box( modifier = Modifier.padding(start = 12.dp).size(rememberScreenHeight().screenWidth * .06f).myAiRippleClickable( shape = CircleShape, onClick = {
            onEditClick(tripUIData.flightId)
        }), contentAlignment = Alignment.Center){
            MyAIAsyncIconOrImage(Modifier.size(style.editIconSize), tripUIData.editIcon)
        }
    }
}
