/*
 * Item-click callback for a flight match. It stores the chosen value and marks the selection as
 * submitted in shared Compose state, then reports the flight number, the current name and the
 * checked flag to onItemClick.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionFlightMatchClickAction(
    private val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    private val flightNumber: String?,
    private val selectedName: MutableState<String>,
    private val submitted: MutableState<Boolean>,
    private val currentName: State<String?>,
    private val checkedState: State<Boolean>
) : (String?) -> Unit {
    override fun invoke(selected: String?) {
        // A null selection is stored as an empty string, because selectedName holds non-null text.
        selectedName.value = selected ?: ""
        submitted.value = true
        actionHandler.onItemClick(
            flightNumber ?: "",
            currentName.value ?: "",
            checkedState.value
        )

    }
}
