/*
 * Loads the month/year counts through the view model's use case, writes them into the page data
 * and hides the month/year shimmer. Any failure sets actionUIState to Failure instead. An
 * InternetException gets a no-connection message with an icon and a back label. An ApiException or
 * any other Exception gets the exception's own message.
 */
package com.bratano.myAIApp.features.ood.presention.viewmodel

import com.bratano.myAIApp.R
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.ApiException
import com.bratano.myAIApp.features.common.InternetException
import com.bratano.myaiappcomponents.common.IconData
import com.bratano.myaiappcomponents.common.Label

import kotlinx.coroutines.flow.update

internal class ApplyOodViewModelFetchOodData(
    private val viewModel: ApplyOodViewModel
) {
    suspend operator fun invoke() {
        // InternetException and ApiException are caught before the general Exception, which would
        // otherwise take them.
        try {
            val data = viewModel.useCase.getMonthYearCount()
            // The shimmer flag is cleared only here, so after a failure it stays as it was; on
            // success actionUIState is left unchanged.
            viewModel._stateFlow.update {
                it.copy(
                    applyOodPageUiData = it.applyOodPageUiData?.copy(
                        monthYearCountData = data,
                        showMonthYearShimmer = false
                    )
                )
            }
        } catch (e: InternetException) {
            //this means the internet is not available
            val message = Label(labelKey = R.string.no_conn_msg_applyOod_featurs)
            val internetIcon = IconData(icon = com.bratano.myaiappcomponents.R.drawable.icon_no_internet)
            val buttonLabel = Label(labelKey = R.string.back_applyOod)
            viewModel._stateFlow.value = viewModel._stateFlow.value.copy(
                actionUIState = ActionUIState.Failure(
                    message = message,
                    tryAgainMessage = buttonLabel,
                    icon = internetIcon
                )
            )
        } catch (e: ApiException) {
            //this means the api failure
            val message = Label(labelKeyString = e.message)
            // Replaces the state with a copy that only changes actionUIState, keeping the page
            // data as it was.
            viewModel._stateFlow.value =
                viewModel._stateFlow.value.copy(actionUIState = ActionUIState.Failure(message = message))
        } catch (e: Exception) {
            // Handle unexpected exceptions
            val message = Label(labelKeyString = e.message)
            viewModel._stateFlow.value =
                viewModel._stateFlow.value.copy(actionUIState = ActionUIState.Failure(message = message))
        }

    }
}
