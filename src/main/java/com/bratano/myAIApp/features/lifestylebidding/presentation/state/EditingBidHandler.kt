/*
 * Loads an existing bid into the place-bid view model for editing: it stores the response, copies
 * its str1 into the flight number, and reformats abs1 and abs2 into the start and end dates. The
 * night-stop loading flag is set last on every call.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.state

import com.bratano.myAIApp.analytics.CTAType
import com.bratano.myAIApp.features.common.convertIndiaTimeToFormat
import com.bratano.myAIApp.features.lifestylebidding.data.model.response.LifeStyleBidResponse
import com.bratano.myAIApp.features.lifestylebidding.presentation.viewmodel.PlaceBidScreenViewModel

internal class EditingBidHandler(
    private val viewModel: PlaceBidScreenViewModel,
) : ((CTAType, LifeStyleBidResponse?) -> Unit) {
    override fun invoke(ctaType: CTAType, response: LifeStyleBidResponse?) {
        // Stored even when null, which clears any bid previously held for editing.
        viewModel.editingBidResponse.value = response
        // A null response or null str1 leaves the flight number as an empty string.
        viewModel.flightNumber.value = response?.str1.orEmpty()
        // With a null response the start and end dates keep whatever values they already held.
        response?.run {
            // Reads abs1 with the pattern yyyy-MM-dd'T'HH:mm:ss and writes it as day, short month,
            // two-digit year, a bar, then hour and minute.
            viewModel.startDate.value = convertIndiaTimeToFormat(abs1, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy | HH:mm")
            viewModel.endDate.value = convertIndiaTimeToFormat(abs2, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM yy | HH:mm")
        }
        viewModel.isNightStopLoading.value = true
    }
}
