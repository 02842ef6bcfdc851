/*
 * A no-op () -> Unit that the withdraw sheet preview passes as its cancel callback.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

internal object WithdrawScreenPreviewOnDismiss : () -> Unit {
    override fun invoke() {
    }
}
