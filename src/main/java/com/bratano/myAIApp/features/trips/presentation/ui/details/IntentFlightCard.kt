/*
 * Renders one flight from a trip's details by looking up the entry at index in flightsCard and, if
 * it exists, drawing a 24dp spacer and then a full-width gradient column. The column has two
 * parts: a header with the leg's origin and destination codes shown through LagText, and the
 * flight itself shown through TripCard. Only edit clicks go back to the caller, along with the
 * String that TripCard passes.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.details

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myAIApp.features.trips.domain.model.details.TripsDetailsUIData
import com.bratano.myAIApp.features.trips.presentation.ui.component.TripCard
import com.bratano.myaiappcomponents.common.MyAiSpacer
import com.bratano.myaiappcomponents.common.addGradient
import com.bratano.myaiappcomponents.theme.localColors
import com.bratano.myaiappcomponents.theme.nunitoSansTypographyStyles

@Composable
fun IntentFlightCard(
    tripDetailsUIData: TripsDetailsUIData,
    index: Int,
    onEditClick: (String) -> Unit
) {
    // A null flightsCard list and an index outside the list both give null, so nothing is emitted,
    // not even the spacer. For example, index 3 on a two-item list draws nothing.
    tripDetailsUIData.flightsCard?.getOrNull(index)?.let {
        MyAiSpacer(Modifier.height(24.dp))
        // RoundedCornerShape(0) gives the gradient square corners, so it fills the full width
        // behind both the header and the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .addGradient(RoundedCornerShape(0)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Row holds only the header text and aligns it to the top across the full width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Missing journeyLeg data turns both codes into empty strings through orEmpty,
                // while the icon stays null.
                LagText(
                    modifier = Modifier.padding(start = 20.dp, top = 24.dp, end = 20.dp, bottom = 16.dp),
                    origin = it.journeyLeg?.originCode.orEmpty(),
                    destination = it.journeyLeg?.destinationCode.orEmpty(),
                    icon = it.journeyLeg?.iconLongArrow,
                    textStyle = nunitoSansTypographyStyles.font24W800
                )
            }
                // Arguments go by position, so they must keep TripCard's parameter order. Only
                // onEditClick is wired; the other callbacks do nothing here. The clip uses the
                // same 6dp radius as the border, so the rectangular background still ends up with
                // rounded corners.
                TripCard(
                    Modifier
                        .wrapContentHeight()
                        .padding(start = 20.dp, end = 20.dp, bottom = 24.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .border(1.dp, localColors.current.borderColor, RoundedCornerShape(6.dp))
                        .background(localColors.current.white, shape = RectangleShape),
                    it,
                    null,
                    { _, _ -> },
                    { },
                    { },
                    onEditClick,
                    { _, _, _ -> },
                    { })
            }

    }
}
