/*
 * Turns a lag tab tap into a view model selection followed by an analytics click event for the
 * Past Trips screen.
 */
package com.bratano.myAIApp.features.trips.presentation.ui.pasttrip

import com.bratano.myAIApp.analytics.AIScreenType
import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.trips.presentation.viewmodel.details.TripDetailsViewModel

private class SelectLagAction(private val viewModel: TripDetailsViewModel) : Function1<Int, Unit> {
    /**
     * Selects the lag first, then reads the current trip details from the flow to build the
     * tracked label.
     */
    override fun invoke(index: Int) {
        viewModel.selectLag(index)
        val viewDetails = viewModel.tripDetailsDataFlow.value.tripDetailsUIData
        val lagInfo = viewDetails?.lagInfo
        // The label joins the lag's origin and destination, so origin DEL and destination BOM give
        // DEL->BOM; when lagInfo is null no event is sent.
        val ctaTxt = if (lagInfo != null) "${lagInfo[index].origin}->${lagInfo[index].destination}" else null
        ctaTxt?.let { cta ->
            viewModel.tripDetailsUseCase.trackCta(
                AIScreenType("Past Trips"),
                MyAIEventCTA.EventCTA(
                    cta = CTAType(cta),
                    clickData = EventClickData(
                        "View Details Pop up",
                        "View Details Pop up"
                    )
                )
            )
        }
    }
}
