/*
 * Handles a tap on a landing-screen pill button by choosing a navigation path from the button's
 * label text.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.MutableIntState
import com.bratano.myAIApp.features.todo.domain.model.ToDoTabData
import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler
import com.bratano.myaiappcomponents.common.ActionPillButton

internal class ToDoLandingTabAction(
    private val handler: ToDoLandingScreenHandler.NavigationHandler,
    private val selectedTab: MutableIntState,
    private val tabs: List<ToDoTabData>?
) : (ActionPillButton) -> Unit {
    override fun invoke(actionButton: ActionPillButton) {
        // Only the exact label "Past Requests" calls managePastRequests, passing the selected tab
        // index and the type of the first tab marked selected, or "" when none is selected or tabs
        // is null; any other label calls manageDelegations.
        val isPastRequests = actionButton.label.label == "Past Requests"
        if (isPastRequests) {
            handler.managePastRequests(
                selectedTab.intValue,
                tabs?.firstOrNull { it.isSelected }?.todoTabType ?: ""
            )
        } else handler.manageDelegations()
    }
}
