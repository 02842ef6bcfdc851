/*
 * Function object that closes a confirmation dialog through the flag it was built with, then
 * reports the confirmation cancel to the handler.
 */
package com.bratano.myAIApp.features.acm.presentation.ui.newrequest.reviewacmrequest

import androidx.compose.runtime.MutableState

import com.bratano.myAIApp.features.acm.presentation.state.AcmReviewRequestScreenHandler

internal class DismissConfirmCancelAction(
    private val state: MutableState<Boolean>,
    private val handler: AcmReviewRequestScreenHandler.ActionHandler
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared before the handler call, so the dialog hides even if the handler
        // throws.
        state.value = false
        handler.onConformationCancelClick()
    }
}
