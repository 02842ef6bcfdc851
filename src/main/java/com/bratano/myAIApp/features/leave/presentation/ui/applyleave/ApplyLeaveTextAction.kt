package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class ApplyLeaveTextAction (private val handler: ApplyLeaveHandler.ActionHandler,private val text: String?) : () -> Unit {

    override fun invoke() {
        // A null text is passed on as an empty string.
        handler.getInitData.invoke(text.orEmpty())
    }
}
