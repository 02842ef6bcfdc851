/*
 * A no-op (String) -> Unit that the sheet preview passes as its withdraw callback; the string it
 * receives is ignored.
 */
package com.bratano.myAIApp.features.mydocs.presentation.ui.newrequestdocument.businessnoc.edit

internal object WithdrawScreenPreviewOnTextChange : (String) -> Unit {
    override fun invoke(it: String) {
    }
}
