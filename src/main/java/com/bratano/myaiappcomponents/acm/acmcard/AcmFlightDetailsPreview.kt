/*
 * Draws AcmFlightDetails from the flight-info card and labels held in AcmTripCardMockData, using a
 * bare Modifier that leaves size and padding to AcmFlightDetails.
 */
package com.bratano.myaiappcomponents.acm.acmcard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// ---------- Preview ----------
@Composable
fun AcmFlightDetailsPreview() {

    val sampleFlightInfo =  AcmTripCardMockData.acmFlightInfoCard
    val sampleTripLabels =  AcmTripCardMockData.acmFlightCardLabels

    AcmFlightDetails(
        modifier = Modifier,
        acmFlightInfoCard =  sampleFlightInfo,
        acmFlightCardLabels = sampleTripLabels,
    )
}
