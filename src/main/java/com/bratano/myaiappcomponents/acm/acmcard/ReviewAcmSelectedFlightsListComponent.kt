/*
 * Renders one review card per selected trip item, stacked top to bottom in list order inside a
 * column whose styling comes entirely from the caller. The preview feeds three copies of the same
 * mock item through a filled, padded modifier.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.bratano.myaiappcomponents.theme.localColors

/**
 * Displays a review card for each of the selected flights.
 *
 * @param modifier Modifier applied to the root column container.
 * @param selectedFlights List of selected trip card items to display.
 */
@Composable
fun ReviewAcmSelectedFlightsComponent(
    modifier: Modifier,
    selectedFlights: List<AcmTripCardItem>,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // An empty list yields an empty column, and duplicate items each get their own card, since
        // nothing filters or keys them.
        selectedFlights.forEach {

            // Each card gets a fresh full-width modifier, so it stretches to the column's width
            // rather than inheriting the caller's styling.
            AcmRequestReviewCard(
                modifier = Modifier.fillMaxWidth(1f),
                acmTripData = it
            )

        }
    }
}

@Preview
@Composable
private fun ReviewAcmSelectedFlightDetailsPreview() {
    // Background comes before padding, so the colour covers the full area while the cards sit 20dp
    // in from each side.
    ReviewAcmSelectedFlightsComponent(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(
                color = localColors.current.cardWithBackground,
                shape = RectangleShape
            )
            .padding(horizontal = 20.dp, vertical = 24.dp),
        selectedFlights = List(size = 3) { AcmTripCardMockData.acmTripCardItem }
    )
}
