/*
 * Wraps a fixed text as a no-argument action that sends it to the view model's updateText or to
 * the handler's getInitData, depending on which constructor built it. A null text is sent as an
 * empty string.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler
import com.bratano.myAIApp.features.leave.presentation.viewmodel.ApplyLeaveViewModel

class ApplyLeaveTextAction private constructor(
    private val handler: ApplyLeaveHandler.ActionHandler?,
    private val viewModel: ApplyLeaveViewModel?,
    private val text: String?
) : () -> Unit {

    constructor(handler: ApplyLeaveHandler.ActionHandler, text: String?) : this(handler, null, text)

    /**
     * The text is fixed at construction.
     */
    internal constructor(viewModel: ApplyLeaveViewModel, text: String?) : this(null, viewModel, text)

    override fun invoke() {
        viewModel?.updateText(text.orEmpty())
        handler?.getInitData?.invoke(text.orEmpty())
    }
}
