/*
 * Fills the form from a loaded bid via populateFromBid, then enables submit only when not editing:
 * a true isEdit disables it, and false enables it.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

class PlaceBidResultHandler(
    private val viewModel: PlaceBidScreenViewModel
) : (Boolean, String, LifeStyleBidResponse?) -> Unit {
    override fun invoke(isEdit: Boolean, priority: String, response: LifeStyleBidResponse?) {
        viewModel.populateFromBid(isEdit, priority, response)
        viewModel.isSubmitEnabled.value = !isEdit
    }
}
