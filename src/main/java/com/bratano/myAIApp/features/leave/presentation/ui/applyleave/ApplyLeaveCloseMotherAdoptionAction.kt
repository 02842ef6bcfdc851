/*
 * Passes false to the handler's openMotherAdoptionBs callback when invoked, as a no-argument
 * action for the mother-adoption flow.
 */
package com.bratano.myAIApp.features.leave.presentation.ui.applyleave

import com.bratano.myAIApp.features.leave.presentation.state.ApplyLeaveHandler

class ApplyLeaveCloseMotherAdoptionAction(private val handler: ApplyLeaveHandler.ActionHandler) :()->Unit {

    override fun invoke() {
        handler.openMotherAdoptionBs.invoke(false)
    }


}
