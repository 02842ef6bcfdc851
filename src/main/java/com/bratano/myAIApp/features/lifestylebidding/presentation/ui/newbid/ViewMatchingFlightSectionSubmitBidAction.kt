/*
 * Submit action that sends the bid to onSubmitClick with a Submit CTA type. It passes the
 * place-bid request from the current bid state's uiData, the checked flag and the remarks.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.LifeStyleBidLandingScreenHandler
import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionSubmitBidAction(
    private val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    private val bidState: State<LifeStyleBidLandingScreenHandler.LifestyleBidState>,
    private val checkedState: State<Boolean>,
    private val remarks: State<String?>
) : () -> Unit {
    override fun invoke() {
        // The values are read at click time. A null uiData passes a null request through, and null
        // remarks are sent as an empty string.
        actionHandler.onSubmitClick(
            CTAType("Submit"),
            bidState.value.uiData?.placeBidApiRequest,
            checkedState.value,
            remarks.value ?: ""
        )
    }
}
