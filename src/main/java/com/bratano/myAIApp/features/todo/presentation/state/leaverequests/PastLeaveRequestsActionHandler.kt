/*
 * Gives a past-leave-requests screen callbacks that reach its view model and record analytics.
 * Fetching detail data is a bound reference to the view model's fetchLeaveRequestDetailUiData, so
 * it calls that method directly. onHideLoader replaces the screen state with a copy whose
 * actionUIState is Idle. onViewDetailsClick only sends a CTA event on the past requests screen
 * type and does not navigate. PastLeaveRequestsScreenState holds the list data and the data of one
 * selected request.
 */
package com.bratano.myAIApp.features.todo.presentation.state.leaverequests

import com.bratano.myAIApp.analytics.EventClickData
import com.bratano.myAIApp.analytics.MyAIEventCTA
import com.bratano.myAIApp.features.common.ActionUIState
import com.bratano.myAIApp.features.common.UIState
import com.bratano.myAIApp.features.todo.domain.model.ToDoCardDetailUIData
import com.bratano.myAIApp.features.todo.domain.model.ToDoRequestsUIData
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoCTAType
import com.bratano.myAIApp.features.todo.presentation.analytics.ToDoScreenType
import com.bratano.myAIApp.features.todo.presentation.viewmodel.leaverequests.PastLeaveRequestsViewModel

object PastLeaveRequestsActionHandler {

    /**
     * The tracker comes from the view model's useCaseRef, and the event label is "View Details_"
     * plus leaveType, so "Annual" gives "View Details_Annual". The tab title fills both the
     * section and sub-section name.
     */
    fun getActionHandler(viewModel: PastLeaveRequestsViewModel) = ActionHandler(
        fetchLeaveRequestDetailUiData = viewModel::fetchLeaveRequestDetailUiData,
        onHideLoader = {
            viewModel.mutableScreenState.value =
                viewModel.mutableScreenState.value.copy(actionUIState = ActionUIState.Idle)
        },
        onViewDetailsClick = { leaveType, tabTitle ->
            val tracker = viewModel.useCaseRef
            val screenType = ToDoScreenType.pastRequestsScreen()
            ToDoCTAType.viewDetailsCta()
            tracker.trackCta(
                screenType,
                MyAIEventCTA.EventCTADirect(
                    "View Details_$leaveType",
                    EventClickData(
                        sectionName = tabTitle,
                        subSectionName = tabTitle
                    )
                )
            )
        }
    )

    /**
     * onViewDetailsClick takes leaveType first and tabTitle second.
     */
    data class ActionHandler(
        val fetchLeaveRequestDetailUiData: (String) -> Unit,
        val onHideLoader: () -> Unit,
        val onViewDetailsClick: (String, String) -> Unit
    )

    /**
     * Both UI states default to Idle, and both data fields default to null.
     */
    data class PastLeaveRequestsScreenState(
        val uiState: UIState = UIState.Idle,
        val actionUIState: ActionUIState = ActionUIState.Idle,
        val leaveRequestsUIData: ToDoRequestsUIData? = null,
        val leaveDetailUIData: ToDoCardDetailUIData? = null
    )
}
