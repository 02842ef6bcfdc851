/*
 * Shows the request row in the IDE preview, using the actions from TripsMockData and a click
 * handler that does nothing.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.bratano.myAIApp.features.trips.data.mockdata.TripsMockData

@Preview(showBackground = true)
@Composable
fun TripRequestSectionPreview() {
    TripRequestSection(
        modifier = null,
        data = TripsMockData.createTripsUIData().actions,
        onRequestClick = {
        }
    )
}
