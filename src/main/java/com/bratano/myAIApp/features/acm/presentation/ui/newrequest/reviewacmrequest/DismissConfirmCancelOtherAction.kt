/*
 * Function object with the same steps as DismissConfirmCancelAction: it clears whichever flag it
 * was built with, then calls the handler's confirmation cancel callback.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.MutableState

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

internal class DismissConfirmCancelOtherAction(
    private val state: MutableState<Boolean>,
    private val handler: AcmReviewRequestScreenHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        // The order matters: hiding comes first, so a failing handler still leaves the dialog
        // closed.
        state.value = false
        handler.onConformationCancelClick()
    }
}
