/*
 * Click handler for the cancel control. Each call forwards the current search text and the checked
 * flag to onCancelClick, sending a null search text as an empty string.
 */
package com.bratano.myAIApp.features.lifestylebidding.presentation.ui.newbid

import androidx.compose.runtime.State

import com.bratano.myAIApp.features.lifestylebidding.presentation.state.ViewMatchingFlightHandler

internal class ViewMatchingFlightSectionCancelClickAction(
    private val actionHandler: ViewMatchingFlightHandler.ActionHandler,
    private val searchText: State<String?>,
    private val checkedState: State<Boolean>
) : () -> Unit {
    override fun invoke() {
        actionHandler.onCancelClick(
            searchText.value ?: "",
            checkedState.value
        )
    }
}
