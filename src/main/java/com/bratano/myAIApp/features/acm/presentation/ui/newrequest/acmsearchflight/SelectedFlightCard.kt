/*
 * Shows a flight slot as two stacked layers in a Box: a placeholder card with an icon and label is
 * always composed, and a filled flight card is drawn over it only when a flight with an id is
 * supplied. Both layers are 132 dp high, so the flight card overlaps the placeholder. The caller
 * supplies the title text and decides whether it is tinted as selected.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bratano.myaiappcomponents.acm.AcmFlightInfo
import com.bratano.myaiappcomponents.acm.FlightCard
import com.bratano.myaiappcomponents.acm.acmcard.EmptyFlightCard
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label
import com.bratano.myaiappcomponents.common.getString
import com.bratano.myaiappcomponents.theme.LocalColors

@Composable
fun SelectedFlightCard(
    modifier: Modifier,
    emptyCardIconData: IconData,
    emptyCardLabel: Label,
    selectedFlightTitle: Label,
    flightInfo: AcmFlightInfo?,
    isSelected: Boolean,
) {
    Box(
        modifier
    ) {
        // Composed first, so it sits underneath. It stays in the tree even when a flight is shown,
        // and only the later sibling overlaps it.
        EmptyFlightCard(
            modifier = Modifier.height(132.dp),
            emptyCardLabel.getString(),
            iconData = emptyCardIconData
        )
        // A null flightInfo and a flightInfo with a null flightId both leave only the placeholder
        // visible.
        if (flightInfo?.flightId != null) {
            // The clip comes before the background, so the colour is cut to the 6 dp rounded
            // corners despite RectangleShape. Padding comes last, so the 8 dp inset lies inside
            // the coloured area. The title is light green when isSelected and medium gray
            // otherwise, and clicks do nothing.
            FlightCard(
                modifier = Modifier
                    .height(132.dp)
                    .clip(
                        shape = RoundedCornerShape(6.dp)
                    )
                    .background(
                        LocalColors.current.cardWithBackground,
                        shape = RectangleShape,
                    )
                    .padding(8.dp),
                flight = flightInfo,
                shape = RoundedCornerShape(6.dp),
                isRed = false,
                isGray = false,
                flightType = selectedFlightTitle.getString(),
                flightTypeColor = if (isSelected) LocalColors.current.lightGreen else LocalColors.current.mediumGray,
                onFlightClick = {
                    // no action
                },
            )
        }
    }

}
