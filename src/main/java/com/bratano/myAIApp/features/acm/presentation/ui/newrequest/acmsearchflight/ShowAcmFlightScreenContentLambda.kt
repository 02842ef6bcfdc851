/*
 * Shows the flight-selection section inside a Column with the theme background, using fixed sample
 * inputs: the mock searchedFlightsLabels, a TabsData given only a trip type, a Success state and
 * callbacks that do nothing. No flights are passed, so the list falls back to its empty default.
 * Because the state is not Loading, the section renders its no-results view.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.acmsearchflight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.bratano.myAIApp.features.acm.data.repository.mockdata.searchedFlightsLabels
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myaiappcomponents.acm.TabsData
import com.bratano.myaiappcomponents.theme.localColors

@Composable
fun ShowAcmFlightScreenContent() {
    Column(
        modifier = Modifier
            .background(color = localColors.current.background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        AcmSelectFlightSection(
            modifier = Modifier.fillMaxSize(),
            flightsLabels = searchedFlightsLabels,
            tabsData = TabsData(tripType = "Round Trip"),
            actionUIState = ActionUIState.Success(),
            setPrimaryFlight = {},
            setSecondaryFlight = {},
        )
    }
}
