/*
 * Shows one review card per trip item, each with its change-flight action enabled, and passes a
 * route string to the navigation handler when that action is tapped.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler.ActionHandler
import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler.NavigationHandler
import com.bratano.myaiappcomponents.acm.acmcard.AcmRequestReviewCard
import com.bratano.myaiappcomponents.acm.acmcard.AcmTripCardItem

@Composable
fun FlightDetailsSection(flightDetails: List<AcmTripCardItem>, navigationHandler: NavigationHandler, actionHandler: ActionHandler){
    // Cards are emitted in list order; an empty list renders nothing.
    flightDetails.forEach {
        // The click builds the route from the first trip's primary leg, e.g. source "DEL" and
        // destination "BOM" give "DEL-BOM"; if there are no trips or no primary leg, Kotlin string
        // concatenation turns each null into "null".
        AcmRequestReviewCard(
            modifier = Modifier.fillMaxWidth(),
            acmTripData = it,
            showChangeFlight = true,
            onChangeFlightClick = {
                navigationHandler.onChangeFlightClick(it.trips.getOrNull(0)?.primary?.sourceCityCode+"-"+it.trips.getOrNull(0)?.primary?.destinationCityCode)
            }
        )
    }
}
