/*
 * Turns a selected page index into three steps, in order: write it to the shared Compose int
 * state, run onPageSelected, then pass it to the action handler's updateSelectedTab.
 */
package com.bratano.myAIApp.features.todo.presentation.ui.landing

import androidx.compose.runtime.MutableIntState

import com.bratano.myAIApp.features.todo.presentation.state.ToDoLandingScreenHandler

class ToDoLandingPagerPageListener(
    private val pageIndex: MutableIntState,
    private val onPageSelected: () -> Unit,
    private val actionHandler: ToDoLandingScreenHandler.ActionHandler
) : (Int) -> Unit {
    override fun invoke(page: Int) {
        pageIndex.intValue = page
        onPageSelected()
        actionHandler.updateSelectedTab(page)
    }
}
