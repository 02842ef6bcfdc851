/*
 * Composes by handing the apply-leave state, action handler and view model, wrapped in a new
 * ApplyLeaveScreen21_1, to LazyDslKt.a as its last argument.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

class ApplyLeaveScreen21 {
    val state: MutableState<ApplyLeaveHandler.LeaveState>
    val handler: ApplyLeaveHandler.ActionHandler
    val viewModel: ApplyLeaveViewModel

    constructor(state: MutableState<ApplyLeaveHandler.LeaveState>, handler: ApplyLeaveHandler.ActionHandler, viewModel: ApplyLeaveViewModel) {
        this.state = state
        this.handler = handler
        this.viewModel = viewModel
    }

    @Composable
    operator fun invoke() {
        // These locals hold the same references as the fields, and the ApplyLeaveScreen21_1 below
        // is built from them.
        val state = this.state
        val handler = this.handler
        val viewModel = this.viewModel
        // Every argument before the last is null or false, and each call of invoke creates a new
        // ApplyLeaveScreen21_1.
        LazyDslKt.a(null, null, null, false, null, null, null, false,
            ApplyLeaveScreen21_1(state, handler, viewModel))
    }
}
